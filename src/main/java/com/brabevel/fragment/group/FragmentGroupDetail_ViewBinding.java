/*
 * Binds FragmentGroupDetail's group-info screen: eighteen views go into fields, and five get
 * debounced click listeners. Three of those five, exit group and the two edit icons, all call
 * onViewClicked with the clicked view, so any difference in handling has to come from the view
 * passed in. The member row calls mamageGroupMember and the right title calls save. unbind nulls
 * all eighteen fields, removes the five listeners and throws if run twice.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentGroupDetail_ViewBinding implements Unbinder {
  private FragmentGroupDetail target;

  /**
   * Each View field holds a clicked view until unbind; all five clickable views are also stored in
   * fragment fields, but unbind detaches listeners through these.
   */
  private View view2131297335;

  private View view2131297895;

  private View view2131296771;

  private View view2131296770;

  /**
   * Holds the rl_right_title view, whose click here calls save.
   */
  private View view2131297415;

  public FragmentGroupDetail_ViewBinding(final FragmentGroupDetail target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvGroupCode = Utils.findRequiredViewAsType(source, R.id.tv_group_code, "field 'tvGroupCode'", TextView.class);
    target.tvGroupMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_group_member_count, "field 'tvGroupMemberCount'", TextView.class);
    target.llGroupCodeAndCount = Utils.findRequiredViewAsType(source, R.id.ll_group_code_and_count, "field 'llGroupCodeAndCount'", LinearLayout.class);
    // The three study figures are bound as plain TextViews with no listener; this class only looks
    // them up.
    target.tvWeekStudyTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_week_study_total_time, "field 'tvWeekStudyTotalTime'", TextView.class);
    target.tvWeekStudyAvgTime = Utils.findRequiredViewAsType(source, R.id.tv_week_study_avg_time, "field 'tvWeekStudyAvgTime'", TextView.class);
    target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
    target.rlStudyInformation = Utils.findRequiredViewAsType(source, R.id.rl_study_information, "field 'rlStudyInformation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_group_member, "field 'rlGroupMember' and method 'mamageGroupMember'");
    target.rlGroupMember = Utils.castView(view, R.id.rl_group_member, "field 'rlGroupMember'", RelativeLayout.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mamageGroupMember();
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit_group, "field 'tvExitGroup' and method 'onViewClicked'");
    target.tvExitGroup = Utils.castView(view, R.id.tv_exit_group, "field 'tvExitGroup'", TextView.class);
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, unlike the other listeners here that call no-argument
        // methods.
        target.onViewClicked(p0);
      }
    });
    // The iv_edit_name view is stored in ivEditGroupName; field and id names differ, as with
    // et_name to etGroupName below.
    view = Utils.findRequiredView(source, R.id.iv_edit_name, "field 'ivEditGroupName' and method 'onViewClicked'");
    target.ivEditGroupName = Utils.castView(view, R.id.iv_edit_name, "field 'ivEditGroupName'", ImageView.class);
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A separate listener instance from the two above, though all three call onViewClicked; unbind
    // removes each one on its own.
    view = Utils.findRequiredView(source, R.id.iv_edit_intro, "field 'ivEditGroupIntro' and method 'onViewClicked'");
    target.ivEditGroupIntro = Utils.castView(view, R.id.iv_edit_intro, "field 'ivEditGroupIntro'", ImageView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlExitGroup = Utils.findRequiredViewAsType(source, R.id.rl_exit_group, "field 'rlExitGroup'", RelativeLayout.class);
    // et_name fills etGroupName and et_group_intro fills etGroupIntro; both are looked up as
    // EditText and throw at bind time if the layout uses another type.
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etGroupName'", EditText.class);
    target.etGroupIntro = Utils.findRequiredViewAsType(source, R.id.et_group_intro, "field 'etGroupIntro'", EditText.class);
    // rlRightTitle is both stored and bound to save; unbind clears the field and the listener
    // separately.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rlRightTitle' and method 'save'");
    target.rlRightTitle = Utils.castView(view, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentGroupDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before clearing makes the check above reject a second unbind.
    this.target = null;

    target.ivAvatar = null;
    target.rlName = null;
    target.tvGroupCode = null;
    target.tvGroupMemberCount = null;
    target.llGroupCodeAndCount = null;
    target.tvWeekStudyTotalTime = null;
    target.tvWeekStudyAvgTime = null;
    target.tvRightPercent = null;
    target.rlStudyInformation = null;
    target.rlGroupMember = null;
    target.tvCreateTime = null;
    target.tvExitGroup = null;
    target.ivEditGroupName = null;
    target.ivEditGroupIntro = null;
    target.rlExitGroup = null;
    target.etGroupName = null;
    target.etGroupIntro = null;
    target.rlRightTitle = null;

    // Each removal drops the anonymous listener that captures target, so the views no longer reach
    // the fragment.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
