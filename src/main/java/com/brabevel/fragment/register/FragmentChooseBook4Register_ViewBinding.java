/*
 * Binds a FragmentChooseBook4Register to its layout. The constructor looks up thirteen views by
 * ID, including a SimpleDraweeView cover, a RecyclerView and a no-network panel, and assigns them
 * to the fragment. It also makes clicks on tv_refresh call refresh. unbind nulls every one of
 * those fields and removes the refresh listener. Any lookup whose ID is missing from source, or
 * whose view has another class, throws during construction, so the layout must contain all
 * thirteen.
 */
package com.brabevel.fragment.register;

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

public class FragmentChooseBook4Register_ViewBinding implements Unbinder {
  private FragmentChooseBook4Register target;

  private View viewRefresh;

  public FragmentChooseBook4Register_ViewBinding(final FragmentChooseBook4Register target,
      View source) {
    this.target = target;

    View view;
    // The cover must be a SimpleDraweeView in the layout; a plain ImageView at this ID makes the
    // type check throw.
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.iv_book_cover, "field 'ivBookCover'", SimpleDraweeView.class);
    target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
    target.tvBriefIntro = Utils.findRequiredViewAsType(source, R.id.tv_brief_intro, "field 'tvBriefIntro'", TextView.class);
    target.ivLabelNew = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'ivLabelNew'", ImageView.class);
    target.ivLabelRecommend = Utils.findRequiredViewAsType(source, R.id.iv_label_recommend, "field 'ivLabelRecommend'", ImageView.class);
    target.ivLabelPlus = Utils.findRequiredViewAsType(source, R.id.iv_label_plus, "field 'ivLabelPlus'", ImageView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.ryBook = Utils.findRequiredViewAsType(source, R.id.ry_book, "field 'ryBook'", RecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
    target.rlNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetWork'", RelativeLayout.class);
    // tv_refresh is both stored as tvRefresh and given a click handler, so it is fetched once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'refresh'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentChooseBook4Register target = this.target;
    // Nulling this.target first makes a repeated unbind throw rather than detach an already
    // cleared listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookCover = null;
    target.tvBookTitle = null;
    target.tvBriefIntro = null;
    target.ivLabelNew = null;
    target.ivLabelRecommend = null;
    target.ivLabelPlus = null;
    target.tvWordCount = null;
    target.tvChoose = null;
    target.ryBook = null;
    target.llTag = null;
    target.rlBackBase = null;
    target.rlNoNetWork = null;
    target.tvRefresh = null;

    // Removing the listener releases the view's reference to the fragment held by the anonymous
    // listener.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
