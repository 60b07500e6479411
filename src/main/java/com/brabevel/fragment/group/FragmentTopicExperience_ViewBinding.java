/*
 * Connects FragmentTopicExperience's view fields to the inflated layout and routes two click
 * targets to its methods; unbind later reverses both. The constructor looks up each required view
 * by id and casts it to its field type, and a missing view makes the lookup throw. Both click
 * targets use DebouncingOnClickListener, so repeated taps are filtered before searchDeskmate or
 * toWriteFragmnet run. unbind nulls every bound field and removes both listeners, and it may run
 * only once.
 */
package com.brabevel.fragment.group;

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

public class FragmentTopicExperience_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already cleared.
   */
  private FragmentTopicExperience target;

  /**
   * The two click views are kept so that unbind can remove their listeners.
   */
  private View rlRightTitleView;
  private View rlWriteExperienceView;

  public FragmentTopicExperience_ViewBinding(final FragmentTopicExperience target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_topic_experiences, "field 'listView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.rlTopicHeader = Utils.findRequiredViewAsType(source, R.id.rl_topic_header, "field 'rlTopicHeader'", RelativeLayout.class);
    target.headerTopicThumb = Utils.findRequiredViewAsType(source, R.id.thumb_topic, "field 'headerTopicThumb'", SimpleDraweeView.class);
    target.headerTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'headerTopicName'", TextView.class);
    target.headerTopicDesc = Utils.findRequiredViewAsType(source, R.id.tv_topic_desc, "field 'headerTopicDesc'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_backgroud, "field 'ivBackground'", SimpleDraweeView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more_topic, "field 'ivMore'", ImageView.class);
    View view;
    // Clicks on rl_right_title call searchDeskmate, which acts only for topic 61.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'searchDeskmate'");
    rlRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchDeskmate();
      }
    });
    // The write button is debounced here and again by the 500 ms fastClick check inside
    // toWriteFragmnet.
    view = Utils.findRequiredView(source, R.id.rl_write_experience, "method 'toWriteFragmnet'");
    rlWriteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toWriteFragmnet();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTopicExperience target = this.target;
    // A second call to unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_mask = null;
    target.listView = null;
    target.refreshLayout = null;
    target.rl_loading = null;
    target.ll_empty_view = null;
    target.rlTopicHeader = null;
    target.headerTopicThumb = null;
    target.headerTopicName = null;
    target.headerTopicDesc = null;
    target.ivBackground = null;
    target.ivMore = null;

    // Removing the listeners stops these views from holding references to the fragment.
    rlRightTitleView.setOnClickListener(null);
    rlRightTitleView = null;
    rlWriteExperienceView.setOnClickListener(null);
    rlWriteExperienceView = null;
  }
}
