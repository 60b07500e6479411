package com.brabevel.view.share;

import android.content.Context;

import com.brabevel.R;

/**
 * The card of today's finished task, with the days punched so far.
 */
public class TodayCompleteAllTaskShareView extends StudyShareView {

    public TodayCompleteAllTaskShareView(Context context) {
        super(context);
    }

    public void initData(String portrait, String userName, String studyTime, int studyNum, int punchDays) {
        show(portrait, userName, studyTime, studyNum, getResources().getString(R.string.share_today_task),
                getResources().getString(R.string.share_punch_days, punchDays));
    }
}
