/*
 * Each tick rewrites the text view with the prefix and the remaining time; at the end it shows
 * zero.
 */
package com.brabevel.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down in a text view as its prefix and hours:minutes:seconds left.
 */
public class CountDownTimer4Devil extends CountDownTimer {
    private final String prefix;
    private final TextView textView;

    public CountDownTimer4Devil(long millisInFuture, long countDownInterval, String prefix, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.prefix = prefix;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        // Hours are not wrapped, so 90061000 ms left shows 25:01:01.
        textView.setText(prefix + String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        // The last tick may not land on zero, so finishing shows 00:00:00 explicitly.
        onTick(0);
    }
}
