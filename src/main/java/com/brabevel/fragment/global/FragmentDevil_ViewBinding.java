/*
 * Binds the views of a FragmentDevil layout to the fragment's fields and wires its click handlers
 * through Butter Knife's Unbinder contract. The constructor looks up each view once under the
 * given root and assigns it to a field on the fragment. For each clickable view it also keeps the
 * view in a private field and attaches a DebouncingOnClickListener that forwards taps to a
 * fragment method. unbind must run at most once after construction. It nulls every fragment field
 * set here and detaches each listener, so the fragment no longer points at the views and the views
 * no longer point at the fragment.
 */
package com.brabevel.fragment.global;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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

/**
 * Holds one fragment and its clickable views between binding and unbind. An instance is
 * single-use, since unbind leaves target null and a second call throws.
 */
public class FragmentDevil_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind reads it as the flag that tells whether
     * the bindings are still live.
     */
    private FragmentDevil target;

    /**
     * Each of these fields keeps a view that got a click listener so unbind can remove that
     * listener later. Views bound without a listener are referenced only from the fragment.
     */
    private View view2131231221;
    private View view2131231218;
    private View view2131231217;
    private View view2131231225;
    private View view2131231055;
    private View view2131231051;
    private View view2131231048;
    private View view2131231220;
    private View view2131230912;

    /**
     * Source is the root searched for every id. Each lookup is required, so a missing id or a view
     * of the wrong class throws IllegalStateException naming the field or method in the quoted
     * description. Assignments made before the throw stay on the fragment.
     */
    public FragmentDevil_ViewBinding(final FragmentDevil target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener sit on the same object. The description names both uses, so a failure
        // message covers either one.
        view2131231221 = Utils.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'share'");
        target.ivRightTitle = Utils.castView(view2131231221, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
        // The anonymous listener captures the final target, so this view holds a reference to the
        // fragment until unbind sets its listener to null. DebouncingOnClickListener ignores rapid
        // repeat clicks rather than forwarding each one.
        view2131231221.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        target.rlRightTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.ivDevilComment = Utils.findRequiredViewAsType(source, R.id.iv_devil_comment, "field 'ivDevilComment'", ImageView.class);
        target.ivDevilQuestion = Utils.findRequiredViewAsType(source, R.id.iv_devil_question, "field 'ivDevilQuestion'", ImageView.class);
        target.nsvDevilBuy = Utils.findRequiredViewAsType(source, R.id.nsv_devil_buy, "field 'nsvDevilBuy'", NestedScrollView.class);
        target.ivDevilInfo = Utils.findRequiredViewAsType(source, R.id.iv_devil_info, "field 'ivDevilInfo'", ImageView.class);
        target.tvDevilCountDown = Utils.findRequiredViewAsType(source, R.id.tv_devil_count_down, "field 'tvDevilCountDown'", TextView.class);
        target.tvDevilNum = Utils.findRequiredViewAsType(source, R.id.tv_devil_num, "field 'tvDevilNum'", TextView.class);
        target.tvDevilApplyEnd = Utils.findRequiredViewAsType(source, R.id.tv_devil_apply_end, "field 'tvDevilApplyEnd'", TextView.class);
        target.tvDevilBegin = Utils.findRequiredViewAsType(source, R.id.tv_devil_begin, "field 'tvDevilBegin'", TextView.class);
        // Same find-then-cast pattern as iv_right_title: the iv_devil_punch view is stored on the
        // fragment and also forwards taps to goPunch.
        view2131231218 = Utils.findRequiredView(source, R.id.iv_devil_punch, "field 'ivDevilPunch' and method 'goPunch'");
        target.ivDevilPunch = Utils.castView(view2131231218, R.id.iv_devil_punch, "field 'ivDevilPunch'", ImageView.class);
        view2131231218.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPunch();
            }
        });
        view2131231217 = Utils.findRequiredView(source, R.id.iv_devil_partner, "field 'ivDevilPartner' and method 'goPartner'");
        target.ivDevilPartner = Utils.castView(view2131231217, R.id.iv_devil_partner, "field 'ivDevilPartner'", ImageView.class);
        view2131231217.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPartner();
            }
        });
        // ivDevilAsk is cast to Fresco's SimpleDraweeView, so the layout must declare that class
        // at this id or binding fails here.
        target.ivDevilAsk = Utils.findRequiredViewAsType(source, R.id.iv_devil_ask, "field 'ivDevilAsk'", SimpleDraweeView.class);
        target.tvPopBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_pop_buy_user, "field 'tvPopBuyUser'", TextView.class);
        target.rlPopDevilBuy = Utils.findRequiredViewAsType(source, R.id.rl_pop_devil_buy, "field 'rlPopDevilBuy'", RelativeLayout.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        view2131231225 = Utils.findRequiredView(source, R.id.tv_open_devil, "field 'tvOpenDevil' and method 'goDevilBuy'");
        target.tvOpenDevil = Utils.castView(view2131231225, R.id.tv_open_devil, "field 'tvOpenDevil'", TextView.class);
        view2131231225.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDevilBuy();
            }
        });
        target.rlDependGoal = Utils.findRequiredViewAsType(source, R.id.rl_depend_goal, "field 'rlDependGoal'", RelativeLayout.class);
        target.tvDependGoal = Utils.findRequiredViewAsType(source, R.id.tv_depend_goal, "field 'tvDependGoal'", TextView.class);
        target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tvGoal'", TextView.class);
        target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_devil_study_type, "field 'mViewPager'", ViewPager.class);
        target.llTopIndicator = Utils.findRequiredViewAsType(source, R.id.ll_top_indicator, "field 'llTopIndicator'", LinearLayout.class);
        target.llBottomIndicator = Utils.findRequiredViewAsType(source, R.id.ll_bottom_indicator, "field 'llBottomIndicator'", LinearLayout.class);
        target.tvDevilQuestion = Utils.findRequiredViewAsType(source, R.id.tv_devil_question, "field 'tvDevilQuestion'", TextView.class);
        target.tvDevilComment = Utils.findRequiredViewAsType(source, R.id.tv_devil_comment, "field 'tvDevilComment'", TextView.class);
        target.tvDevilIntro = Utils.findRequiredViewAsType(source, R.id.tv_devil_intro, "field 'tvDevilIntro'", TextView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        // The three indicator views use findRequiredView without a class, so they are bound as
        // plain View and any widget type in the layout is accepted.
        target.viewIndicator1 = Utils.findRequiredView(source, R.id.view_devil_intro_indicator, "field 'viewIndicator1'");
        target.viewIndicator2 = Utils.findRequiredView(source, R.id.view_devil_comment_indicator, "field 'viewIndicator2'");
        target.viewIndicator3 = Utils.findRequiredView(source, R.id.view_devil_question_indicator, "field 'viewIndicator3'");
        target.llBeforeDevilBuy = Utils.findRequiredViewAsType(source, R.id.ll_before_devil_buy, "field 'llBeforeDevilBuy'", LinearLayout.class);
        target.rlAfterDevilBuy = Utils.findRequiredViewAsType(source, R.id.rl_after_devil_buy, "field 'rlAfterDevilBuy'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.tvDevilDiscount = Utils.findRequiredViewAsType(source, R.id.tv_devil_discount, "field 'tvDevilDiscount'", TextView.class);
        target.tvDevilPrice = Utils.findRequiredViewAsType(source, R.id.tv_devil_price, "field 'tvDevilPrice'", TextView.class);
        // Three containers share onViewClicked and pass the tapped view along, so that method has
        // to tell them apart by the view it receives. None of them is stored on the fragment.
        view2131231055 = Utils.findRequiredView(source, R.id.ll_devil_info, "method 'onViewClicked'");
        view2131231055.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231051 = Utils.findRequiredView(source, R.id.ll_devil_comment, "method 'onViewClicked'");
        view2131231051.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231048 = Utils.findRequiredView(source, R.id.ll_devil_question, "method 'onViewClicked'");
        view2131231048.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These are listener-only bindings: the agreement and after-buy views get no fragment
        // field, so the private field here is the only reference kept for unbind.
        view2131231220 = Utils.findRequiredView(source, R.id.tv_devil_agreement, "method 'goAgreement'");
        view2131231220.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAgreement();
            }
        });
        view2131230912 = Utils.findRequiredView(source, R.id.tv_after_devil_buy, "method 'goDevilAfterBuy'");
        view2131230912.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDevilAfterBuy();
            }
        });
    }

    /**
     * Tears down in a fixed order. It first claims and clears target, then nulls the fragment's
     * view fields, then detaches the listeners.
     */
    @Override
    public void unbind() {
        FragmentDevil target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the rest of the teardown, so the check above treats this
        // binding as spent even if a later step throws.
        this.target = null;

        // Nulling these fields drops the fragment's hold on the view tree. Fragment code that runs
        // after unbind will see null in every one of them.
        target.imgBack = null;
        target.tvLeft = null;
        target.rlBackBase = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.ivRightTitle = null;
        target.rlRightTitle = null;
        target.rlHead = null;
        target.ivDevilComment = null;
        target.ivDevilQuestion = null;
        target.nsvDevilBuy = null;
        target.ivDevilInfo = null;
        target.tvDevilCountDown = null;
        target.tvDevilNum = null;
        target.tvDevilApplyEnd = null;
        target.tvDevilBegin = null;
        target.ivDevilPunch = null;
        target.ivDevilPartner = null;
        target.ivDevilAsk = null;
        target.tvPopBuyUser = null;
        target.rlPopDevilBuy = null;
        target.tvTimer = null;
        target.tvOpenDevil = null;
        target.rlDependGoal = null;
        target.tvDependGoal = null;
        target.tvGoal = null;
        target.rl_mask = null;
        target.mViewPager = null;
        target.llTopIndicator = null;
        target.llBottomIndicator = null;
        target.tvDevilQuestion = null;
        target.tvDevilComment = null;
        target.tvDevilIntro = null;
        target.llTab = null;
        target.viewIndicator1 = null;
        target.viewIndicator2 = null;
        target.viewIndicator3 = null;
        target.llBeforeDevilBuy = null;
        target.rlAfterDevilBuy = null;
        target.rlLoading = null;
        target.tvDevilDiscount = null;
        target.tvDevilPrice = null;

        // Each listener captured target, so removing it breaks the link from view to fragment. All
        // nine fields were set in the constructor, so they are non-null here unless the
        // constructor threw.
        view2131231221.setOnClickListener(null);
        view2131231221 = null;
        view2131231218.setOnClickListener(null);
        view2131231218 = null;
        view2131231217.setOnClickListener(null);
        view2131231217 = null;
        view2131231225.setOnClickListener(null);
        view2131231225 = null;
        view2131231055.setOnClickListener(null);
        view2131231055 = null;
        view2131231051.setOnClickListener(null);
        view2131231051 = null;
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131231220.setOnClickListener(null);
        view2131231220 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
    }
}
