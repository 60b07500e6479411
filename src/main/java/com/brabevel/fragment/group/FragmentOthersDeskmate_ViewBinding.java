/*
 * Butter Knife binding for FragmentOthersDeskmate. The constructor finds each required view by id
 * in source, assigns it to a fragment field, and wires four views to fragment methods through
 * DebouncingOnClickListener. Two of the clickable views, the deskmate status and contract money
 * texts, are also fields, so each is looked up once with findRequiredView and then cast; the back
 * and current-partner views are only click targets. unbind nulls every field, removes the four
 * listeners and drops the held views, and may run only once.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentOthersDeskmate_ViewBinding implements Unbinder {
  private FragmentOthersDeskmate target;

  /**
   * The four clickable views are held here rather than on the fragment, so that unbind can detach
   * their listeners.
   */
  private View tvDeskmateStatusView;

  private View tvContractMoneyView;

  private View tvBackView;

  private View rlHisCurrentPartnerView;

  public FragmentOthersDeskmate_ViewBinding(final FragmentOthersDeskmate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a layout that
    // drops any of these views fails at bind time.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.ivDevil = Utils.findRequiredViewAsType(source, R.id.iv_devil, "field 'ivDevil'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPunchCardCount = Utils.findRequiredViewAsType(source, R.id.tv_punch_card_count, "field 'tvPunchCardCount'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both as the field and as the
    // click target; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_deskmate_status, "field 'tvDeskmateStatus' and method 'onClickDeskmateStatus'");
    target.tvDeskmateStatus = Utils.castView(view, R.id.tv_deskmate_status, "field 'tvDeskmateStatus'", TextView.class);
    tvDeskmateStatusView = view;
    // Each click reaches doClick, which forwards to the fragment method named in the lookup
    // description.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeskmateStatus();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHisDeskmateAvatar = Utils.findRequiredViewAsType(source, R.id.iv_his_deskmate_avatar, "field 'ivHisDeskmateAvatar'", SimpleDraweeView.class);
    target.tvHisDeskmateName = Utils.findRequiredViewAsType(source, R.id.tv_his_deskmate_name, "field 'tvHisDeskmateName'", TextView.class);
    target.ivHisDeskmateSex = Utils.findRequiredViewAsType(source, R.id.iv_his_deskmate_sex, "field 'ivHisDeskmateSex'", ImageView.class);
    target.tvDeskmateTime = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_time, "field 'tvDeskmateTime'", TextView.class);
    target.llHisDeskmate = Utils.findRequiredViewAsType(source, R.id.ll_his_deskmate, "field 'llHisDeskmate'", LinearLayout.class);
    target.rvHisDeskmates = Utils.findRequiredViewAsType(source, R.id.rv_his_deskmates, "field 'rvHisDeskmates'", RecyclerView.class);
    target.llHisHistoryDeskmate = Utils.findRequiredViewAsType(source, R.id.ll_his_history_deskmate, "field 'llHisHistoryDeskmate'", LinearLayout.class);
    target.llNoDeskmate = Utils.findRequiredViewAsType(source, R.id.ll_no_deskmate, "field 'llNoDeskmate'", LinearLayout.class);
    target.ivDeskmateMoney = Utils.findRequiredViewAsType(source, R.id.iv_deskmate_money, "field 'ivDeskmateMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_contract_money, "field 'tvContractMoney' and method 'onClicktvContractMoney'");
    target.tvContractMoney = Utils.castView(view, R.id.tv_contract_money, "field 'tvContractMoney'", TextView.class);
    tvContractMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvContractMoney();
      }
    });
    target.ivHisPlus = Utils.findRequiredViewAsType(source, R.id.iv_his_plus, "field 'ivHisPlus'", ImageView.class);
    target.ivHisDevil = Utils.findRequiredViewAsType(source, R.id.iv_his_devil, "field 'ivHisDevil'", ImageView.class);
    target.ivHisDeskmateMoney = Utils.findRequiredViewAsType(source, R.id.iv_his_deskmate_money, "field 'ivHisDeskmateMoney'", ImageView.class);
    // Click-only view: the fragment has no field for it, only the onBackClicked method.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Also click-only: taps go to onHisCurrentPartnerClicked, and the view is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_his_current_partner, "method 'onHisCurrentPartnerClicked'");
    rlHisCurrentPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHisCurrentPartnerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second call throws IllegalStateException.
    FragmentOthersDeskmate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.ivPlus = null;
    target.ivDevil = null;
    target.ivSex = null;
    target.tvPunchCardCount = null;
    target.tvDeskmateStatus = null;
    target.tvTitle = null;
    target.ivHisDeskmateAvatar = null;
    target.tvHisDeskmateName = null;
    target.ivHisDeskmateSex = null;
    target.tvDeskmateTime = null;
    target.llHisDeskmate = null;
    target.rvHisDeskmates = null;
    target.llHisHistoryDeskmate = null;
    target.llNoDeskmate = null;
    target.ivDeskmateMoney = null;
    target.tvContractMoney = null;
    target.ivHisPlus = null;
    target.ivHisDevil = null;
    target.ivHisDeskmateMoney = null;

    // Listeners are removed from the held views, so those views no longer reference the fragment
    // through the listener closures.
    tvDeskmateStatusView.setOnClickListener(null);
    tvDeskmateStatusView = null;
    tvContractMoneyView.setOnClickListener(null);
    tvContractMoneyView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlHisCurrentPartnerView.setOnClickListener(null);
    rlHisCurrentPartnerView = null;
  }
}
