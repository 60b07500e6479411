/*
 * Renders a list of comments in one of two layouts chosen at construction. The full layout has an
 * avatar, name, reply prefix, time, badges and click handling; the simple layout shows a single
 * "name:content" line. The logged-in user is cached once in the constructor and compared with each
 * comment's author to decide what clicks do. Clicks either start another fragment through the
 * owning SupportFragment or post a ClickCommentWidgetEvent on the default EventBus, and a long
 * press copies the comment text. The caller's list is held directly, so changes to it appear on
 * the next bind.
 */
package com.brabevel.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.bean.api.experience.CommentInfo;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.eventbus.ClickCommentWidgetEvent;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.group.FragmentOthersDeskmate;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.util.CommonUtil;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends RecyclerView.Adapter {

    private List<CommentInfo> data;
    private Context context;
    /**
     * Read once in the constructor, so a later change of login is not seen by this adapter.
     */
    private LoginUserInfo userInfo;

    private boolean showFullInfo;

    /**
     * Serves as the navigation host for every fragment.start call and supplies the Context for the
     * clipboard service.
     */
    private SupportFragment fragment;


    /**
     * pShowFullInfo fixes the layout of every row for the adapter's whole lifetime.
     */
    public CommentAdapter(SupportFragment pFragment, List<CommentInfo> pData, boolean pShowFullInfo) {
        fragment = pFragment;
        data = pData;
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        showFullInfo = pShowFullInfo;
        context = pFragment.getContext();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so all rows share one holder type. Inflating with a null parent
        // means the layout params on the item root in the XML are not applied.
        if (showFullInfo) {
            View view = View.inflate(context, R.layout.item_experience_comment, null);
            return new FullInfoHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_comment_simple, null);
            return new CommentContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommentInfo commentInfo = data.get(position);

        if (holder instanceof FullInfoHolder) {
            // Needs a non-null author id and a cached login user. The result is captured by the
            // click handlers set below.
            boolean isMyComment = commentInfo.getFromUserId().equals(userInfo.getUserId());
            String imgUrl = commentInfo.getFromUserPortrait();
            // A blank portrait URL clears the avatar instead of loading one.
            if (StringUtils.isNotBlank(imgUrl)) {
                CommonUtil.setUserAvatar(context, ((FullInfoHolder) holder).mIv_avatar, imgUrl);
            } else {
                ((FullInfoHolder) holder).mIv_avatar.setImageURI((Uri) null);
            }

            ((FullInfoHolder) holder).mTv_user_name.setText(commentInfo.getFromUserName());

            // A reply gets the prefix "回复 name: ", coloured grey from character 0 to the prefix
            // length. For the reply name "Tom", the prefix "回复 Tom: " is 8 characters, so 0 to 8
            // is grey and the comment text after it keeps the default colour.
            if (StringUtils.isNotBlank(commentInfo.getReplyUserName())) {
                String replyInfo = "回复 " + commentInfo.getReplyUserName() + ": ";
                int userNameLen = replyInfo.length();

                CommonUtil.setTextColor(replyInfo + commentInfo.getContent(), ((FullInfoHolder) holder).mTv_comment_content, Color.parseColor("#7A7B7F"), 0, userNameLen);
            } else {
                ((FullInfoHolder) holder).mTv_comment_content.setText(commentInfo.getContent());
            }

            ((FullInfoHolder) holder).mTv_comment_time.setText(commentInfo.getCreateTimeStr());
            // The money badge depends only on the partner-deed flag. The partner icon below also
            // shows for VIP authors.
            CommonUtil.setViewShow(((FullInfoHolder) holder).iv_my_money, commentInfo.isPartnerDeedStatus());

            //plus会员标志
            if (commentInfo.isVipStatus()) {
                ((FullInfoHolder) holder).mIv_plus_mark.setVisibility(View.VISIBLE);
            } else {
                ((FullInfoHolder) holder).mIv_plus_mark.setVisibility(View.GONE);
            }

            //伙伴标志
            if (commentInfo.isVipStatus() || commentInfo.isPartnerDeedStatus()) {
                ((FullInfoHolder) holder).mIv_partner.setVisibility(View.VISIBLE);
                //设置伙伴图标状态
                if (commentInfo.isPartnerStatus()) {
                    ((FullInfoHolder) holder).mIv_partner.setImageResource(R.drawable.icon_deskmate_active);
                } else {
                    ((FullInfoHolder) holder).mIv_partner.setImageResource(R.drawable.icon_deskmate_disabled);
                }
            } else {
                ((FullInfoHolder) holder).mIv_partner.setVisibility(View.GONE);
            }

            //设置恶魔
            if (commentInfo.isDevilCampStatus()) {
                ((FullInfoHolder) holder).mIv_devil.setVisibility(View.VISIBLE);
            } else {
                ((FullInfoHolder) holder).mIv_devil.setVisibility(View.GONE);
            }


            ((FullInfoHolder) holder).mIv_plus_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Plus badge opens FragmentPlus whoever wrote the comment. Each bind
                    // replaces all these listeners, so a recycled holder always acts on the
                    // current row's comment and isMyComment value.
                    fragment.start(new FragmentPlus());
                }
            });


            ((FullInfoHolder) holder).mIv_partner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap navigates only when skipToLoginPage returns false. Your own comment
                    // opens your own deskmate page; anyone else's opens the author's deskmate
                    // page, built from their id and name.
                    if (!SUserLoginManager.skipToLoginPage(context)) {
                        if (isMyComment) {
                            fragment.start(new FragmentMyDeskmate());
                        } else {
                            fragment.start(FragmentOthersDeskmate.newInstance(commentInfo.getFromUserId(), commentInfo.getFromUserName()));
                        }
                    }

                }
            });

            ((FullInfoHolder) holder).mIv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping your own avatar or name does nothing. For any other author, the tap
                    // opens their homepage by id.
                    if (!isMyComment) {
                        fragment.start(FragmentOthersHomepage.newInstance(commentInfo.getFromUserId()));
                    }
                }
            });
            ((FullInfoHolder) holder).mTv_user_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isMyComment) {
                        fragment.start(FragmentOthersHomepage.newInstance(commentInfo.getFromUserId()));
                    }
                }
            });

            ((FullInfoHolder) holder).mLl_comment_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the comment body does not navigate here. It posts the comment with
                    // code 2 if it is your own and 1 if it is someone else's, and the subscriber
                    // decides what to do.
                    if (isMyComment) {
                        EventBus.getDefault().post(new ClickCommentWidgetEvent(2, commentInfo));
                    } else {
                        EventBus.getDefault().post(new ClickCommentWidgetEvent(1, commentInfo));
                    }

                }
            });
            ((FullInfoHolder) holder).mLl_comment_info.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Copies only the raw content to the clipboard, without any reply prefix.
                    ClipboardManager cmb = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                    cmb.setText(commentInfo.getContent());
                    ToastUtils.show("内容已复制");
                    // Returning true consumes the long press, so the click handler does not also
                    // fire when the finger is lifted.
                    return true;
                }
            });
        } else if (holder instanceof CommentContentHolder) {
            String comment = commentInfo.getContent();
            String commentCreator = commentInfo.getFromUserName();

            // Both parts must be non-blank, or the text view is cleared.
            if (StringUtils.isNotBlank(comment) && StringUtils.isNotBlank(commentCreator)) {
                // The coloured span covers the name plus the colon. For "Amy" and "hi" the text is
                // "Amy:hi", and characters 0 to 4 take the darker colour.
                int loginLength = commentCreator.length();
                CommonUtil.setTextColor(String.format("%s:%s", commentCreator, comment),
                        ((CommentContentHolder) holder).commentContent, Color.parseColor("#323640"), 0, loginLength + 1);
            } else {
                ((CommentContentHolder) holder).commentContent.setText("");
            }
        }
    }

    /**
     * Holder for the simple layout, which needs only one text view.
     */
    class CommentContentHolder extends RecyclerView.ViewHolder {

        private TextView commentContent;

        public CommentContentHolder(View itemView) {
            super(itemView);
            commentContent = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }

    /**
     * Holder for the full layout. Every view is looked up once here, so binding makes no
     * findViewById calls.
     */
    class FullInfoHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLl;
        private SimpleDraweeView mIv_avatar;
        private LinearLayout mLl_comment_info;
        private TextView mTv_user_name;
        private ImageView mIv_plus_mark;
        private TextView mTv_comment_content;
        private TextView mTv_comment_time;
        private ImageView mIv_devil;
        private ImageView mIv_partner;
        private ImageView iv_my_money;

        public FullInfoHolder(View itemView) {
            super(itemView);
            mLl = (LinearLayout) itemView.findViewById(R.id.ll);
            mIv_avatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
            mLl_comment_info = (LinearLayout) itemView.findViewById(R.id.ll_comment_info);
            mTv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            mIv_plus_mark = (ImageView) itemView.findViewById(R.id.iv_plus_mark);
            mTv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            mTv_comment_time = (TextView) itemView.findViewById(R.id.tv_comment_time);
            mIv_devil = (ImageView) itemView.findViewById(R.id.iv_devil);
            mIv_partner = (ImageView) itemView.findViewById(R.id.iv_partner);
            iv_my_money = (ImageView) itemView.findViewById(R.id.iv_my_money);
        }
    }
}
