/*
 * Binds a FragmentExperienceDetail instance to its inflated layout. The constructor finds each
 * required view under source, assigns typed references to the fragment's fields, and sets
 * debounced click listeners that call fragment methods such as plusPay, followOrCancel,
 * sendComment, share and reportExp. Each view that has a listener is also stored in a field here,
 * and unbind uses those fields to detach the listeners after nulling the fragment's fields. The
 * binding is one-shot: unbind clears target, and a second call throws IllegalStateException.
 */
package com.brabevel.fragment.discovery;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentExperienceDetail_ViewBinding implements Unbinder {
  /**
   * The bound fragment is kept until unbind, and null afterwards marks this binding as spent.
   */
  private FragmentExperienceDetail target;

  /**
   * Twelve views get click listeners and each has its own field here, because five of them
   * (rl_right_title, ll_add_prime, ll_favorite, tv_report, tv_cancel) are never stored on the
   * fragment.
   */
  private View viewIvPlusMark;

  private View viewRlUserInfo;

  private View viewTvFollow;

  private View viewTvGroupSendTime;

  private View viewIvMorePrime;

  private View viewRlSend;

  /**
   * clBg and tv_cancel both call closeChoose, so either view runs the same handler.
   */
  private View viewClBg;

  private View viewRlRightTitle;

  private View viewLlAddPrime;

  private View viewLlFavorite;

  private View viewTvReport;

  private View viewTvCancel;

  public FragmentExperienceDetail_ViewBinding(final FragmentExperienceDetail target, View source) {
    this.target = target;

    // One local View is reused for each lookup that needs both a field cast and a listener, or
    // only a listener.
    View view;
    // iv_plus_mark is found as a plain View, cast to ImageView for the field, and kept in
    // viewIvPlusMark. castView throws if the view has another type, so the layout must declare an
    // ImageView for this id.
    view = Utils.findRequiredView(source, R.id.iv_plus_mark, "field 'ivPlusMark' and method 'plusPay'");
    target.ivPlusMark = Utils.castView(view, R.id.iv_plus_mark, "field 'ivPlusMark'", ImageView.class);
    viewIvPlusMark = view;
    // The debounced listener drops taps that come before the main thread has had a turn, so a
    // quick double tap calls plusPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusPay();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, and it throws with the quoted
    // description when the id is missing.
    target.ivDevil = Utils.findRequiredViewAsType(source, R.id.iv_devil, "field 'ivDevil'", ImageView.class);
    target.ivPartner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'ivPartner'", ImageView.class);
    target.rlMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'toOtherHomePage'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOtherHomePage();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'followOrCancel'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followOrCancel();
      }
    });
    // The field is tvGroupNameSendTime while the id is tv_group_send_time. The description string
    // names the field, so a failed lookup reports the field name and not the id.
    view = Utils.findRequiredView(source, R.id.tv_group_send_time, "field 'tvGroupNameSendTime' and method 'browseGroup'");
    target.tvGroupNameSendTime = Utils.castView(view, R.id.tv_group_send_time, "field 'tvGroupNameSendTime'", TextView.class);
    viewTvGroupSendTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseGroup();
      }
    });
    target.llSender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'llSender'", LinearLayout.class);
    target.llTopicInfo = Utils.findRequiredViewAsType(source, R.id.ll_topic_info, "field 'llTopicInfo'", LinearLayout.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SimpleDraweeView.class);
    target.tvExperienceContent = Utils.findRequiredViewAsType(source, R.id.tv_experience_content, "field 'tvExperienceContent'", TextView.class);
    target.tvPrimeNum = Utils.findRequiredViewAsType(source, R.id.tv_prime_num, "field 'tvPrimeNum'", TextView.class);
    // Only the RecyclerView reference is bound here, and no adapter or layout manager is set in
    // this class.
    target.rvPrimeUserPortrait = Utils.findRequiredViewAsType(source, R.id.rv_prime_user_portrait, "field 'rvPrimeUserPortrait'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_prime, "field 'ivMorePrime' and method 'morePrime'");
    target.ivMorePrime = Utils.castView(view, R.id.iv_more_prime, "field 'ivMorePrime'", ImageView.class);
    viewIvMorePrime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morePrime();
      }
    });
    target.ivPraiseState = Utils.findRequiredViewAsType(source, R.id.iv_praise_state, "field 'ivPraiseState'", ImageView.class);
    target.ivFavoriteStatus = Utils.findRequiredViewAsType(source, R.id.iv_favorite_state, "field 'ivFavoriteStatus'", ImageView.class);
    target.ivMyMoney = Utils.findRequiredViewAsType(source, R.id.iv_my_money, "field 'ivMyMoney'", ImageView.class);
    target.ivSexMe = Utils.findRequiredViewAsType(source, R.id.iv_sex_me, "field 'ivSexMe'", ImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.rl_no_comment = Utils.findRequiredViewAsType(source, R.id.rl_no_comment, "field 'rl_no_comment'", RelativeLayout.class);
    // etComment is bound only as a field, so typing has no listener here. sendComment runs when
    // rl_send is tapped.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvPrimeNum2 = Utils.findRequiredViewAsType(source, R.id.tv_prime_num2, "field 'tvPrimeNum2'", TextView.class);
    target.llPrimeFavorite = Utils.findRequiredViewAsType(source, R.id.ll_prime_favorite, "field 'llPrimeFavorite'", LinearLayout.class);
    // rl_send both fills a fragment field and triggers sendComment, so it is cleared in two places
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_send, "field 'rl_send' and method 'sendComment'");
    target.rl_send = Utils.castView(view, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    viewRlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.rl_praise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rl_praise'", RelativeLayout.class);
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    // clBg is the only ConstraintLayout binding and also carries the closeChoose handler.
    view = Utils.findRequiredView(source, R.id.cl_bg, "field 'clBg' and method 'closeChoose'");
    target.clBg = Utils.castView(view, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    viewClBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChoose();
      }
    });
    // This and the next four bindings set a listener only. The View survives only in this object's
    // fields, which lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'share'");
    viewRlRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_prime, "method 'addPrime'");
    viewLlAddPrime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPrime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'favorite'");
    viewLlFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'reportExp'");
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportExp();
      }
    });
    // tv_cancel reuses closeChoose, so tapping it has the same effect as tapping clBg.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeChoose'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChoose();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a repeated
    // call reaches the null check and throws instead of clearing twice.
    FragmentExperienceDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-two view fields set in the constructor are nulled, so the fragment no longer
    // holds references into the old view tree.
    target.ivPlusMark = null;
    target.ivDevil = null;
    target.ivPartner = null;
    target.rlMask = null;
    target.rlUserInfo = null;
    target.ivAvatar = null;
    target.userName = null;
    target.tvFollow = null;
    target.tvGroupNameSendTime = null;
    target.llSender = null;
    target.llTopicInfo = null;
    target.tvTopicName = null;
    target.iv = null;
    target.tvExperienceContent = null;
    target.tvPrimeNum = null;
    target.rvPrimeUserPortrait = null;
    target.ivMorePrime = null;
    target.ivPraiseState = null;
    target.ivFavoriteStatus = null;
    target.ivMyMoney = null;
    target.ivSexMe = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.rl_no_comment = null;
    target.etComment = null;
    target.tvPrimeNum2 = null;
    target.llPrimeFavorite = null;
    target.rl_send = null;
    target.rl_loading = null;
    target.rl_praise = null;
    target.rvNew = null;
    target.clBg = null;

    // All twelve listeners are removed because each anonymous listener captures target. Leaving
    // them would keep the fragment reachable from views that outlive the binding.
    viewIvPlusMark.setOnClickListener(null);
    viewIvPlusMark = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvGroupSendTime.setOnClickListener(null);
    viewTvGroupSendTime = null;
    viewIvMorePrime.setOnClickListener(null);
    viewIvMorePrime = null;
    viewRlSend.setOnClickListener(null);
    viewRlSend = null;
    viewClBg.setOnClickListener(null);
    viewClBg = null;
    viewRlRightTitle.setOnClickListener(null);
    viewRlRightTitle = null;
    viewLlAddPrime.setOnClickListener(null);
    viewLlAddPrime = null;
    viewLlFavorite.setOnClickListener(null);
    viewLlFavorite = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
