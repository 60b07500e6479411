/*
 * Fills the shared study card with the devil camp's title and a line built from the camp day,
 * while the time and word count go to the common study line.
 */
package com.brabevel.view.share;

import android.content.Context;

import com.brabevel.R;

/**
 * The devil camp's card: today's task on the camp's day.
 */
public class TodayCompleteDevilTaskShareView extends StudyShareView {

    public TodayCompleteDevilTaskShareView(Context context) {
        super(context);
    }

    public void initData(String portrait, String userName, String studyTime, int studyNum, int devilDay) {
        show(portrait, userName, studyTime, studyNum, getResources().getString(R.string.devil_camp),
                getResources().getString(R.string.share_devil_day, devilDay));
    }
}
