/*
 * Connects a FragmentPersonalInfoSetting instance to its inflated views. The constructor looks up
 * thirteen required views by id and assigns them to the target's fields. It then wires seven
 * clickable views to target methods through debouncing listeners, keeping each clicked view in its
 * own field so unbind can detach its listener. unbind clears the view fields and listeners and may
 * run only once; a second call throws IllegalStateException.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentPersonalInfoSetting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the binding as already cleared.
   */
  private FragmentPersonalInfoSetting target;

  /**
   * This field and the six like it hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131298187;

  private View view2131297329;

  private View view2131297265;

  private View view2131297282;

  private View view2131297257;

  private View view2131297384;

  private View view2131297333;

  public FragmentPersonalInfoSetting_ViewBinding(final FragmentPersonalInfoSetting target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not of the given type; the quoted
    // text names the field in the error.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvGoalOne = Utils.findRequiredViewAsType(source, R.id.tv_goal_1, "field 'tvGoalOne'", TextView.class);
    target.tvGoalTwo = Utils.findRequiredViewAsType(source, R.id.tv_goal_2, "field 'tvGoalTwo'", TextView.class);
    target.tvGoalThree = Utils.findRequiredViewAsType(source, R.id.tv_goal_3, "field 'tvGoalThree'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etDeclaration = Utils.findRequiredViewAsType(source, R.id.et_declaration, "field 'etDeclaration'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    // Same lookup without a type cast; the quoted text names the target method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'saveData'");
    view2131298187 = view;
    // DebouncingOnClickListener drops further clicks on any such listener until the main thread
    // resets it, so a quick double tap calls saveData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveData();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'chooseGender'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'chooseBirthday'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'chooseCity'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'modifayAvatar'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifayAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'modifyNickname'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goal, "method 'chooseGoal'");
    view2131297333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGoal();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPersonalInfoSetting target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's view references so the fragment does not keep its old view hierarchy
    // alive.
    target.iv_avatar = null;
    target.tv_nickname = null;
    target.rl_loading = null;
    target.tvHint = null;
    target.tvGoalOne = null;
    target.tvGoalTwo = null;
    target.tvGoalThree = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvCity = null;
    target.etDeclaration = null;
    target.etSchool = null;
    target.scrollView = null;

    // Removing each listener breaks the link from the view back to this binding and the target.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297333.setOnClickListener(null);
    view2131297333 = null;
  }
}
