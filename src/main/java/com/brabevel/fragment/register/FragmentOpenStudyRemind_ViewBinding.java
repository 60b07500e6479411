/*
 * Connects FragmentOpenStudyRemind to its inflated layout. The constructor assigns ten view fields
 * and attaches three debouncing click listeners: the right title calls skip, tv_modify calls
 * modifyRemindTime, and fl_open_remind calls openRemind. unbind nulls all ten fields and removes
 * the three listeners, and throws if it is called a second time.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentOpenStudyRemind_ViewBinding implements Unbinder {
    private FragmentOpenStudyRemind target;

    private View viewRightTitle;

    private View viewModify;

    private View viewOpenRemind;

    /**
     * Each findRequired call throws if its id is missing or has the wrong type, so the fragment is
     * either fully bound or binding fails.
     */
    public FragmentOpenStudyRemind_ViewBinding(FragmentOpenStudyRemind target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One view serves as both a field and a click target: it is found once, then castView
        // checks that it is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'skip'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        viewRightTitle = view;
        // A tap on the right title skips the reminder step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skip();
            }
        });
        target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
        target.rlRightTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        // The same view shows the chosen time and opens the time picker when tapped.
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'modifyRemindTime'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        viewModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modifyRemindTime();
            }
        });
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        // fl_open_remind gets only a click handler and has no field on the fragment; its reference
        // is kept here so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.fl_open_remind, "method 'openRemind'");
        viewOpenRemind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRemind();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentOpenStudyRemind target = this.target;
        // The binding is single use: the first unbind clears target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvLeft = null;
        target.rlBackBase = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.ivRightTitle = null;
        target.rlRightTitle = null;
        target.rlHead = null;
        target.tvModify = null;
        target.tvNext = null;

        // The three stored click views are detached so that none of them keeps the unbound
        // fragment alive.
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewModify.setOnClickListener(null);
        viewModify = null;
        viewOpenRemind.setOnClickListener(null);
        viewOpenRemind = null;
    }
}
