package com.brabevel.view.share;

import android.content.Context;

import com.brabevel.R;

/**
 * The tomato-clock card: the minutes the user kept at it today.
 */
public class TodayTomatoShareView extends StudyShareView {

    public TodayTomatoShareView(Context context) {
        super(context);
    }

    public void initData(String portrait, String userName, String studyTime, int studyNum) {
        show(portrait, userName, studyTime, studyNum, getResources().getString(R.string.share_tomato),
                getResources().getString(R.string.share_tomato_line, studyTime));
    }
}
