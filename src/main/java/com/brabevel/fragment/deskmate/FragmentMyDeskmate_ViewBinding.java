/*
 * Connects the my-deskmate fragment to its inflated layout and clears that link again. The
 * constructor looks up each view by resource id and stores it in a field of the fragment. It also
 * sets a click listener on each tappable view, and each listener calls one fragment method. Any
 * view that has a listener is also kept in a field of this class. unbind() must be called at most
 * once, after the fragment's view is no longer used: it sets the fragment's view fields to null,
 * removes every listener it set, and throws if the bindings were already cleared.
 */
package com.brabevel.fragment.deskmate;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;

public class FragmentMyDeskmate_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. A non-null value means the bindings are live, and unbind() sets it
   * to null, which makes a second unbind() call fail.
   */
  private FragmentMyDeskmate target;

  /**
   * This field and the fifteen after it hold each view that has a click listener, so unbind() can
   * detach the listener even when the fragment's field for that view is already null or, as with
   * the bottom buttons, named differently from the id.
   */
  private View btnPrevMonthView;

  private View btnNextMonthView;

  private View tvHistoryPartnerView;

  private View llMyDeskmateInfoView;

  private View sendNoteToMyDeskmateView;

  private View tvWriteExperienceToMyDeskmateView;

  private View tvBackView;

  private View tvBottomLeftView;

  private View tvBottomRightView;

  private View tvWithoutPermissionView;

  private View tvFoundPartnerView;

  private View btnMoneyView;

  private View tvMoneyView;

  private View ivMoneyTitleView;

  private View ivDeskmateMoneyIconView;

  private View ivTitleView;

  /**
   * source must be the inflated layout that contains every id used below. Each lookup throws
   * IllegalStateException when its view is missing or has the wrong type, and that stops binding
   * partway, leaving the earlier fields set and the later ones null.
   */
  public FragmentMyDeskmate_ViewBinding(final FragmentMyDeskmate target, View source) {
    this.target = target;

    // The quoted text only appears in the exception message when this lookup fails. It names the
    // fragment field being filled.
    target.tvMyDeskmate = Utils.findRequiredViewAsType(source, R.id.tv_my_deskmate, "field 'tvMyDeskmate'", TextView.class);
    // One local is reused for every clickable view, and each clickable view is stored in its own
    // field right after it is cast.
    View view;
    // The lookup and the cast are split here because the same uncast view also gets the listener.
    // The message names both the field and the handler, so a missing id points to both.
    view = Utils.findRequiredView(source, R.id.btn_prev_month, "field 'btnPrevMonth' and method 'onBtnPrevMonthClicked'");
    target.btnPrevMonth = Utils.castView(view, R.id.btn_prev_month, "field 'btnPrevMonth'", ImageView.class);
    btnPrevMonthView = view;
    // ButterKnife's debouncing listener ignores any click that arrives while another debounced
    // click is still being handled, including clicks on other views. Tapping two buttons in the
    // same instant therefore runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter, not this.target. So it keeps a
        // reference to the fragment and still works until unbind() removes it.
        target.onBtnPrevMonthClicked();
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_month, "field 'btnNextMonth' and method 'onBtnNextMonthClicked'");
    target.btnNextMonth = Utils.castView(view, R.id.btn_next_month, "field 'btnNextMonth'", ImageView.class);
    btnNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnNextMonthClicked();
      }
    });
    // The month grid is a RecyclerView. Its class literal sets the cast type, whatever the field
    // name suggests.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", RecyclerView.class);
    // The id ll_calendar fills the field rlDeskmateCalendar as a LinearLayout. The cast follows
    // the class literal, not the field's prefix.
    target.rlDeskmateCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'rlDeskmateCalendar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_history_partner, "field 'tvHistoryPartner' and method 'onTvHistoryPartnerClicked'");
    target.tvHistoryPartner = Utils.castView(view, R.id.tv_history_partner, "field 'tvHistoryPartner'", TextView.class);
    tvHistoryPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHistoryPartnerClicked();
      }
    });
    target.ivMeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_me_avatar, "field 'ivMeAvatar'", SimpleDraweeView.class);
    target.ivSexMe = Utils.findRequiredViewAsType(source, R.id.iv_sex_me, "field 'ivSexMe'", ImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvMeStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_me_study_time, "field 'tvMeStudyTime'", TextView.class);
    target.tvMeAlreadyCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_me_already_complete_task, "field 'tvMeAlreadyCompleteTask'", TextView.class);
    target.ivDeskmateAvatar = Utils.findRequiredViewAsType(source, R.id.iv_deskmate_avatar, "field 'ivDeskmateAvatar'", SimpleDraweeView.class);
    target.ivSexDeskmate = Utils.findRequiredViewAsType(source, R.id.iv_sex_deskmate, "field 'ivSexDeskmate'", ImageView.class);
    target.tvDeskmateName = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_name, "field 'tvDeskmateName'", TextView.class);
    target.tvDeskmateStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_study_time, "field 'tvDeskmateStudyTime'", TextView.class);
    target.tvDeskmateAlreadyCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_already_complete_task, "field 'tvDeskmateAlreadyCompleteTask'", TextView.class);
    // The listener sits on the whole deskmate info container, so a tap anywhere inside it that
    // isn't consumed by a child calls onMyPartnerInfoClicked.
    view = Utils.findRequiredView(source, R.id.ll_my_deskmate_info, "field 'llMyDeskmateInfo' and method 'onMyPartnerInfoClicked'");
    target.llMyDeskmateInfo = Utils.castView(view, R.id.ll_my_deskmate_info, "field 'llMyDeskmateInfo'", LinearLayout.class);
    llMyDeskmateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPartnerInfoClicked();
      }
    });
    target.llWithoutDeskmate = Utils.findRequiredViewAsType(source, R.id.ll_without_deskmate, "field 'llWithoutDeskmate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_note_to_my_deskmate, "field 'sendNoteToMyDeskmate' and method 'onSendNoteToMyDeskmateClicked'");
    target.sendNoteToMyDeskmate = Utils.castView(view, R.id.send_note_to_my_deskmate, "field 'sendNoteToMyDeskmate'", TextView.class);
    sendNoteToMyDeskmateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendNoteToMyDeskmateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_experience_to_my_deskmate, "field 'tvWriteExperienceToMyDeskmate' and method 'onWriteExperienceToMyDeskmateClicked'");
    target.tvWriteExperienceToMyDeskmate = Utils.castView(view, R.id.tv_write_experience_to_my_deskmate, "field 'tvWriteExperienceToMyDeskmate'", TextView.class);
    tvWriteExperienceToMyDeskmateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteExperienceToMyDeskmateClicked();
      }
    });
    target.rvNote = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", RecyclerView.class);
    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvApply'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPartnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_partner_title, "field 'tvPartnerTitle'", TextView.class);
    target.clRecommendTitle = Utils.findRequiredViewAsType(source, R.id.cl_recommend_title, "field 'clRecommendTitle'", ConstraintLayout.class);
    target.tvNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_note_title, "field 'tvNoteTitle'", TextView.class);
    target.ivWithoutDeskmate = Utils.findRequiredViewAsType(source, R.id.iv_without_deskmate, "field 'ivWithoutDeskmate'", ImageView.class);
    target.llDeskmateSuccess = Utils.findRequiredViewAsType(source, R.id.ll_deskmate_success, "field 'llDeskmateSuccess'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // No type is given, so vDeskmateSuccess is filled with a plain View and any widget type in the
    // layout is accepted.
    target.vDeskmateSuccess = Utils.findRequiredView(source, R.id.v_deskmate_success, "field 'vDeskmateSuccess'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onBackClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The id tv_bottom_left fills tvWriteFoundPartnerExperience, but a tap calls
    // onTvFindDeskmateClicked. That is the same handler tv_without_permission uses below.
    view = Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tvWriteFoundPartnerExperience' and method 'onTvFindDeskmateClicked'");
    target.tvWriteFoundPartnerExperience = Utils.castView(view, R.id.tv_bottom_left, "field 'tvWriteFoundPartnerExperience'", TextView.class);
    tvBottomLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFindDeskmateClicked();
      }
    });
    // The id tv_bottom_right fills tvToExperience, and a tap opens the experience list through
    // toExperienceList.
    view = Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tvToExperience' and method 'toExperienceList'");
    target.tvToExperience = Utils.castView(view, R.id.tv_bottom_right, "field 'tvToExperience'", TextView.class);
    tvBottomRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toExperienceList();
      }
    });
    // This is the second view that calls onTvFindDeskmateClicked. doClick ignores the clicked
    // view, so the fragment cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_without_permission, "field 'tvWithoutPermission' and method 'onTvFindDeskmateClicked'");
    target.tvWithoutPermission = Utils.castView(view, R.id.tv_without_permission, "field 'tvWithoutPermission'", TextView.class);
    tvWithoutPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFindDeskmateClicked();
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivMyMoney = Utils.findRequiredViewAsType(source, R.id.iv_my_money, "field 'ivMyMoney'", ImageView.class);
    target.ivDeskmateMoney = Utils.findRequiredViewAsType(source, R.id.iv_deskmate_money, "field 'ivDeskmateMoney'", ImageView.class);
    // tv_found_partner has its own handler, separate from the find-deskmate handler used by the
    // two views above.
    view = Utils.findRequiredView(source, R.id.tv_found_partner, "field 'tvFoundPartner' and method 'onTvFoundPartnerClicked'");
    target.tvFoundPartner = Utils.castView(view, R.id.tv_found_partner, "field 'tvFoundPartner'", TextView.class);
    tvFoundPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFoundPartnerClicked();
      }
    });
    // btn_money is cast to TextView, not to a Button type, and a tap calls buyDeskmateMoney.
    view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'buyDeskmateMoney'");
    target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", TextView.class);
    btnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyDeskmateMoney();
      }
    });
    target.tvOthersUsed = Utils.findRequiredViewAsType(source, R.id.tv_others_used, "field 'tvOthersUsed'", TextView.class);
    // tvMoney is the first of three views that call toDeskmateRecord. ivMoneyTitle and
    // ivDeskmateMoneyIcon follow below, so a tap on any of them has the same effect.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'toDeskmateRecord'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeskmateRecord();
      }
    });
    target.clMoney = Utils.findRequiredViewAsType(source, R.id.cl_money, "field 'clMoney'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_money_title, "field 'ivMoneyTitle' and method 'toDeskmateRecord'");
    target.ivMoneyTitle = Utils.castView(view, R.id.iv_money_title, "field 'ivMoneyTitle'", ImageView.class);
    ivMoneyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeskmateRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deskmate_money_icon, "field 'ivDeskmateMoneyIcon' and method 'toDeskmateRecord'");
    target.ivDeskmateMoneyIcon = Utils.castView(view, R.id.iv_deskmate_money_icon, "field 'ivDeskmateMoneyIcon'", ImageView.class);
    ivDeskmateMoneyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDeskmateRecord();
      }
    });
    target.tvSuccessContent = Utils.findRequiredViewAsType(source, R.id.tv_success_content, "field 'tvSuccessContent'", TextView.class);
    // The title image is bound last. A tap on it calls studyGuide.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'studyGuide'");
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyGuide();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared before any field is touched. So even if
    // something below throws, a later unbind() call still reports that the bindings were already
    // cleared.
    FragmentMyDeskmate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's view fields to null lets the view tree be freed while the fragment
    // lives on. Any later use of these fields in the fragment gets a NullPointerException until it
    // is bound again.
    target.tvMyDeskmate = null;
    target.btnPrevMonth = null;
    target.tvMonth = null;
    target.btnNextMonth = null;
    target.gridview = null;
    target.rlDeskmateCalendar = null;
    target.tvHistoryPartner = null;
    target.ivMeAvatar = null;
    target.ivSexMe = null;
    target.tvMeName = null;
    target.tvMeStudyTime = null;
    target.tvMeAlreadyCompleteTask = null;
    target.ivDeskmateAvatar = null;
    target.ivSexDeskmate = null;
    target.tvDeskmateName = null;
    target.tvDeskmateStudyTime = null;
    target.tvDeskmateAlreadyCompleteTask = null;
    target.llMyDeskmateInfo = null;
    target.llWithoutDeskmate = null;
    target.sendNoteToMyDeskmate = null;
    target.tvWriteExperienceToMyDeskmate = null;
    target.rvNote = null;
    target.rvApply = null;
    target.rv_recommend = null;
    target.llApply = null;
    target.refreshLayout = null;
    target.tvPartnerTitle = null;
    target.clRecommendTitle = null;
    target.tvNoteTitle = null;
    target.ivWithoutDeskmate = null;
    target.llDeskmateSuccess = null;
    target.tvTip = null;
    target.vDeskmateSuccess = null;
    target.rlTitle = null;
    target.tvBack = null;
    target.tvWriteFoundPartnerExperience = null;
    target.tvToExperience = null;
    target.tvWithoutPermission = null;
    target.clBottom = null;
    target.appbar = null;
    target.ivMyMoney = null;
    target.ivDeskmateMoney = null;
    target.tvFoundPartner = null;
    target.btnMoney = null;
    target.tvOthersUsed = null;
    target.tvMoney = null;
    target.clMoney = null;
    target.ivMoneyTitle = null;
    target.ivDeskmateMoneyIcon = null;
    target.tvSuccessContent = null;
    target.ivTitle = null;

    // Each listener still holds the fragment through the captured constructor parameter. Detaching
    // the listeners here drops those references, and setting the fields to null drops this
    // object's hold on the views.
    btnPrevMonthView.setOnClickListener(null);
    btnPrevMonthView = null;
    btnNextMonthView.setOnClickListener(null);
    btnNextMonthView = null;
    tvHistoryPartnerView.setOnClickListener(null);
    tvHistoryPartnerView = null;
    llMyDeskmateInfoView.setOnClickListener(null);
    llMyDeskmateInfoView = null;
    sendNoteToMyDeskmateView.setOnClickListener(null);
    sendNoteToMyDeskmateView = null;
    tvWriteExperienceToMyDeskmateView.setOnClickListener(null);
    tvWriteExperienceToMyDeskmateView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvBottomLeftView.setOnClickListener(null);
    tvBottomLeftView = null;
    tvBottomRightView.setOnClickListener(null);
    tvBottomRightView = null;
    tvWithoutPermissionView.setOnClickListener(null);
    tvWithoutPermissionView = null;
    tvFoundPartnerView.setOnClickListener(null);
    tvFoundPartnerView = null;
    btnMoneyView.setOnClickListener(null);
    btnMoneyView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    ivMoneyTitleView.setOnClickListener(null);
    ivMoneyTitleView = null;
    ivDeskmateMoneyIconView.setOnClickListener(null);
    ivDeskmateMoneyIconView = null;
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
  }
}
