/*
 * Edits the exam count-down kept in the cached user config: an exam name and a "yyyy-MM-dd" date.
 * The date is shown with the days left until it. The name and date load from the cache on start,
 * and the date picker changes only the local date until save. Save uploads both values and writes
 * them into the cache only after the server accepts them, then closes the page.
 */
package com.brabevel.fragment.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.FilterEmojiEdittext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The count-down to an exam: its name and date, and the days left until it.
 */
public class FragmentCountDown extends BaseFragment {
    /**
     * Used only by the character counter text. Typing 4 characters shows "4/10".
     */
    private static final int MAX_NAME = 10;

    FilterEmojiEdittext etAim;
    TextView tvAim;
    TextView tvLimit;

    /**
     * An empty string means no date has been chosen yet. Both showDate and save test for it.
     */
    private String examDate = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_count_down;
    }

    @Override
    protected int getTitle() {
        return R.string.count_down;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.save, R.color.colorPrimary);
        etAim.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvLimit.setText(s.length() + "/" + MAX_NAME);
            }
        });
        UserConfigInfo config = SUserCacheDataManager.getInstance().getUserConfigInfo();
        etAim.setText(config.getExamName());
        examDate = config.getExamDate();
        showDate();
    }

    /** The exam's date and the days left; none yet asks for one. */
    private void showDate() {
        if (examDate.isEmpty()) {
            tvAim.setText(R.string.choose_exam_date);
            return;
        }
        // The exam_days_left format receives the date string and the day count.
        tvAim.setText(getString(R.string.exam_days_left, examDate, daysLeft(examDate)));
    }

    /** Whole days from today to the date; 0 on the day and after it. */
    static long daysLeft(String date) {
        try {
            Calendar today = Calendar.getInstance();
            Calendar exam = Calendar.getInstance();
            // Both dates are parsed from the same "yyyy-MM-dd" pattern, so each lands on midnight
            // and their difference comes in whole days.
            exam.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            today.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(GDateUtil.getCurStandardShortDate()));
            // An exam three days after today gives 3. A past exam gives a negative difference,
            // which max turns into 0. A date that fails to parse also gives 0.
            return Math.max(0, TimeUnit.MILLISECONDS.toDays(exam.getTimeInMillis() - today.getTimeInMillis()));
        } catch (ParseException e) {
            return 0;
        }
    }

    public void setting() {
        // The picker opens on today. The chosen date is stored in the short date form that
        // daysLeft parses, then shown at once.
        FragmentPersonalInfoSetting.pickDate(getActivity(), Calendar.getInstance(), date -> {
            examDate = GDateUtil.getShortDateStr(date);
            showDate();
        });
    }

    public void save() {
        // The name is trimmed, so a name of only spaces counts as empty.
        String name = etAim.getText().toString().trim();
        if (name.isEmpty() || examDate.isEmpty()) {
            showToast(R.string.input_exam);
            return;
        }
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put(UserConfigEnum.EXAM_NAME.getCode(), name);
        params.put(UserConfigEnum.EXAM_DATE.getCode(), examDate);
        // The cache changes only in onSuccess. After a failed upload it still holds the old name
        // and date, and the page stays open.
        SUserUploadDataManager.getInstance().uploadUserConfigInfoToServerBackUIThread(params, new MyCallBack() {
            @Override
            public void onSuccess() {
                UserConfigInfo config = SUserCacheDataManager.getInstance().getUserConfigInfo();
                config.setExamName(name);
                config.setExamDate(examDate);
                SUserCacheDataManager.getInstance().saveUserConfigInfo(config);
                pop();
            }

            @Override
            public void onError() {
                showToast(R.string.connect_error_retry);
            }
        });
    }
}
