/*
 * Looks up FragmentVisitorDiscovery's view fields by id in an inflated layout and wires clicks on
 * three views to its handler methods. unbind undoes both. Every lookup is required, so the root
 * passed in must contain every listed id. The rlSearchWord and rl_search views both call
 * onSearchViewClicked, and rl_write_experience calls toWriteFragmnet.
 */
package com.brabevel.fragment.discovery;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds the fragment plus the three clickable views, so that unbind can detach their listeners
 * after the target's own fields are cleared.
 */
public class FragmentVisitorDiscovery_ViewBinding implements Unbinder {
    private FragmentVisitorDiscovery target;

    /**
     * These references exist only so unbind can remove the listeners. rl_search and
     * rl_write_experience have no matching field on the target.
     */
    private View rlSearchWordView;
    private View rlSearchView;
    private View rlWriteExperienceView;

    /**
     * ButterKnife's required lookups throw if an id is missing or has the wrong view type, and the
     * quoted description names the field or method in that error. A layout without any one of
     * these ids fails here, before any listener is set.
     */
    public FragmentVisitorDiscovery_ViewBinding(final FragmentVisitorDiscovery target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
        target.vpModule = Utils.findRequiredViewAsType(source, R.id.vp_module, "field 'vpModule'", ViewPager.class);
        target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", LinearLayout.class);
        target.rvHotExperience = Utils.findRequiredViewAsType(source, R.id.rv_hot_experience, "field 'rvHotExperience'", RecyclerView.class);
        target.rvNormalExperience = Utils.findRequiredViewAsType(source, R.id.rv_all_experience, "field 'rvNormalExperience'", RecyclerView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
        // This view is both stored on the target and given a click handler, so it is looked up
        // once with findRequiredView and then cast, rather than using findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.rl_search_word, "field 'rlSearchWord' and method 'onSearchViewClicked'");
        target.rlSearchWord = Utils.castView(view, R.id.rl_search_word, "field 'rlSearchWord'", RelativeLayout.class);
        rlSearchWordView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before a posted re-enable runs,
        // so a quick double tap opens search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchViewClicked();
            }
        });
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onSearchViewClicked'");
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_write_experience, "method 'toWriteFragmnet'");
        rlWriteExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toWriteFragmnet();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentVisitorDiscovery target = this.target;
        // A second unbind throws instead of passing silently. this.target is cleared first, so a
        // repeat call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.vpModule = null;
        target.vpIndicator = null;
        target.rvHotExperience = null;
        target.rvNormalExperience = null;
        target.sv = null;
        target.rlSearchWord = null;
        target.rlHeader = null;

        // Removing each listener stops the views from keeping the fragment reachable through the
        // anonymous listener classes, which capture target.
        rlSearchWordView.setOnClickListener(null);
        rlSearchWordView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        rlWriteExperienceView.setOnClickListener(null);
        rlWriteExperienceView = null;
    }
}
