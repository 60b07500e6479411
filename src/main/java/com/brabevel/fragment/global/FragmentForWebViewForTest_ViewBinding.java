/*
 * Binds a FragmentForWebViewForTest layout with Butter Knife. The constructor stores the title,
 * progress bar, web view, mask, right icon and title layout on the fragment. It also attaches
 * debounced click listeners that forward taps to four fragment methods. unbind, called once, nulls
 * those fields and removes the listeners so neither side keeps the other reachable.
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

public class FragmentForWebViewForTest_ViewBinding implements Unbinder {
    private FragmentForWebViewForTest target;

    private View view2131231326;
    private View view2131231106;
    private View view2131230979;
    private View view2131231008;

    /**
     * Every lookup is required. A missing id, or a view not of the named class (for example
     * tv_title not being a MarqueTextview), throws IllegalStateException.
     */
    public FragmentForWebViewForTest_ViewBinding(final FragmentForWebViewForTest target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueTextview.class);
        // Here the whole rl_right_title container, not the icon, is the share target. ivRightTitle
        // below is bound without a listener.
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
        view2131231106 = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask' and method 'clickMask'");
        target.rl_mask = Utils.castView(view2131231106, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
        view2131231106.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMask();
            }
        });
        target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
        // titleLayout is the one field this binding sets beyond FragmentForWebView's, so the
        // layout used here must contain title_layout.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        // back and close are listener-only, so these private fields are the only references unbind
        // can use to detach them.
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
        FragmentForWebViewForTest target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlRightTitle = null;
        target.progressBar = null;
        target.webView = null;
        target.rl_mask = null;
        target.ivRightTitle = null;
        target.titleLayout = null;

        // Removing each listener drops the reference to the fragment that its anonymous class
        // captured.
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
