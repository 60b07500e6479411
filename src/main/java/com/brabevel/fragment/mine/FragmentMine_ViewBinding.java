/*
 * Connects a FragmentMine to its layout. The constructor fills the fragment's view fields by id
 * from the source view: avatar, counters, study goals, header views and red-package items. It also
 * gives the clickable views debounced listeners that call the fragment's action methods. Some
 * views are both stored and clickable, so they are found once and then cast; others are clickable
 * only. Every clickable view is also kept here, so that unbind, called once, can clear the
 * fragment's fields and remove each listener.
 */
package com.brabevel.fragment.mine;

import android.support.constraint.ConstraintLayout;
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
import com.brabevel.view.MultiScrollNumber;
import com.brabevel.view.UserInfoHeaderView;
import com.brabevel.view.UserInfoHeaderVipView;

public class FragmentMine_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FragmentMine target;

  /**
   * Each of these holds a view that got a click listener, whether or not the fragment also has a
   * field for it. unbind can therefore detach listeners without the fragment's fields, which it
   * nulls first.
   */
  private View rlNotLoginView;
  private View imgSignView;
  private View imgSettingView;
  private View imgMsgView;
  private View llWordView;
  private View llTimeView;
  private View llPounchView;
  private View llPlusView;
  private View llDevilView;
  private View llMedalView;
  private View llPersonalInfoView;
  private View llDeclarationView;
  private View tvPlusAdView;
  private View ivScanCodeView;
  private View imgAvatarView;
  private View rlInvitationView;
  private View llGiftCardView;
  private View llAffixView;
  private View llDeskmateView;
  private View rlQuestionFeedbackView;
  private View rlStoryView;
  private View llWordbookView;
  private View llFavoriteView;

  /**
   * Lookups run in a fixed order and stop at the first id that is missing or has the wrong type,
   * throwing with the quoted description. Views bound before that point keep their fields and
   * listeners.
   */
  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    View view;
    // The view under iv_avatar must be a Fresco SimpleDraweeView, since the lookup casts to that
    // class.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_join_time = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tv_join_time'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.count_followed = Utils.findRequiredViewAsType(source, R.id.count_followed, "field 'count_followed'", TextView.class);
    target.count_following = Utils.findRequiredViewAsType(source, R.id.count_following, "field 'count_following'", TextView.class);
    // The description names both the field and the method, so an error for rl_not_login points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.rl_not_login, "field 'rlNotLogin' and method 'toLogin'");
    // castView reuses the view already found rather than searching again, and checks that it is a
    // RelativeLayout before storing it.
    target.rlNotLogin = Utils.castView(view, R.id.rl_not_login, "field 'rlNotLogin'", RelativeLayout.class);
    rlNotLoginView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step from an
    // earlier click has run on the main thread, so a fast double tap calls toLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    // tvCoinCount holds the app's MultiScrollNumber view, not a TextView, whatever its name
    // suggests.
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", MultiScrollNumber.class);
    target.rlPersonalInfoParent = Utils.findRequiredViewAsType(source, R.id.rl_personal_info_parent, "field 'rlPersonalInfoParent'", RelativeLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.iv_plus_mark = Utils.findRequiredViewAsType(source, R.id.iv_plus_mark, "field 'iv_plus_mark'", ImageView.class);
    target.tvDeclaration = Utils.findRequiredViewAsType(source, R.id.tv_study_declaration, "field 'tvDeclaration'", TextView.class);
    // The goal container, its three goal texts and tv_set_your_goal are fields only; this class
    // attaches no clicks to them.
    target.llStudyGoal = Utils.findRequiredViewAsType(source, R.id.ll_study_goal, "field 'llStudyGoal'", LinearLayout.class);
    target.tvGoalOne = Utils.findRequiredViewAsType(source, R.id.tv_goal_1, "field 'tvGoalOne'", TextView.class);
    target.tvGoalTwo = Utils.findRequiredViewAsType(source, R.id.tv_goal_2, "field 'tvGoalTwo'", TextView.class);
    target.tvGoalThree = Utils.findRequiredViewAsType(source, R.id.tv_goal_3, "field 'tvGoalThree'", TextView.class);
    target.tv_set_your_goal = Utils.findRequiredViewAsType(source, R.id.tv_set_your_goal, "field 'tv_set_your_goal'", TextView.class);
    // Both header views, UserInfoHeaderView and UserInfoHeaderVipView, are required, so the layout
    // must contain both ids.
    target.userInfoHeaderView = Utils.findRequiredViewAsType(source, R.id.user_info_view, "field 'userInfoHeaderView'", UserInfoHeaderView.class);
    target.userInfoHeaderVipView = Utils.findRequiredViewAsType(source, R.id.user_info_vip_view, "field 'userInfoHeaderVipView'", UserInfoHeaderVipView.class);
    // imgSign, imgSetting and imgMsg use the same find-then-cast pattern: one lookup feeds both
    // the fragment field and the listener.
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'sign'");
    target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
    imgSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'setting'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'message'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    // rlHeader is field-only, so it gets no listener and no stored View here.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_word, "field 'llWord' and method 'studyWord'");
    target.llWord = Utils.castView(view, R.id.ll_word, "field 'llWord'", LinearLayout.class);
    llWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'studyRecord'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyRecord();
      }
    });
    // The id is ll_pounch, and its counter below is tv_pounch_count, but that counter's field is
    // spelled tvPunchCount. Keep all three names in step when renaming.
    view = Utils.findRequiredView(source, R.id.ll_pounch, "field 'llPounch' and method 'studyPounch'");
    target.llPounch = Utils.castView(view, R.id.ll_pounch, "field 'llPounch'", LinearLayout.class);
    llPounchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyPounch();
      }
    });
    // ll_plus and, further down, tv_plus_ad both call plusDetail, so two views lead to the same
    // action.
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'llPlus' and method 'plusDetail'");
    target.llPlus = Utils.castView(view, R.id.ll_plus, "field 'llPlus'", LinearLayout.class);
    llPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_devil, "field 'llDevil' and method 'devilCampus'");
    target.llDevil = Utils.castView(view, R.id.ll_devil, "field 'llDevil'", LinearLayout.class);
    llDevilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilCampus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_medal, "field 'llMedal' and method 'toMyMedal'");
    target.llMedal = Utils.castView(view, R.id.ll_medal, "field 'llMedal'", LinearLayout.class);
    llMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyMedal();
      }
    });
    // These counters are plain lookups with no click handling; the fragment is left to fill them
    // in.
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.tvPunchCount = Utils.findRequiredViewAsType(source, R.id.tv_pounch_count, "field 'tvPunchCount'", TextView.class);
    target.tvPlusCount = Utils.findRequiredViewAsType(source, R.id.tv_plus_count, "field 'tvPlusCount'", TextView.class);
    target.tvAffixTime = Utils.findRequiredViewAsType(source, R.id.tv_affix_time, "field 'tvAffixTime'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvDevilCount = Utils.findRequiredViewAsType(source, R.id.tv_devil_count, "field 'tvDevilCount'", TextView.class);
    target.tvWordbook = Utils.findRequiredViewAsType(source, R.id.tv_wordbook, "field 'tvWordbook'", TextView.class);
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
    target.tvDeskmateProgress = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_progress, "field 'tvDeskmateProgress'", TextView.class);
    // ll_personal_info and ll_declaration both forward to clickPersonInfo, each through its own
    // listener, so unbind has to detach both.
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "field 'llPersonalInfo' and method 'clickPersonInfo'");
    target.llPersonalInfo = Utils.castView(view, R.id.ll_personal_info, "field 'llPersonalInfo'", LinearLayout.class);
    llPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_declaration, "field 'llDeclaration' and method 'clickPersonInfo'");
    target.llDeclaration = Utils.castView(view, R.id.ll_declaration, "field 'llDeclaration'", LinearLayout.class);
    llDeclarationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonInfo();
      }
    });
    // ivPlusAd is only stored; in this class the clickable item for plusDetail is tvPlusAd.
    target.ivPlusAd = Utils.findRequiredViewAsType(source, R.id.iv_plus_ad, "field 'ivPlusAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_plus_ad, "field 'tvPlusAd' and method 'plusDetail'");
    target.tvPlusAd = Utils.castView(view, R.id.tv_plus_ad, "field 'tvPlusAd'", TextView.class);
    tvPlusAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusDetail();
      }
    });
    // clVipAd is cast to the support-library ConstraintLayout, so the layout must use that class
    // under cl_vip_ad.
    target.clVipAd = Utils.findRequiredViewAsType(source, R.id.cl_vip_ad, "field 'clVipAd'", ConstraintLayout.class);
    // The field is spelled tvFavouriteCount and the id tv_favorite_count. The banner field below
    // maps to sdv_banner. These name-to-id pairs live only in these lines.
    target.tvFavouriteCount = Utils.findRequiredViewAsType(source, R.id.tv_favorite_count, "field 'tvFavouriteCount'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.sdv_banner, "field 'banner'", SimpleDraweeView.class);
    target.llRedPackage = Utils.findRequiredViewAsType(source, R.id.ll_red_package, "field 'llRedPackage'", LinearLayout.class);
    target.sdvRedPackage = Utils.findRequiredViewAsType(source, R.id.sdv_red_package, "field 'sdvRedPackage'", SimpleDraweeView.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvRedPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_red_package_num, "field 'tvRedPackageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'goScanActivity'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    ivScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScanActivity();
      }
    });
    // From here on the views are clickable only. The fragment has no field for them, so the stored
    // View is the only reference to each one.
    view = Utils.findRequiredView(source, R.id.img_avatar, "method 'personal'");
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personal();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invitation, "method 'invitation'");
    rlInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_card, "method 'giftCard'");
    llGiftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_affix, "method 'affix'");
    llAffixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.affix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deskmate, "method 'toMyDeskmate'");
    llDeskmateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyDeskmate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_feedback, "method 'questionAndFeedback'");
    rlQuestionFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionAndFeedback();
      }
    });
    // The method name towordStory is used exactly as written; renaming it in the fragment needs
    // the same change here.
    view = Utils.findRequiredView(source, R.id.rl_story, "method 'towordStory'");
    rlStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.towordStory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wordbook, "method 'toMyBookLibrary'");
    llWordbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBookLibrary();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'toFavouriteWord'");
    llFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFavouriteWord();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMine target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy taken above lets the field be cleared first while the fragment's fields are
    // still nulled through it below.
    this.target = null;

    // Nulling every bound field drops the fragment's references to this view hierarchy. Any later
    // use of these fields in the fragment sees null.
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_join_time = null;
    target.rl_loading = null;
    target.count_followed = null;
    target.count_following = null;
    target.rlNotLogin = null;
    target.tvCoinCount = null;
    target.rlPersonalInfoParent = null;
    target.tv_sign = null;
    target.iv_plus_mark = null;
    target.tvDeclaration = null;
    target.llStudyGoal = null;
    target.tvGoalOne = null;
    target.tvGoalTwo = null;
    target.tvGoalThree = null;
    target.tv_set_your_goal = null;
    target.userInfoHeaderView = null;
    target.userInfoHeaderVipView = null;
    target.imgSign = null;
    target.imgSetting = null;
    target.imgMsg = null;
    target.rlHeader = null;
    target.llWord = null;
    target.llTime = null;
    target.llPounch = null;
    target.llPlus = null;
    target.llDevil = null;
    target.llMedal = null;
    target.tvWordCount = null;
    target.tvTimeCount = null;
    target.tvPunchCount = null;
    target.tvPlusCount = null;
    target.tvAffixTime = null;
    target.tvCardNum = null;
    target.tvDevilCount = null;
    target.tvWordbook = null;
    target.tvMedalCount = null;
    target.tvDeskmateProgress = null;
    target.llPersonalInfo = null;
    target.llDeclaration = null;
    target.ivPlusAd = null;
    target.tvPlusAd = null;
    target.clVipAd = null;
    target.tvFavouriteCount = null;
    target.banner = null;
    target.llRedPackage = null;
    target.sdvRedPackage = null;
    target.tvRedPackage = null;
    target.tvRedPackageNum = null;
    target.ivScanCode = null;

    // Each listener captured the fragment, so clearing it cuts the link from the view back to the
    // fragment. Nulling the View field then means this binding holds no views either.
    rlNotLoginView.setOnClickListener(null);
    rlNotLoginView = null;
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    llWordView.setOnClickListener(null);
    llWordView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llPounchView.setOnClickListener(null);
    llPounchView = null;
    llPlusView.setOnClickListener(null);
    llPlusView = null;
    llDevilView.setOnClickListener(null);
    llDevilView = null;
    llMedalView.setOnClickListener(null);
    llMedalView = null;
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llDeclarationView.setOnClickListener(null);
    llDeclarationView = null;
    tvPlusAdView.setOnClickListener(null);
    tvPlusAdView = null;
    ivScanCodeView.setOnClickListener(null);
    ivScanCodeView = null;
    // Click-only views are detached through these stored fields alone, since the fragment never
    // held them.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    rlInvitationView.setOnClickListener(null);
    rlInvitationView = null;
    llGiftCardView.setOnClickListener(null);
    llGiftCardView = null;
    llAffixView.setOnClickListener(null);
    llAffixView = null;
    llDeskmateView.setOnClickListener(null);
    llDeskmateView = null;
    rlQuestionFeedbackView.setOnClickListener(null);
    rlQuestionFeedbackView = null;
    rlStoryView.setOnClickListener(null);
    rlStoryView = null;
    llWordbookView.setOnClickListener(null);
    llWordbookView = null;
    // llFavoriteView is the last listener bound and the last detached. A new clickable view needs
    // a field, a binding step in the constructor and a matching pair of lines here.
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
  }
}
