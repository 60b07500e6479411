/*
 * Binds a FragmentChooseGender's two image views and routes their clicks. Tapping iv_male calls
 * chooseMale, and tapping iv_female calls chooseFemale. unbind nulls both fields and removes both
 * listeners. It throws if called a second time.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentChooseGender_ViewBinding implements Unbinder {
  private FragmentChooseGender target;

  private View viewMale;

  private View viewFemale;

  public FragmentChooseGender_ViewBinding(final FragmentChooseGender target, View source) {
    this.target = target;

    View view;
    // Each image is found once and cast, so the field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'ivMale' and method 'chooseMale'");
    target.ivMale = Utils.castView(view, R.id.iv_male, "field 'ivMale'", ImageView.class);
    viewMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'ivFemale' and method 'chooseFemale'");
    target.ivFemale = Utils.castView(view, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    viewFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFemale();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentChooseGender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMale = null;
    target.ivFemale = null;

    // The views are reached through the stored references rather than the fragment fields, which
    // were already nulled above.
    viewMale.setOnClickListener(null);
    viewMale = null;
    viewFemale.setOnClickListener(null);
    viewFemale = null;
  }
}
