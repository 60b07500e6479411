/*
 * Binds seven fields of FragmentWriteExperience to views in its layout and routes clicks from four
 * views to its methods. tv_public_type calls switchPublic, the left title calls cancel, the topic
 * title calls allTopic and the right title calls send. unbind clears the fields and detaches the
 * listeners, and it may run once. Every lookup is required, so the inflated layout must contain
 * each listed id.
 */
package com.brabevel.fragment.discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentWriteExperience_ViewBinding implements Unbinder {
    private FragmentWriteExperience target;

    /**
     * Kept only so unbind can remove the listeners. Three of these views have no field on the
     * target.
     */
    private View tvPublicTypeView;
    private View rlLeftTitleView;
    private View rlTopicTitleView;
    private View rlRightTitleView;

    /**
     * Each findRequired call throws, with the quoted description in the message, when the id is
     * absent or its view has the wrong type. Binding therefore fails before any listener is
     * attached.
     */
    public FragmentWriteExperience_ViewBinding(final FragmentWriteExperience target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.et_write_area = Utils.findRequiredViewAsType(source, R.id.et_write_area, "field 'et_write_area'", EditText.class);
        target.tv_num_limit = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'tv_num_limit'", TextView.class);
        // tv_public_type is both a field and a click target, so it is found once, cast to TextView
        // and then given the switchPublic listener.
        view = Utils.findRequiredView(source, R.id.tv_public_type, "field 'tv_public_type' and method 'switchPublic'");
        target.tv_public_type = Utils.castView(view, R.id.tv_public_type, "field 'tv_public_type'", TextView.class);
        tvPublicTypeView = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // finished dispatching, so a double tap on send posts only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchPublic();
            }
        });
        target.flowLayout_topic = Utils.findRequiredViewAsType(source, R.id.flowlayout_topic, "field 'flowLayout_topic'", TagFlowLayout.class);
        target.ll_topic_info = Utils.findRequiredViewAsType(source, R.id.ll_topic_info, "field 'll_topic_info'", LinearLayout.class);
        target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_left_title, "method 'cancel'");
        rlLeftTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_topic_title, "method 'allTopic'");
        rlTopicTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allTopic();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'send'");
        rlRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentWriteExperience target = this.target;
        // Clearing this.target first makes a second call throw here rather than touch views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.et_write_area = null;
        target.tv_num_limit = null;
        target.tv_public_type = null;
        target.flowLayout_topic = null;
        target.ll_topic_info = null;
        target.tv_topic_name = null;

        // Removing the listeners drops the views' references to the anonymous classes that capture
        // the fragment, after which the view fields are nulled.
        tvPublicTypeView.setOnClickListener(null);
        tvPublicTypeView = null;
        rlLeftTitleView.setOnClickListener(null);
        rlLeftTitleView = null;
        rlTopicTitleView.setOnClickListener(null);
        rlTopicTitleView = null;
        rlRightTitleView.setOnClickListener(null);
        rlRightTitleView = null;
    }
}
