/*
 * Connects the views of the study-plan screen to a FragmentSetStudyPlanRegister and sends clicks
 * on tv_modify and tv_next to its modifyStudyPlan and next methods. The constructor fills fifteen
 * fields by required, type-checked lookups and keeps the two clicked views privately. unbind,
 * allowed once, nulls those fields and removes both listeners so the views stop referencing the
 * fragment.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentSetStudyPlanRegister_ViewBinding implements Unbinder {
    private FragmentSetStudyPlanRegister target;

    /**
     * Saved only so unbind can detach their listeners.
     */
    private View tvModifyView;
    private View tvNextView;

    public FragmentSetStudyPlanRegister_ViewBinding(final FragmentSetStudyPlanRegister target, View source) {
        this.target = target;

        View view;
        target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The cover must be a Fresco SimpleDraweeView, which the fragment passes to its image
        // loader; any other widget type makes this lookup throw.
        target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", SimpleDraweeView.class);
        target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
        target.tvBriefIntro = Utils.findRequiredViewAsType(source, R.id.tv_brief_intro, "field 'tvBriefIntro'", TextView.class);
        target.ivLabelNew = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'ivLabelNew'", ImageView.class);
        target.ivLabelRecommend = Utils.findRequiredViewAsType(source, R.id.iv_label_recommend, "field 'ivLabelRecommend'", ImageView.class);
        target.ivLabelPlus = Utils.findRequiredViewAsType(source, R.id.iv_label_plus, "field 'ivLabelPlus'", ImageView.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.tvExpectDate = Utils.findRequiredViewAsType(source, R.id.tv_expect_date, "field 'tvExpectDate'", TextView.class);
        target.tvStudyPlan = Utils.findRequiredViewAsType(source, R.id.tv_study_plan, "field 'tvStudyPlan'", TextView.class);
        // The field tvModify and the method modifyStudyPlan are both bound to this one view, so it
        // is found once and reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'modifyStudyPlan'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        tvModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyStudyPlan();
            }
        });
        target.tvReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_review_num, "field 'tvReviewNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'next'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // Debounced, so a quick double tap on next does not save the plan and start the following
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    }

    /**
     * Callable once; clearing this.target first makes a repeat call throw IllegalStateException
     * instead of touching views that are already null.
     */
    @Override
    public void unbind() {
        FragmentSetStudyPlanRegister target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBackBase = null;
        target.tvTitle = null;
        target.ivBookCover = null;
        target.tvBookTitle = null;
        target.tvBriefIntro = null;
        target.ivLabelNew = null;
        target.ivLabelRecommend = null;
        target.ivLabelPlus = null;
        target.tvWordCount = null;
        target.tvExpectDate = null;
        target.tvStudyPlan = null;
        target.tvModify = null;
        target.tvReviewNum = null;
        target.tvNext = null;
        target.llTag = null;

        // Removing the listeners releases the anonymous classes that captured target, then the
        // saved view references are dropped.
        tvModifyView.setOnClickListener(null);
        tvModifyView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
