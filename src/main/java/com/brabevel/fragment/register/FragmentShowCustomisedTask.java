/*
 * Reads the user's cached detail to get the book and the daily plan, and fills the task texts from
 * them. On start it sends the plan through saveAndGoOn together with a step that either opens the
 * study reminder or closes the activity.
 */
package com.brabevel.fragment.register;

import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.GDateUtil;

/**
 * The user's task as planned: the book, the new words a day and the day it will be done. Starting
 * keeps the plan on the server; a new user then sets a study reminder.
 */
public class FragmentShowCustomisedTask extends BaseLoginFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_show_customised_task;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.customised_task);
    }

    @Override
    public void onSafeActivityCreated() {
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(detail.getBookId());
        int plan = detail.getEveryDayPlan();
        // Both checks guard the division below; with no book or a plan of 0 the texts stay as laid
        // out. Example: 3000 words at 50 a day gives day index 60 for the finish date.
        if (book != null && plan > 0) {
            ((TextView) rootView.findViewById(R.id.tv_task_book)).setText(book.getName());
            ((TextView) rootView.findViewById(R.id.tv_task_plan)).setText(getString(R.string.every_day_plan, plan));
            ((TextView) rootView.findViewById(R.id.tv_task_finish)).setText(getString(R.string.expect_finish,
                    GDateUtil.getDateStrSimpleFormat(GDateUtil.getDateByDayIndex(book.getWordCount() / plan))));
        }
        // The plan is captured during set-up and sent as it is, even when it is 0 and no task was
        // shown.
        rootView.findViewById(R.id.tv_start_study).setOnClickListener(v -> startStudy(plan));
    }

    private void startStudy(int plan) {
        // The lambda passed with the params picks the next page according to isNewRegisterUser.
        saveAndGoOn(params("everyDayPlan", plan), () -> {
            if (userInfo.isNewRegisterUser()) {
                start(new FragmentOpenStudyRemind());
            } else {
                getActivity().finish();
            }
        });
    }
}
