/*
 * Connects a FragmentPay4TrialDevil to its layout. The constructor assigns eight view fields from
 * source by id and routes clicks on the tv_buy view to onViewClicked. unbind reverses both steps
 * and may run only once.
 */
package com.brabevel.fragment.global;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPay4TrialDevil_ViewBinding implements Unbinder {
    private FragmentPay4TrialDevil target;

    /**
     * A separate reference to the tv_buy view lets unbind detach its listener after the fragment's
     * tvBuy field has already been nulled.
     */
    private View tvBuyView;

    public FragmentPay4TrialDevil_ViewBinding(final FragmentPay4TrialDevil target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvPopBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_pop_buy_user, "field 'tvPopBuyUser'", TextView.class);
        target.rlPopDevilBuy = Utils.findRequiredViewAsType(source, R.id.rl_pop_devil_buy, "field 'rlPopDevilBuy'", RelativeLayout.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.tvDevilPrice = Utils.findRequiredViewAsType(source, R.id.tv_devil_price, "field 'tvDevilPrice'", TextView.class);
        target.tvDevilDiscount = Utils.findRequiredViewAsType(source, R.id.tv_devil_discount, "field 'tvDevilDiscount'", TextView.class);
        // tvBuy is both a field and a click target, so the view is fetched once untyped, then cast
        // for the field and reused for the listener. If the id is missing, the message names both
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // A tap that comes before the previous click's re-enable step has run is dropped, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llBeforeDevilBuy = Utils.findRequiredViewAsType(source, R.id.ll_before_devil_buy, "field 'llBeforeDevilBuy'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentPay4TrialDevil target = this.target;
        // The first call clears target, so any later call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvPopBuyUser = null;
        target.rlPopDevilBuy = null;
        target.tvTimer = null;
        target.tvDevilPrice = null;
        target.tvDevilDiscount = null;
        target.tvBuy = null;
        target.llBeforeDevilBuy = null;

        // The anonymous listener holds the fragment through its captured target, so it is removed
        // before the reference is dropped.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
    }
}
