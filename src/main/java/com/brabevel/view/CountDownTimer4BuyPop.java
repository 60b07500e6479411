package com.brabevel.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the recent buyers in a text view one after another, each with the words after the name,
 * a new one every few seconds for a day or until cancelled.
 */
public class CountDownTimer4BuyPop extends CountDownTimer {
    private static final long INTERVAL = 3000;
    private final List<String> users;
    private final TextView textView;
    private final String suffix;
    private int next;

    public CountDownTimer4BuyPop(List<String> users, TextView textView, String suffix) {
        super(24L * 60 * 60 * 1000, INTERVAL);
        this.users = users;
        this.textView = textView;
        this.suffix = suffix;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(users.get(next) + suffix);
        next = (next + 1) % users.size();
    }

    @Override
    public void onFinish() {
    }
}
