/*
 * Connects the promise fragment to its layout. The constructor stores three text views in fragment
 * fields and makes the fail and success views call btnLeft and success. unbind() sets those fields
 * to null, detaches both listeners, and throws if the bindings were already cleared.
 */
package com.brabevel.fragment.deskmate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPromise_ViewBinding implements Unbinder {
  private FragmentPromise target;

  private View tvPromiseFailView;

  private View tvPromiseSuccessView;

  public FragmentPromise_ViewBinding(final FragmentPromise target, View source) {
    this.target = target;

    target.tvPromise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'tvPromise'", TextView.class);
    target.tvPromiseName = Utils.findRequiredViewAsType(source, R.id.tv_promise_name, "field 'tvPromiseName'", TextView.class);
    target.tvPromiseTime = Utils.findRequiredViewAsType(source, R.id.tv_promise_time, "field 'tvPromiseTime'", TextView.class);
    View view;
    // The view with id tv_promise_fail calls the fragment's btnLeft method. It has no fragment
    // field, so only this class holds it.
    view = Utils.findRequiredView(source, R.id.tv_promise_fail, "method 'btnLeft'");
    tvPromiseFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLeft();
      }
    });
    // The view with id tv_promise_success calls success. Like the fail view, it is kept here only
    // so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_promise_success, "method 'success'");
    tvPromiseSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.success();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target and then setting it to null marks the bindings as cleared before the
    // fields are touched. A second call fails at the check below.
    FragmentPromise target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromise = null;
    target.tvPromiseName = null;
    target.tvPromiseTime = null;

    // Both listeners capture the fragment, so they must be detached for the fragment to be
    // released along with its views.
    tvPromiseFailView.setOnClickListener(null);
    tvPromiseFailView = null;
    tvPromiseSuccessView.setOnClickListener(null);
    tvPromiseSuccessView = null;
  }
}
