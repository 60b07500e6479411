/*
 * Connects a FragmentShareStudyResult to its layout. The constructor looks up the tab layout,
 * pager, share list and title view as required ids and assigns them to the fragment's fields, and
 * routes debounced clicks on the write-experience and back views to onWriteViewClicked and
 * onCloseClicked. unbind clears those fields and listeners, and may run only once.
 */
package com.brabevel.fragment.study;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;

public class FragmentShareStudyResult_ViewBinding implements Unbinder {
  private FragmentShareStudyResult target;

  /**
   * The two clicked views have no fragment fields, so they are kept here so that unbind can remove
   * their listeners.
   */
  private View writeExperienceView;

  private View resultBackView;

  public FragmentShareStudyResult_ViewBinding(final FragmentShareStudyResult target, View source) {
    this.target = target;

    View view;
    target.tabShareType = Utils.findRequiredViewAsType(source, R.id.tab_share_type, "field 'tabShareType'", XTabLayout.class);
    target.vpShare = Utils.findRequiredViewAsType(source, R.id.vp_share, "field 'vpShare'", ViewPager.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    target.rlResultTitle = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rlResultTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_write_experience, "method 'onWriteViewClicked'");
    writeExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result_back, "method 'onCloseClicked'");
    resultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentShareStudyResult target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShareType = null;
    target.vpShare = null;
    target.rvShare = null;
    target.rlResultTitle = null;

    // Removing the listeners drops the captured fragment reference held by these views.
    writeExperienceView.setOnClickListener(null);
    writeExperienceView = null;
    resultBackView.setOnClickListener(null);
    resultBackView = null;
  }
}
