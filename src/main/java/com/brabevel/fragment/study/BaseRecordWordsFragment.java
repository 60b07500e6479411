package com.brabevel.fragment.study;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.view.StudyRecordIndexBarLayout;

/**
 * A word list of the user's study record, with a row of labels over it and, in its title, the
 * error-crash button that becomes a cancel while words are chosen.
 */
public abstract class BaseRecordWordsFragment extends BaseWordListFragment {
    TextView tv_title;
    HorizontalScrollView hsv;
    TextView tvRightTitle;
    StudyRecordIndexBarLayout studyRecordIndexBar;
    ImageView ivRightTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_learned_words;
    }

    @Override
    protected void showChoosing(boolean choosing) {
        super.showChoosing(choosing);
        ((View) tvRightTitle.getParent()).setVisibility(View.VISIBLE);
        tvRightTitle.setVisibility(choosing ? View.VISIBLE : View.GONE);
        ivRightTitle.setVisibility(choosing ? View.GONE : View.VISIBLE);
    }
}
