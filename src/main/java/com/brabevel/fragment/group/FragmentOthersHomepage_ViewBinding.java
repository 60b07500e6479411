/*
 * Looks up the views of a FragmentOthersHomepage layout by resource id, stores them in the
 * fragment's fields, and hooks two of them to fragment methods through debounced click listeners.
 * The constructor does all the binding at once from a root view. unbind reverses it by nulling
 * every field it set and removing both listeners. The binding's only state is the fragment and the
 * two clickable views, so unbind must follow the constructor and may run only once.
 */
package com.brabevel.fragment.group;

import android.support.v4.widget.NestedScrollView;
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
import com.brabevel.R;
import com.brabevel.view.UserInfoHeaderView;
import com.brabevel.view.UserInfoHeaderVipView;

public class FragmentOthersHomepage_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which also marks that the bindings
   * were already cleared.
   */
  private FragmentOthersHomepage target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view2131297739;

  /**
   * Study-book row, kept for the same reason; the fragment has no matching field for it.
   */
  private View view2131297382;

  /**
   * Each Utils lookup searches source for the id and throws if the view is absent or of another
   * type, quoting the given text in its message. The layout must therefore hold every id below
   * before the fragment can be bound.
   */
  public FragmentOthersHomepage_ViewBinding(final FragmentOthersHomepage target, View source) {
    this.target = target;

    // Reused for the two views that also get a listener, so each of them is looked up only once.
    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.lv_experience_info = Utils.findRequiredViewAsType(source, R.id.lv_experience_info, "field 'lv_experience_info'", RecyclerView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.llHeaderExp = Utils.findRequiredViewAsType(source, R.id.ll_header_exp, "field 'llHeaderExp'", LinearLayout.class);
    // tv_back is both a field and a click target: findRequiredView fetches it once, then castView
    // checks its type before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297739 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so clearing this.target
        // does not stop these calls; only removing the listener in unbind does.
        target.back();
      }
    });
    target.imgAvatorHeader = Utils.findRequiredViewAsType(source, R.id.img_avator_header, "field 'imgAvatorHeader'", SimpleDraweeView.class);
    target.tvNameHeader = Utils.findRequiredViewAsType(source, R.id.tv_name_header, "field 'tvNameHeader'", TextView.class);
    target.tvFollowNumHeader = Utils.findRequiredViewAsType(source, R.id.tv_follow_num_header, "field 'tvFollowNumHeader'", TextView.class);
    target.tvFollowHeader = Utils.findRequiredViewAsType(source, R.id.tv_follow_header, "field 'tvFollowHeader'", TextView.class);
    target.rlInfoHeader = Utils.findRequiredViewAsType(source, R.id.rl_info_header, "field 'rlInfoHeader'", RelativeLayout.class);
    target.imgPlusHeader = Utils.findRequiredViewAsType(source, R.id.img_plus_header, "field 'imgPlusHeader'", ImageView.class);
    target.imgDevilHeader = Utils.findRequiredViewAsType(source, R.id.img_devil_header, "field 'imgDevilHeader'", ImageView.class);
    target.userInfoHeaderView = Utils.findRequiredViewAsType(source, R.id.user_info_view, "field 'userInfoHeaderView'", UserInfoHeaderView.class);
    target.userInfoHeaderVipView = Utils.findRequiredViewAsType(source, R.id.user_info_vip_view, "field 'userInfoHeaderVipView'", UserInfoHeaderVipView.class);
    target.tv_contract_money1 = Utils.findRequiredViewAsType(source, R.id.tv_contract_money1, "field 'tv_contract_money1'", TextView.class);
    target.tvMedalTitle = Utils.findRequiredViewAsType(source, R.id.tv_medal_title, "field 'tvMedalTitle'", TextView.class);
    target.tvAllMedal = Utils.findRequiredViewAsType(source, R.id.tv_all_medal, "field 'tvAllMedal'", TextView.class);
    target.tvNoMedal = Utils.findRequiredViewAsType(source, R.id.tv_no_medal, "field 'tvNoMedal'", TextView.class);
    target.llMedalImg = Utils.findRequiredViewAsType(source, R.id.ll_medal_img, "field 'llMedalImg'", LinearLayout.class);
    target.tvMyPractiseData = Utils.findRequiredViewAsType(source, R.id.tv_my_practise_data, "field 'tvMyPractiseData'", TextView.class);
    target.tvCountStudyWord = Utils.findRequiredViewAsType(source, R.id.tv_count_study_word, "field 'tvCountStudyWord'", TextView.class);
    target.tvCountStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_count_study_time, "field 'tvCountStudyTime'", TextView.class);
    target.tvCountPunchDays = Utils.findRequiredViewAsType(source, R.id.tv_count_punch_days, "field 'tvCountPunchDays'", TextView.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.imgFold = Utils.findRequiredViewAsType(source, R.id.img_fold, "field 'imgFold'", ImageView.class);
    target.rvCurrentBook = Utils.findRequiredViewAsType(source, R.id.rv_current_book, "field 'rvCurrentBook'", RecyclerView.class);
    target.tvEmptyBook = Utils.findRequiredViewAsType(source, R.id.tv_empty_currentBook, "field 'tvEmptyBook'", TextView.class);
    target.rlStuduPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlStuduPlan'", RelativeLayout.class);
    target.tvDeskmateTitle = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_title, "field 'tvDeskmateTitle'", TextView.class);
    target.rlDeskmate = Utils.findRequiredViewAsType(source, R.id.rl_deskmate, "field 'rlDeskmate'", RelativeLayout.class);
    target.tvExperienceTitle = Utils.findRequiredViewAsType(source, R.id.tv_experience_title, "field 'tvExperienceTitle'", TextView.class);
    target.tv_no_ex = Utils.findRequiredViewAsType(source, R.id.tv_no_ex, "field 'tv_no_ex'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // rl_my_study_book is looked up only for its click and gets no fragment field, so unbind
    // clears nothing for it beyond the listener.
    view = Utils.findRequiredView(source, R.id.rl_my_study_book, "method 'onRlMyBookClicked'");
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlMyBookClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOthersHomepage target = this.target;
    // A second unbind call fails here rather than on a null field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without holding on to
    // the old views.
    target.sv = null;
    target.lv_experience_info = null;
    target.rl_loading = null;
    target.rl_mask = null;
    target.llHeader = null;
    target.llHeaderExp = null;
    target.tvBack = null;
    target.imgAvatorHeader = null;
    target.tvNameHeader = null;
    target.tvFollowNumHeader = null;
    target.tvFollowHeader = null;
    target.rlInfoHeader = null;
    target.imgPlusHeader = null;
    target.imgDevilHeader = null;
    target.userInfoHeaderView = null;
    target.userInfoHeaderVipView = null;
    target.tv_contract_money1 = null;
    target.tvMedalTitle = null;
    target.tvAllMedal = null;
    target.tvNoMedal = null;
    target.llMedalImg = null;
    target.tvMyPractiseData = null;
    target.tvCountStudyWord = null;
    target.tvCountStudyTime = null;
    target.tvCountPunchDays = null;
    target.tvPlanTitle = null;
    target.imgFold = null;
    target.rvCurrentBook = null;
    target.tvEmptyBook = null;
    target.rlStuduPlan = null;
    target.tvDeskmateTitle = null;
    target.rlDeskmate = null;
    target.tvExperienceTitle = null;
    target.tv_no_ex = null;
    target.llContent = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
  }
}
