/*
 * Binds every view field of an ExperienceRecycleAdapter.ExperienceViewHolder to a child of an item
 * view by resource id, and clears those fields again in unbind. The constructor looks up each id
 * inside the given source view and casts it to the field's declared type. The Butter Knife helper
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain every id listed. The only state is the target reference, and unbind relies on it being
 * non-null, so each binding can be cleared once.
 */
package com.brabevel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.view.ExpandTextView;

public class ExperienceRecycleAdapter$ExperienceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and a null value marks
   * the binding as already cleared.
   */
  private ExperienceRecycleAdapter.ExperienceViewHolder target;

  /**
   * The source must be the inflated row (or a parent of it) holding all the ids below. The quoted
   * field names are only used to build the error message when a lookup fails.
   */
  @UiThread
  public ExperienceRecycleAdapter$ExperienceViewHolder_ViewBinding(ExperienceRecycleAdapter.ExperienceViewHolder target,
      View source) {
    this.target = target;

    target.tv_experience_desc = Utils.findRequiredViewAsType(source, R.id.tv_experience_desc, "field 'tv_experience_desc'", ExpandTextView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", RelativeLayout.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.ll_sender = Utils.findRequiredViewAsType(source, R.id.ll_sender, "field 'll_sender'", LinearLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.send_time = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'send_time'", TextView.class);
    target.send_type = Utils.findRequiredViewAsType(source, R.id.send_type, "field 'send_type'", TextView.class);
    target.from_topic = Utils.findRequiredViewAsType(source, R.id.from_topic, "field 'from_topic'", RelativeLayout.class);
    target.from_which_group = Utils.findRequiredViewAsType(source, R.id.from_which_group, "field 'from_which_group'", TextView.class);
    target.img_pub_type = Utils.findRequiredViewAsType(source, R.id.img_pub_type, "field 'img_pub_type'", ImageView.class);
    // Field names and ids do not always match: img_praise_state is read from iv_praise_state and
    // img_favorite_state from iv_favorite_state. Renaming an id means changing both this lookup
    // and the matching @BindView in the holder.
    target.img_praise_state = Utils.findRequiredViewAsType(source, R.id.iv_praise_state, "field 'img_praise_state'", ImageView.class);
    target.img_favorite_state = Utils.findRequiredViewAsType(source, R.id.iv_favorite_state, "field 'img_favorite_state'", ImageView.class);
    target.ll_experience_favorite = Utils.findRequiredViewAsType(source, R.id.ll_experience_favorite, "field 'll_experience_favorite'", LinearLayout.class);
    target.tv_visible_type = Utils.findRequiredViewAsType(source, R.id.tv_visible_type, "field 'tv_visible_type'", TextView.class);
    // share, comment and prime are bound to the ll_experience_share, ll_experience_comments and
    // ll_experience_prime containers, not to views with those names.
    target.share = Utils.findRequiredViewAsType(source, R.id.ll_experience_share, "field 'share'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.ll_experience_comments, "field 'comment'", LinearLayout.class);
    target.prime = Utils.findRequiredViewAsType(source, R.id.ll_experience_prime, "field 'prime'", LinearLayout.class);
    target.primeNum = Utils.findRequiredViewAsType(source, R.id.tv_prime_num, "field 'primeNum'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus_mark, "field 'imgPlus'", ImageView.class);
    target.followOrCancel = Utils.findRequiredViewAsType(source, R.id.follow_or_cancel, "field 'followOrCancel'", TextView.class);
    target.rv_portrait = Utils.findRequiredViewAsType(source, R.id.rv_prime_user_portrait, "field 'rv_portrait'", RecyclerView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_commentNum'", TextView.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.rl_praise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rl_praise'", RelativeLayout.class);
    target.tv_total_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_total_comment_num, "field 'tv_total_comment_num'", TextView.class);
    target.tv_total_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_total_praise_num, "field 'tv_total_praise_num'", TextView.class);
    target.iv_devil = Utils.findRequiredViewAsType(source, R.id.iv_devil, "field 'iv_devil'", ImageView.class);
    target.iv_partner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'iv_partner'", ImageView.class);
    target.ivMyMoney = Utils.findRequiredViewAsType(source, R.id.iv_my_money, "field 'ivMyMoney'", ImageView.class);
    target.llPraiseComment = Utils.findRequiredViewAsType(source, R.id.ll_praise_comment, "field 'llPraiseComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceRecycleAdapter.ExperienceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call already sees null and fails at
    // the check above.
    this.target = null;

    // Nulling each field lets the holder stop holding its views. After this, code in the holder
    // that dereferences these fields throws NullPointerException until the holder is bound again.
    target.tv_experience_desc = null;
    target.ll_header = null;
    target.rl_item = null;
    target.img_delete = null;
    target.ll_sender = null;
    target.rl_delete = null;
    target.iv_avatar = null;
    target.user_name = null;
    target.send_time = null;
    target.send_type = null;
    target.from_topic = null;
    target.from_which_group = null;
    target.img_pub_type = null;
    target.img_praise_state = null;
    target.img_favorite_state = null;
    target.ll_experience_favorite = null;
    target.tv_visible_type = null;
    target.share = null;
    target.comment = null;
    target.prime = null;
    target.primeNum = null;
    target.tvTopicName = null;
    target.imgPlus = null;
    target.followOrCancel = null;
    target.rv_portrait = null;
    target.rv_comment = null;
    target.tv_commentNum = null;
    target.ll_comment = null;
    target.rl_praise = null;
    target.tv_total_comment_num = null;
    target.tv_total_praise_num = null;
    target.iv_devil = null;
    target.iv_partner = null;
    target.ivMyMoney = null;
    target.llPraiseComment = null;
  }
}
