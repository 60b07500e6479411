/*
 * Attaches the result screen views of a FragmentPkResultDetial layout to the fragment: result
 * image, rate, cost time, wrong and right lists, and loading overlay. Taps on rank list, upload
 * tip and collect-all are routed to three fragment methods. Each view is looked up by id under
 * source and cast to its field's type. The three clickable ones are kept so unbind can detach
 * them. unbind nulls all twenty-two fields and the listeners, and works only once.
 */
package com.brabevel.fragment.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPkResultDetial_ViewBinding implements Unbinder {
  private FragmentPkResultDetial target;

  /**
   * These views are stored untyped purely so unbind can clear their listeners after the typed
   * fragment fields are nulled.
   */
  private View tvRankListView;

  private View tvUploadTipView;

  private View tvCollectAllView;

  public FragmentPkResultDetial_ViewBinding(final FragmentPkResultDetial target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field, if the id is absent or the view
    // has another class, so every id listed here is required in the layout.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvCompleteChalenge = Utils.findRequiredViewAsType(source, R.id.tv_complete_chalenge, "field 'tvCompleteChalenge'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    // This view is both a field and a click source, so the description names both in any lookup
    // error.
    view = Utils.findRequiredView(source, R.id.tv_rank_list, "field 'tvRankList' and method 'onRankListViewClicked'");
    target.tvRankList = Utils.castView(view, R.id.tv_rank_list, "field 'tvRankList'", TextView.class);
    tvRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankListViewClicked();
      }
    });
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.tvOnceMore = Utils.findRequiredViewAsType(source, R.id.tv_once_more, "field 'tvOnceMore'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    // The upload tip routes to the generic onViewClicked, which takes no argument here, so that
    // handler cannot tell which view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_upload_tip, "field 'tvUploadTip' and method 'onViewClicked'");
    target.tvUploadTip = Utils.castView(view, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    tvUploadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llResultContent = Utils.findRequiredViewAsType(source, R.id.ll_result_content, "field 'llResultContent'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_all, "field 'tvCollectAll' and method 'onCollectAllClicked'");
    target.tvCollectAll = Utils.castView(view, R.id.tv_collect_all, "field 'tvCollectAll'", TextView.class);
    tvCollectAllView = view;
    // The debouncing listener skips taps until its posted re-enable runs, so onCollectAllClicked
    // fires once for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectAllClicked();
      }
    });
    // rvWrong is a RecyclerView bound under the id R.id.lv_wrong; the layout must keep a
    // RecyclerView at that id or the cast throws.
    target.rvWrong = Utils.findRequiredViewAsType(source, R.id.lv_wrong, "field 'rvWrong'", RecyclerView.class);
    target.llWrong = Utils.findRequiredViewAsType(source, R.id.ll_wrong, "field 'llWrong'", LinearLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    // Likewise rvRight comes from R.id.lv_right and must be a RecyclerView.
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'rvRight'", RecyclerView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPkResultDetial target = this.target;
    // A null target marks an instance that is already unbound, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvCompleteChalenge = null;
    target.tvFail = null;
    target.tvRate = null;
    target.tvCostTime = null;
    target.tvRankList = null;
    target.llComplete = null;
    target.tvOnceMore = null;
    target.tvComplete = null;
    target.tvUploadTip = null;
    target.llResultContent = null;
    target.img = null;
    target.tvWrongCount = null;
    target.tvCollectAll = null;
    target.rvWrong = null;
    target.llWrong = null;
    target.img2 = null;
    target.tvRightCount = null;
    target.rvRight = null;
    target.llRight = null;
    target.llResult = null;
    target.rlLoading = null;

    // Clearing listeners breaks each captured reference to the fragment before the stored view is
    // dropped.
    tvRankListView.setOnClickListener(null);
    tvRankListView = null;
    tvUploadTipView.setOnClickListener(null);
    tvUploadTipView = null;
    tvCollectAllView.setOnClickListener(null);
    tvCollectAllView = null;
  }
}
