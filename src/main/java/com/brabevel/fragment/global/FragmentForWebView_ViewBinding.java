/*
 * Binds a FragmentForWebView layout with Butter Knife. It stores the title, progress bar, web
 * view, mask and right icon on the fragment and attaches debounced listeners that forward taps to
 * four fragment methods. A single unbind call reverses both steps.
 */
package com.brabevel.fragment.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.AdaptWebview;
import com.brabevel.view.MarqueTextview;

/**
 * Has the same bindings as FragmentForWebViewForTest_ViewBinding except titleLayout, so a layout
 * without title_layout still binds here.
 */
public class FragmentForWebView_ViewBinding implements Unbinder {
    private FragmentForWebView target;

    private View view2131231326;
    private View view2131231106;
    private View view2131230979;
    private View view2131231008;

    public FragmentForWebView_ViewBinding(final FragmentForWebView target, View source) {
        this.target = target;

        // tv_title must be a MarqueTextview and wv_share an AdaptWebview, otherwise the required
        // lookups throw IllegalStateException.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueTextview.class);
        view2131231326 = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rlRightTitle' and method 'share'");
        target.rlRightTitle = Utils.castView(view2131231326, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
        view2131231326.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_share, "field 'webView'", AdaptWebview.class);
        // The mask is both a field and a click target, so one lookup feeds the cast and the
        // listener.
        view2131231106 = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask' and method 'clickMask'");
        target.rl_mask = Utils.castView(view2131231106, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
        view2131231106.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMask();
            }
        });
        target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
        // No fragment field for rl_back or rl_close. Only this binding keeps them, for unbind.
        view2131230979 = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
        view2131230979.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view2131231008 = Utils.findRequiredView(source, R.id.rl_close, "method 'close'");
        view2131231008.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentForWebView target = this.target;
        // A second unbind throws because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlRightTitle = null;
        target.progressBar = null;
        target.webView = null;
        target.rl_mask = null;
        target.ivRightTitle = null;

        // Clearing the listeners releases the fragment reference each one captured, after the
        // fragment's own fields were nulled above.
        view2131231326.setOnClickListener(null);
        view2131231326 = null;
        view2131231106.setOnClickListener(null);
        view2131231106 = null;
        view2131230979.setOnClickListener(null);
        view2131230979 = null;
        view2131231008.setOnClickListener(null);
        view2131231008 = null;
    }
}
