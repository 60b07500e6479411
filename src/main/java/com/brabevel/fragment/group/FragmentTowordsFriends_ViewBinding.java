/*
 * Connects the views of a rankings and deskmate layout to the view fields and click handlers of a
 * FragmentTowordsFriends, and later detaches them. The constructor looks up each id under the
 * given root view and puts the typed view into the matching fragment field. Each clickable id gets
 * a debouncing listener that calls a fragment method, and that view is also kept in a private
 * field here. unbind reverses this: it clears the fragment's view fields, then removes every kept
 * listener. The constructor must run before unbind, and unbind works only once per instance.
 */
package com.brabevel.fragment.group;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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

public class FragmentTowordsFriends_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, so a null value marks this binder as
   * already used.
   */
  private FragmentTowordsFriends target;

  /**
   * Views kept only so unbind can remove their listeners; the five click-only ids further down
   * have no fragment field, so for them this is the only reference held.
   */
  private View todayRankClick;
  private View weekRankClick;
  private View monthRankClick;
  private View topTodayRankClick;
  private View topWeekRankClick;
  private View topMonthRankClick;
  private View sendNoteClick;
  private View withoutDeskmateClick;
  private View myDeskmateInfoClick;
  private View writeExperienceClick;
  private View headerPartnerClick;
  private View worldRankClick;
  private View friendsRankClick;

  /**
   * source is the root that every id is searched under. Each lookup is required, so an id missing
   * from it, or of a class that cannot be cast to the field type, throws IllegalStateException
   * with the description string in its message. That stops binding midway, with the earlier fields
   * and listeners already set on target.
   */
  public FragmentTowordsFriends_ViewBinding(final FragmentTowordsFriends target, View source) {
    this.target = target;

    // One local reused for each id that needs both a field and a listener, so the same instance is
    // cast into the field, kept for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_today_rank, "field 'tvTodayRank' and method 'todayRank'");
    target.tvTodayRank = Utils.castView(view, R.id.tv_today_rank, "field 'tvTodayRank'", TextView.class);
    todayRankClick = view;
    // DebouncingOnClickListener ignores taps on any debounced view until a task it posts to the
    // main thread turns clicks back on, so a fast double tap calls todayRank once. The anonymous
    // listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'weekRank'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    weekRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'monthRank'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    monthRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.monthRank();
      }
    });
    // lvRank is bound as a field only; this binder gives the list no click handler.
    target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", RecyclerView.class);
    // A second view wired to todayRank, as the week and month views below are wired to weekRank
    // and monthRank. A change to one of those methods affects both copies, and each copy has its
    // own listener to remove in unbind.
    view = Utils.findRequiredView(source, R.id.tv_top_today_rank, "field 'tvTopTodayRank' and method 'todayRank'");
    target.tvTopTodayRank = Utils.castView(view, R.id.tv_top_today_rank, "field 'tvTopTodayRank'", TextView.class);
    topTodayRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_week_rank, "field 'tvTopWeekRank' and method 'weekRank'");
    target.tvTopWeekRank = Utils.castView(view, R.id.tv_top_week_rank, "field 'tvTopWeekRank'", TextView.class);
    topWeekRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_month_rank, "field 'tvTopMonthRank' and method 'monthRank'");
    target.tvTopMonthRank = Utils.castView(view, R.id.tv_top_month_rank, "field 'tvTopMonthRank'", TextView.class);
    topMonthRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.monthRank();
      }
    });
    // The ids from here to the deskmate labels are field-only: they only have to exist and match
    // their declared classes, including SimpleDraweeView for the two avatars.
    target.llTopPin = Utils.findRequiredViewAsType(source, R.id.ll_top_pin, "field 'llTopPin'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvHoldDays = Utils.findRequiredViewAsType(source, R.id.tv_hold_days, "field 'tvHoldDays'", TextView.class);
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
    // The layout id send_note_to_my_deskmate maps to the field sendNoteToMyDeskmate; the
    // description string names both, and a missing id shows that text in the exception.
    view = Utils.findRequiredView(source, R.id.send_note_to_my_deskmate, "field 'sendNoteToMyDeskmate' and method 'onSendNoteToMyDeskmateClicked'");
    target.sendNoteToMyDeskmate = Utils.castView(view, R.id.send_note_to_my_deskmate, "field 'sendNoteToMyDeskmate'", TextView.class);
    sendNoteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendNoteToMyDeskmateClicked();
      }
    });
    target.rlMeAndMyDeskmate = Utils.findRequiredViewAsType(source, R.id.rl_me_and_my_deskmate, "field 'rlMeAndMyDeskmate'", ConstraintLayout.class);
    // This view calls jumpToMyDeskmate, while rl_header_partner further down calls
    // jumpToMyDeskmateWithoutLoginCheck, so which method runs depends on the view tapped.
    view = Utils.findRequiredView(source, R.id.iv_without_deskmate, "field 'ivWithoutDeskmate' and method 'jumpToMyDeskmate'");
    target.ivWithoutDeskmate = Utils.castView(view, R.id.iv_without_deskmate, "field 'ivWithoutDeskmate'", ImageView.class);
    withoutDeskmateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToMyDeskmate();
      }
    });
    target.llRankTop = Utils.findRequiredViewAsType(source, R.id.ll_rank_top, "field 'llRankTop'", LinearLayout.class);
    target.tvWorldRank = Utils.findRequiredViewAsType(source, R.id.tv_world_rank, "field 'tvWorldRank'", TextView.class);
    // viewWorld and viewFriends are bound as plain View with no cast, so any view class under
    // these ids is accepted.
    target.viewWorld = Utils.findRequiredView(source, R.id.view_world, "field 'viewWorld'");
    target.tvFriendsRank = Utils.findRequiredViewAsType(source, R.id.tv_friends_rank, "field 'tvFriendsRank'", TextView.class);
    target.viewFriends = Utils.findRequiredView(source, R.id.view_friends, "field 'viewFriends'");
    target.ivMyMoney = Utils.findRequiredViewAsType(source, R.id.iv_my_money, "field 'ivMyMoney'", ImageView.class);
    target.ivDeskmateMoney = Utils.findRequiredViewAsType(source, R.id.iv_deskmate_money, "field 'ivDeskmateMoney'", ImageView.class);
    // From here on the ids are click-only: the fragment has no field for them, so the private
    // holder is unbind's only link to each view.
    view = Utils.findRequiredView(source, R.id.ll_my_deskmate_info, "method 'onMyPartnerInfoClicked'");
    myDeskmateInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyPartnerInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_experience_to_my_deskmate, "method 'onWriteExperienceToMyDeskmateClicked'");
    writeExperienceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWriteExperienceToMyDeskmateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_partner, "method 'jumpToMyDeskmateWithoutLoginCheck'");
    headerPartnerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToMyDeskmateWithoutLoginCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_world_rank, "method 'worldRankClicked'");
    worldRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.worldRankClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_rank, "method 'friendsRankClicked'");
    friendsRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.friendsRankClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling this.target makes a second unbind call fail at the check
    // instead of running the teardown again.
    FragmentTowordsFriends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds these views; fragment
    // code must not use these fields after unbind, because they are null.
    target.tvTodayRank = null;
    target.tvWeekRank = null;
    target.tvMonthRank = null;
    target.lvRank = null;
    target.tvTopTodayRank = null;
    target.tvTopWeekRank = null;
    target.tvTopMonthRank = null;
    target.llTopPin = null;
    target.nsv = null;
    target.tvHoldDays = null;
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
    target.sendNoteToMyDeskmate = null;
    target.rlMeAndMyDeskmate = null;
    target.ivWithoutDeskmate = null;
    target.llRankTop = null;
    target.tvWorldRank = null;
    target.viewWorld = null;
    target.tvFriendsRank = null;
    target.viewFriends = null;
    target.ivMyMoney = null;
    target.ivDeskmateMoney = null;

    // Listeners are removed as well because each anonymous listener holds target. Without this, a
    // view still referenced elsewhere would keep the fragment reachable and could call its methods
    // after unbind. The paired today, week and month views are each cleared separately.
    todayRankClick.setOnClickListener(null);
    todayRankClick = null;
    weekRankClick.setOnClickListener(null);
    weekRankClick = null;
    monthRankClick.setOnClickListener(null);
    monthRankClick = null;
    topTodayRankClick.setOnClickListener(null);
    topTodayRankClick = null;
    topWeekRankClick.setOnClickListener(null);
    topWeekRankClick = null;
    topMonthRankClick.setOnClickListener(null);
    topMonthRankClick = null;
    sendNoteClick.setOnClickListener(null);
    sendNoteClick = null;
    withoutDeskmateClick.setOnClickListener(null);
    withoutDeskmateClick = null;
    myDeskmateInfoClick.setOnClickListener(null);
    myDeskmateInfoClick = null;
    writeExperienceClick.setOnClickListener(null);
    writeExperienceClick = null;
    headerPartnerClick.setOnClickListener(null);
    headerPartnerClick = null;
    worldRankClick.setOnClickListener(null);
    worldRankClick = null;
    friendsRankClick.setOnClickListener(null);
    friendsRankClick = null;
  }
}
