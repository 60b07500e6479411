package com.brabevel.view.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.brabevel.R;
import com.brabevel.util.BitmapUtil;
import com.brabevel.util.GDateUtil;

import java.util.Calendar;

/**
 * The day's sign: the date and the line of the day over the user's numbers. It is drawn here, so
 * once laid out it hands its picture to the listener.
 */
public class TodayCompleteDIYView extends StudyShareView {
    private ImgLoadListener loadListener;

    public interface ImgLoadListener {
        void error();

        void finish(Bitmap bitmap);
    }

    public TodayCompleteDIYView(Context context) {
        super(context);
    }

    public void setLoadListener(ImgLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void initData(String portrait, String userName, String studyTime, int studyNum, int punchDays) {
        String[] lines = getResources().getStringArray(R.array.share_day_lines);
        String line = lines[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % lines.length];
        show(portrait, userName, studyTime, studyNum, GDateUtil.getCurStandardShortDate(),
                line + "\n" + getResources().getString(R.string.share_punch_days, punchDays));
        post(() -> {
            if (loadListener != null) {
                if (getWidth() > 0 && getHeight() > 0) {
                    loadListener.finish(BitmapUtil.convertViewToBitmap(this));
                } else {
                    loadListener.error();
                }
            }
        });
    }
}
