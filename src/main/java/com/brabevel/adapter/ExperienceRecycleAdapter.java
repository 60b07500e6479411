/*
 * Feeds a RecyclerView with experience posts and, when a list of recommended partners is held,
 * adds one recommendation row among them at index min(post count, 2). isRecommend,
 * getListDataPosition and getItemPosition convert between adapter positions and indices into the
 * post data, and getItemCount adds one for that row. The partner list comes from the constructor
 * or from getRecommend, which fetches it asynchronously and then notifies an insert or a change.
 * ExperienceViewHolder draws each post and attaches handlers that send follow, favorite and praise
 * requests, open fragments through the navigation fragment, or post RefreshExEvent codes on
 * EventBus. The fromWhere code given at construction picks both that navigation fragment and which
 * event code the share and delete handlers post.
 */
package com.brabevel.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.base.RootFragment;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.bean.api.experience.CommentInfo;
import com.brabevel.bean.api.experience.PraiseUser;
import com.brabevel.bean.deskmate.PartnerRecommendInfo;
import com.brabevel.enums.PraiseSourceEnum;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.fragment.deskmate.FragmentBuyDeskmateMoney;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.deskmate.FragmentPromise;
import com.brabevel.fragment.devil.FragmentDevilPunch;
import com.brabevel.fragment.discovery.FragmentExperienceDetail;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.group.FragmentBrowseGroup;
import com.brabevel.fragment.group.FragmentMyExperience;
import com.brabevel.fragment.group.FragmentOthersDeskmate;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.fragment.group.FragmentTopicExperience;
import com.brabevel.module.ProductManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.MyLinkedMovementMethod;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.ExpandTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

/**
 * 历练的adapter
 */
public class ExperienceRecycleAdapter extends BaseRecyclerViewAdapter<ExperienceInfo> {
    /**
     * View type of the recommendation row. getItemViewType returns 0 for every post row.
     */
    public final int RECOMMEND = 1;
    /**
     * Screen code passed in as fromWhere. It picks the navigation fragment in the constructor and
     * changes what the avatar, detail, share and delete handlers do.
     */
    private int from;
    private Context context;
    /**
     * Fragment used for every start/startForResult call made from rows. Depending on from, it is
     * the given fragment or one of its ancestors.
     */
    private SupportFragment fragment;
    /**
     * Id of the logged-in user, read once at construction. Each post's user id is compared with it
     * to detect the user's own posts.
     */
    private final String userId;
    /**
     * Pool handed to each recommendation row's inner list.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Recommended partners. An empty list means there is no recommendation row. getRecommend
     * replaces the reference rather than its contents.
     */
    private List<PartnerRecommendInfo> infosList;


    /**
     * One inner adapter shared by every RecommendViewHolder, reloaded from infosList each time
     * such a row is bound.
     */
    private RecommendDeskmateAdapter recommendDeskmateAdapter;

    public SupportFragment getFragment() {
        return fragment;
    }

    /**
     * Codes 0–3 climb three parent levels and code 8 climbs two, then cast the result to
     * RootFragment. That ancestor must exist and be a RootFragment, otherwise the call throws. The
     * given partner list is copied into a new ArrayList, and this constructor does not fetch
     * recommendations itself.
     */
    public ExperienceRecycleAdapter(BaseFragment myFragment, List<ExperienceInfo> objects, List<PartnerRecommendInfo> recCompanionList, int fromWhere) {
        super(objects);
        this.context = myFragment.getContext();
        switch (fromWhere) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Example: for code 2 the navigation fragment is the parent of the parent of
                // myFragment's parent.
                this.fragment = (RootFragment) myFragment.getParentFragment().getParentFragment().getParentFragment();
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
                this.fragment = myFragment;
                break;
            case 8:
                this.fragment = (RootFragment) myFragment.getParentFragment().getParentFragment();
                break;
        }

        // Captured once, so the adapter keeps this id even if the logged-in user changes later.
        String userid = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        this.userId = userid;
        this.from = fromWhere;
        viewPool = new RecyclerView.RecycledViewPool();
        infosList = new ArrayList<>();
        recommendDeskmateAdapter = new RecommendDeskmateAdapter();
        // A null list behaves like an empty one: no recommendation row until getRecommend fills
        // infosList.
        if (recCompanionList != null) {
            infosList.addAll(recCompanionList);
        }

        // Post rows and RECOMMEND rows are registered with separate layouts, and
        // onCreateViewHolder picks the holder class by the same view type.
        setLayoutId(R.layout.item_experience);
        addItemType(RECOMMEND, R.layout.item_deskmate_recommend);
    }

    /**
     * Starts without recommendations and requests them from the server at once. The row appears
     * later, through notifyItemInserted, if the reply has entries.
     */
    public ExperienceRecycleAdapter(BaseFragment myFragment, List<ExperienceInfo> objects, int fromWhere) {
        this(myFragment, objects, null, fromWhere);
        getRecommend();
    }


    /**
     * The recommendation row is bound with null data because RecommendViewHolder ignores its
     * arguments. Post rows get the data index instead of the adapter position. Example: with 5
     * posts and a recommendation row, adapter position 3 reads data index 2.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder<ExperienceInfo> holder, int position) {
        if (isRecommend(position)) {
            holder.onBindViewHolder(null, 0);
        } else {
            super.onBindViewHolder(holder, getListDataPosition(position));
        }
    }

    /**
     * Any type other than RECOMMEND gets a post holder.
     */
    @Override
    public BaseRecyclerViewHolder<ExperienceInfo> onCreateViewHolder(View view, int viewType) {
        if (viewType == RECOMMEND) {
            return new RecommendViewHolder(view);
        }
        return new ExperienceViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return isRecommend(position) ? RECOMMEND : 0;
    }

    /**
     * True only at the index getRecommendPosition returns. Examples: 5 posts, row at 2 (positions
     * 0, 1 and 3+ are posts); 1 post, row at 1; 0 posts, row at 0. It is always false when no
     * partners are held.
     */
    private boolean isRecommend(int position) {
        if (isEmpty()) {
            return false;
        }
        if (position >= 2) {
            return position == 2;
        } else {
            return position == getData().size();
        }
    }

    /**
     * Where the recommendation row sits, and where it is inserted: 0 posts gives 0, 1 post gives
     * 1, two or more give 2.
     */
    private int getRecommendPosition() {
        return Math.min(getData().size(), 2);
    }

    /**
     * Tests the partner list, not the posts. An adapter with posts but no partners is "empty"
     * here.
     */
    private boolean isEmpty() {
        return infosList.size() == 0;
    }

    /**
     * Adapter positions at 2 or above shift back by one when the row exists, because position 2 is
     * taken by it. Example: position 4 reads data index 3; without partners it reads index 4.
     */
    private int getListDataPosition(int position) {
        if (!isEmpty() && position >= 2) {
            return position - 1;
        }
        return position;
    }

    /**
     * Inverse of getListDataPosition. Example: data index 2 maps to adapter position 3 when the
     * row exists, and stays 2 when it does not.
     */
    private int getItemPosition(int dataPosition) {
        if (!isEmpty() && dataPosition >= 2) {
            return dataPosition + 1;
        }
        return dataPosition;
    }

    @Override
    public int getItemCount() {
        return getData().size() + (isEmpty() ? 0 : 1);
    }

    /**
     * Recommendations are fetched again only when none are held, so an existing row survives new
     * data.
     */
    @Override
    public void setData(List<ExperienceInfo> data) {
        super.setData(data);
        if (isEmpty()) {
            getRecommend();
        }
    }

    @Override
    public void refresh(List<ExperienceInfo> mData) {
        super.refresh(mData);
        if (isEmpty()) {
            getRecommend();
        }
    }

    /**
     * Does nothing when the logged-in user already has partner status or the device has no signal.
     * A reply is used only if its code equals HTTP_CODE_SUCCESS, its result object is present and
     * recPartnerList parses to a non-empty list.
     */
    private void getRecommend() {
        if (SUserCacheDataManager.getInstance().getCurLoginUserInfo().isPartnerStatus() || NetworkUtil.isNoSignal()) {
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("show_rec_partner_list", true);
        ApiFactory.getInstance().queryPartnerInfo(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                if (jsonObject == null || jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS) {
                    return;
                }
                JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                if (result == null) {
                    return;
                }
                List<PartnerRecommendInfo> recCompanionList = JsonUtil
                        .fromJson(result.getString("recPartnerList"), new TypeToken<List<PartnerRecommendInfo>>() {
                        }.getType());
                // An empty list adds no row, so nothing is replaced or notified.
                if (recCompanionList != null && !recCompanionList.isEmpty()) {
                    // Must be read before infosList is replaced below, because isEmpty reads that
                    // field. Afterwards it would always be false, and a row RecyclerView has never
                    // seen would be reported as changed instead of inserted.
                    boolean needInsert = isEmpty();
                    ExperienceRecycleAdapter.this.infosList = recCompanionList;
                    if (needInsert) {
                        // The position comes from the current post count. Example: with 1 post the
                        // new row is inserted at 1, after that post.
                        notifyItemInserted(getRecommendPosition());
                    } else {
                        notifyItemChanged(getRecommendPosition());
                    }
                }
            }

            // Failures are ignored and the row state is left as it was.
            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * 向服务器传递关注该用户的请求
     *
     * @param userid 用户的id
     */
    private void addFollow(String userid) {
        // The reply is only logged. The follow button has already changed its label and the post's
        // follow flag before this returns.
        ApiFactory.getInstance().addFollowRelation(userid, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String str) {
                TopLog.i(str);
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });
    }

    /**
     * 向服务器传递取消关注该用户的请求
     *
     * @param userid :用户的id
     */
    private void deleteFollow(String userid) {
        // The reply is only logged, and the caller has already updated the label and flag.
        ApiFactory.getInstance().deleteFollowRelation(userid, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String str) {
                TopLog.i(str);
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });

    }

    /**
     * 向服务器传递加入我的最爱/从我的最爱中移除该历练的请求
     *
     * @param expId :历练的id，取负值表示移除
     */
    private void addOrDeleteFavoriteExp(int expId) {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("favourite_exp_id", expId);
        // The reply is only logged. The favorite handler has already flipped the post's flag and
        // icon, and nothing here changes them back.
        ApiFactory.getInstance().addFavoriteExperiences(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String str) {
                TopLog.i(str);
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });
    }

    /**
     * true means blocked: offline, with a toast shown.
     */
    private boolean checkNetworkStatus() {
        if (NetworkUtil.isNoSignal()) {
            ToastUtils.show(R.string.no_signal);
            return true;
        }
        return false;
    }


    /**
     * Checks run in order and stop at the first failure. First comes the login check, which may
     * open the login page. Then the repeat-click guard runs, and the offline check (with its
     * toast) runs only if the click is not a repeat.
     */
    private boolean canClick() {
        if (SUserLoginManager.skipToLoginPage(context)) {
            return false;
        }
        if (fastClick(getClickDoubleTime()) || checkNetworkStatus()) {
            return false;
        }
        return true;
    }

    /**
     * 从给定位置起查找指定id的历练在数据中的下标，找不到时返回0
     */
    private int getDataIndex(int index, int id) {
        // Indices above 2 are moved back by 2 before searching forward. Examples: 2 stays 2, 3
        // becomes 1, 5 becomes 3. A match at index 0 and no match both return 0.
        if (index > 2) {
            index -= 2;
        }
        while (index < getData().size()) {
            if (getData(index).getId() == id) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * 渲染历练的viewholder
     */
    public class ExperienceViewHolder extends BaseRecyclerViewHolder<ExperienceInfo> {
        @BindView(R.id.tv_experience_desc)
        ExpandTextView tv_experience_desc;
        @BindView(R.id.ll_header)
        RelativeLayout ll_header;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.img_delete)
        ImageView img_delete;
        @BindView(R.id.ll_sender)
        LinearLayout ll_sender;
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;
        @BindView(R.id.iv_avatar)
        SimpleDraweeView iv_avatar;
        @BindView(R.id.user_name)
        TextView user_name;
        @BindView(R.id.send_time)
        TextView send_time;
        @BindView(R.id.send_type)
        TextView send_type;
        @BindView(R.id.from_topic)
        RelativeLayout from_topic;
        @BindView(R.id.from_which_group)
        TextView from_which_group;
        @BindView(R.id.img_pub_type)
        ImageView img_pub_type;
        @BindView(R.id.iv_praise_state)
        ImageView img_praise_state;
        @BindView(R.id.iv_favorite_state)
        ImageView img_favorite_state;
        @BindView(R.id.ll_experience_favorite)
        LinearLayout ll_experience_favorite;
        @BindView(R.id.tv_visible_type)
        TextView tv_visible_type;
        @BindView(R.id.ll_experience_share)
        LinearLayout share;
        @BindView(R.id.ll_experience_comments)
        LinearLayout comment;//发布评论的区域
        @BindView(R.id.ll_experience_prime)
        LinearLayout prime;//给历练点赞的区域
        @BindView(R.id.tv_prime_num)
        TextView primeNum;
        @BindView(R.id.tv_topic_name)
        TextView tvTopicName;
        @BindView(R.id.iv_plus_mark)
        ImageView imgPlus;
        @BindView(R.id.follow_or_cancel)
        TextView followOrCancel;
        @BindView(R.id.rv_prime_user_portrait)
        RecyclerView rv_portrait;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.tv_comment_num)
        TextView tv_commentNum;//评论总数（评论用户可能不够）
        @BindView(R.id.ll_comment)
        LinearLayout ll_comment;//最新评论区域
        @BindView(R.id.rl_praise)
        RelativeLayout rl_praise;//最新点赞区域
        @BindView(R.id.tv_total_comment_num)
        TextView tv_total_comment_num;//查看全部评论的入口
        @BindView(R.id.tv_total_praise_num)
        TextView tv_total_praise_num;//点赞总人数
        @BindView(R.id.iv_devil)
        ImageView iv_devil;
        @BindView(R.id.iv_partner)
        ImageView iv_partner;
        @BindView(R.id.iv_my_money)
        ImageView ivMyMoney;
        @BindView(R.id.ll_praise_comment)
        LinearLayout llPraiseComment;

        public ExperienceViewHolder(View view) {
            super(view);
        }

        /**
         * For null data the method returns early, and the reused row keeps whatever the previous
         * post drew.
         */
        @Override
        public void onBindViewHolder(final ExperienceInfo data, int position) {
            if (data == null) {
                return;
            }
            //获取屏幕的宽度,以计算出历练的内容文字宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float density = dm.density;
            int widthPixels = dm.widthPixels;
            // Collapsed text width is screen width minus 100 pixels (1080 gives 980), limited to 6
            // lines.
            tv_experience_desc.initWidth(widthPixels - 100);
            tv_experience_desc.setMaxLines(6);
            //是否为登录用户自己发出的历练
            final boolean isUserSelf = userId.equals(data.getUserId());
            String content = data.getContent();
            tv_experience_desc.setCloseText(CommonUtil.getExpStrWithAT(content, data.getRelatedUserNameList(), fragment));
            // Lets the @-mention spans built by getExpStrWithAT react to taps.
            tv_experience_desc.setMovementMethod(MyLinkedMovementMethod.getInstance());
            if (userId.equals(data.getUserId())) {
                //隐藏关注按钮
                followOrCancel.setVisibility(View.GONE);
                //显示公开/私密的头部
                ll_header.setVisibility(View.VISIBLE);

                //是否公开显示不同的图标
                if ("false".equals(data.getPublicState())) {
                    img_pub_type.setBackground(context.getResources().getDrawable(R.drawable.private_gray));
                    tv_visible_type.setText("私密");
                } else {
                    img_pub_type.setBackground(context.getResources().getDrawable(R.drawable.write_open_gray));
                    tv_visible_type.setText("公开");
                }
            } else {
                ll_header.setVisibility(View.GONE);
                followOrCancel.setVisibility(View.VISIBLE);
            }
            //如果此用户已添加自己为关注
            final boolean followMe = data.isFollowMeStatus();
            // These three values are copied at bind time for use by the follow-button handler
            // below. That handler reads isFollowStatus from the post again at click time.
            final boolean partnerTopic = data.isPartnerTopic();
            final boolean havePartner = data.isPartnerStatus();
            // In a partner topic, the button shows the deskmate state instead of the follow state.
            if (partnerTopic) {
                setDeskmateTvStyle(followOrCancel, havePartner);
            } else {
                setFollowTvStyle(followOrCancel, data.isFollowStatus(), followMe);
            }
            CommonUtil.setUserAvatar(context, iv_avatar, data.getUserPortrait());
            user_name.setText(data.getUserName());
            // The plus and partner icons appear for VIP or partner-deed users. The partner icon is
            // the active one only if the poster has partner status.
            if (data.isVipStatus() || data.isPartnerDeedStatus()) {
                imgPlus.setVisibility(View.VISIBLE);
                iv_partner.setVisibility(View.VISIBLE);

                if (data.isPartnerStatus()) {
                    iv_partner.setImageResource(R.drawable.icon_deskmate_active);
                } else {
                    iv_partner.setImageResource(R.drawable.icon_deskmate_disabled);
                }
            } else {
                imgPlus.setVisibility(View.GONE);
                iv_partner.setVisibility(View.GONE);
            }

            if (data.isDevilCampStatus()) {
                iv_devil.setVisibility(View.VISIBLE);
            } else {
                iv_devil.setVisibility(View.GONE);
            }

            CommonUtil.setViewShow(ivMyMoney, data.isPartnerDeedStatus());

            // A value containing "-" and any other non-blank value are shown as-is. "昨天" is
            // rebuilt from the text after the first space in createTimeStr, down to hours and
            // minutes: "x 08:15:30" gives "昨天 08:15". That text needs a space and a colon, or the
            // split indexing throws. A blank value, or "昨天" with no create time, leaves the
            // previous row's text in place.
            String timeFormat = data.getTimeFormat();
            if (StringUtils.isNotBlank(timeFormat)) {
                if (timeFormat.contains("-")) {
                    send_time.setText(timeFormat);
                } else if (timeFormat.equals("昨天")) {
                    if (data.getCreateTimeStr() != null) {
                        String createTime = data.getCreateTimeStr().split(" ")[1];
                        String[] timeArray = createTime.split("[:]");
                        send_time.setText("昨天" + " " + timeArray[0] + ":" + timeArray[1]);
                    }
                } else {
                    send_time.setText(timeFormat);
                }
            }

            //来自哪个分组
            String groupName = data.getGroupName();
            if (StringUtils.isNotBlank(groupName)) {
                from_which_group.setVisibility(View.VISIBLE);
                // Four spaces of padding follow the group name.
                from_which_group.setText(groupName + "    ");
            } else {
                from_which_group.setVisibility(View.GONE);
            }

            //来自哪个话题
            String topicName = data.getTopicName();
            // The cached topic is used only when topicName is null. A blank name from the server
            // is not replaced and hides the topic area.
            if (topicName == null && SUserCacheDataManager.getInstance().getTopic(data.getTopicId()) != null) {
                topicName = SUserCacheDataManager.getInstance().getTopic(data.getTopicId()).getTopicName();
            }
            if (StringUtils.isNotBlank(topicName)) {
                from_topic.setVisibility(View.VISIBLE);
                tvTopicName.setText(topicName);
                // The handler is attached only when the topic area is visible. A tap still
                // requires login before the topic screen opens.
                from_topic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SUserLoginManager.skipToLoginPage(context)) {
                            return;
                        }
                        clickTopicArea(data.getTopicId());
                    }
                });
            } else {
                from_topic.setVisibility(View.GONE);
            }
            //是否为精华
            if (data.isChoiceState()) {
                send_type.setVisibility(View.VISIBLE);
            } else {
                send_type.setVisibility(View.GONE);
            }
            //是否点赞过
            if (data.isPraiseStatus()) {
                //红心
                img_praise_state.setBackground(context.getResources().getDrawable(R.drawable.like_red));
            } else {
                img_praise_state.setBackground(context.getResources().getDrawable(R.drawable.like_gray));
            }
            //是否被收藏
            if (data.isFavouriteStatus()) {
                img_favorite_state.setBackground(context.getResources().getDrawable(R.drawable.icon_collect_active));
            } else {
                img_favorite_state.setBackground(context.getResources().getDrawable(R.drawable.icon_collect_default));
            }
            //点赞数量
            final int praiseNum = data.getPraiseNum();
            if (praiseNum > 0) {
                primeNum.setText(String.format(" %d", praiseNum));
            } else {
                primeNum.setText("");
            }
            //评论的数量
            int commentNum = data.getCommentNum();
            if (commentNum > 0) {
                tv_commentNum.setText(String.format(" %d", commentNum));
            } else {
                tv_commentNum.setText("");
            }
            //获取点赞的数目和评论的数目
            //显示点赞人的头像
            boolean hasPraises = false;
            List<PraiseUser> praiseUserList = data.getLatestPraiseList();
            if (praiseUserList != null && praiseUserList.size() > 0) {
                // A new adapter and a non-scrolling horizontal layout manager are created on every
                // bind, so the avatars always come from this post's list.
                PortraitAdapter portraitAdapter = new PortraitAdapter(R.layout.item_user_praise_portrait_small,
                        praiseUserList);
                rv_portrait.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                rv_portrait.setFocusable(false);
                rv_portrait.setAdapter(portraitAdapter);
                //点赞总数字段
                String s;
                // The label uses the total count, not the list size: 3 gives "3人点赞", 10 gives
                // "等10人点赞".
                if (praiseNum <= 3) {
                    s = String.format("%d人点赞", praiseNum);
                } else {
                    s = String.format("等%d人点赞", praiseNum);
                }
                tv_total_praise_num.setText(s);
                rl_praise.setVisibility(View.VISIBLE);
                hasPraises = true;
            } else {
                rl_praise.setVisibility(View.GONE);
            }

            //显示最新评论
            boolean hasComments = false;
            List<CommentInfo> commentInfos = data.getLatestCommentList();
            if (commentInfos != null && commentInfos.size() > 0) {
                // The comment list shows only the latest comments. The link text uses the total
                // count, for example "查看全部 12 条评论 >".
                CommentAdapter adapter = new CommentAdapter(fragment, data.getLatestCommentList(), false);
                rv_comment.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rv_comment.setFocusable(false);
                rv_comment.setAdapter(adapter);
                tv_total_comment_num.setText(String.format("查看全部 %d 条评论 >", commentNum));
                ll_comment.setVisibility(View.VISIBLE);
                hasComments = true;
            } else {
                ll_comment.setVisibility(View.GONE);
            }
            //如果都隐藏，则让点赞评论的父布局也不展示
            if (!hasPraises && !hasComments) {
                llPraiseComment.setVisibility(View.GONE);
            } else {
                llPraiseComment.setVisibility(View.VISIBLE);
            }
            //设置监听
            setClickListener(this, iv_avatar, isUserSelf, data);
            setClickListener(this, ll_sender, isUserSelf, data);
            setClickListener(this, from_which_group, isUserSelf, data);
            setClickListener(this, prime, isUserSelf, data);
            setClickListener(this, comment, isUserSelf, data);
            setClickListener(this, rl_item, isUserSelf, data);
            setClickListener(this, share, isUserSelf, data);
            setClickListener(this, rl_delete, isUserSelf, data);
            // Tapping the praise/comment block opens the detail screen, and only when canClick
            // passes.
            llPraiseComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canClick()) {
                        fragment.start(FragmentExperienceDetail.newInstance(data.getId()));
                    }
                }
            });

            // In a partner topic, a tap acts only when there is no partner yet, and opens the
            // deskmate flow. Otherwise the follow state is toggled optimistically: the request is
            // sent, and the label and the post's flag change at once without waiting for the
            // reply.
            followOrCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!canClick()) {
                        return;
                    }
                    if (partnerTopic) {
                        if (!havePartner) {
                            setDeskmateDialog(data);
                        }
                    } else if (data.isFollowStatus()) {
                        //如果关注了此人
                        deleteFollow(data.getUserId());
                        setFollowTvStyle(followOrCancel, false, false);
                        data.setFollowStatus(false);
                    } else {
                        //如果没关注此人
                        addFollow(data.getUserId());
                        // followMe is the bind-time value, so following back shows "互相关注".
                        if (followMe) {
                            setFollowTvStyle(followOrCancel, true, true);
                        } else {
                            setFollowTvStyle(followOrCancel, true, false);
                        }
                        data.setFollowStatus(true);
                    }
                }
            });
            // This checks login only, so it works offline and ignores repeat clicks.
            imgPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SUserLoginManager.skipToLoginPage(context)) {
                        return;
                    }
                    FragmentPlus fragment = new FragmentPlus();
                    ExperienceRecycleAdapter.this.fragment.start(fragment);
                }
            });

            iv_devil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The repeat-click guard runs before the login check. The screen chosen
                    // depends on the logged-in user's devil status, not the poster's.
                    if (CommonUtil.fastClick(1000)) {
                        return;
                    }

                    if (SUserLoginManager.skipToLoginPage(context)) {
                        return;
                    }

                    if (SUserCacheDataManager.getInstance().getCurLoginUserInfo().isGeneralDevilStatus()) {
                        fragment.start(new FragmentDevilPunch());
                    } else {
                        fragment.start(new FragmentDevil());
                    }
                }
            });

            iv_partner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (SUserLoginManager.skipToLoginPage(context)) {
                        return;
                    }
                    // Both screens open with request code 1. The user's own post opens their own
                    // deskmate list, and another user's post opens that user's list by id and
                    // name.
                    if (isUserSelf) {
                        fragment.startForResult(new FragmentMyDeskmate(), 1);
                    } else {
                        fragment.startForResult(FragmentOthersDeskmate.newInstance(data.getUserId(), data.getUserName()),
                                1);
                    }
                }
            });

            // Copies the text the view currently shows and consumes the long click, returning
            // true.
            tv_experience_desc.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 得到剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(tv_experience_desc.getText());
                    ToastUtils.show("内容已复制");
                    return true;
                }
            });

            // After canClick passes, a favorited post sends its negated id (42 becomes -42) to
            // remove it, and otherwise its id to add it. The flag, icon and toast change at once,
            // and RefreshExEvent code 9 is posted with the post.
            ll_experience_favorite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (canClick()) {
                        if (data.isFavouriteStatus()) {
                            addOrDeleteFavoriteExp(-data.getId());
                            data.setFavouriteStatus(false);
                            ToastUtils.show(R.string.favorite_cancel);
                        } else {
                            addOrDeleteFavoriteExp(data.getId());
                            data.setFavouriteStatus(true);
                            ToastUtils.show(R.string.favorite_success);
                        }
                        //是否被收藏
                        if (data.isFavouriteStatus()) {
                            img_favorite_state.setBackground(context.getResources().getDrawable(R.drawable.icon_collect_active));
                        } else {
                            img_favorite_state.setBackground(context.getResources().getDrawable(R.drawable.icon_collect_default));
                        }
                        EventBus.getDefault().post(new RefreshExEvent(9, data));
                    }
                }
            });

        }

    }

    /**
     * @param viewHolder  viewholder自身
     * @param view        viewholder里面展示按钮的一个view
     * @param isUserSelf  此条历练是否为当前的登录用户发出
     * @param originModel 此viewholder原始的数据
     */
    private void setClickListener(final ExperienceViewHolder viewHolder, View view, final boolean isUserSelf, final ExperienceInfo originModel) {
        // Each branch compares the view by reference with one holder field. Only the matching
        // handler is attached, and a view that matches none gets nothing.
        if (view == viewHolder.iv_avatar || view == viewHolder.ll_sender) {
            //被点击者头像点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick()) {
                        return;
                    }
                    if (isUserSelf) {
                        // On screen code 6, tapping one's own avatar or sender area does nothing.
                        if (from != 6) {
                            fragment.start(new FragmentMyExperience());
                        }
                    } else {
                        //跳转到他人主页
                        fragment.start(FragmentOthersHomepage.newInstance(originModel.getUserId()));
                    }
                }
            });
        }

        if (view == viewHolder.from_which_group) {
            //分组点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick()) {
                        return;
                    }
                    fragment.start(FragmentBrowseGroup.newInstance(originModel.getGroupId()));
                }
            });
        }

        //历练点赞监听事件
        if (view == viewHolder.prime) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick()) {
                        return;
                    }
                    //如果自己没点赞
                    if (originModel.isPraiseStatus()) {
                        return;
                    }
                    setPraiseState(originModel);
                }
            });
        }
        //跳转到历练详情的事件
        if (view == viewHolder.rl_item || view == viewHolder.comment) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick()) {
                        return;
                    }
                    // Screen code 5 opens the detail with request code 0 for a result. Every other
                    // code starts it normally.
                    if (from == 5) {
                        fragment.startForResult(FragmentExperienceDetail.newInstance(originModel.getId()), 0);
                    } else {
                        fragment.start(FragmentExperienceDetail.newInstance(originModel.getId()));
                    }
                }
            });
        }

        //点击广播分享出去的事件
        if (view == viewHolder.share) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SUserLoginManager.skipToLoginPage(context)) {
                        return;
                    }
                    // Only login is checked, so sharing posts its event even offline. Codes 0–3
                    // post 201, 4 posts 202, 5 posts 203, 6 posts 204, 8 posts 205, 9 posts 206.
                    // Codes 7, 10 and 11 post nothing.
                    if (from == 0 || from == 1 || from == 2 || from == 3) {
                        EventBus.getDefault().post(new RefreshExEvent(201, originModel));
                    } else if (from == 4) {
                        EventBus.getDefault().post(new RefreshExEvent(202, originModel));
                    } else if (from == 5) {
                        EventBus.getDefault().post(new RefreshExEvent(203, originModel));
                    } else if (from == 6) {
                        EventBus.getDefault().post(new RefreshExEvent(204, originModel));
                    } else if (from == 8) {
                        EventBus.getDefault().post(new RefreshExEvent(205, originModel));
                    } else if (from == 9) {
                        EventBus.getDefault().post(new RefreshExEvent(206, originModel));
                    }
                }
            });
        }

        //点击删除按钮的事件
        if (view == viewHolder.rl_delete) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!canClick()) {
                        return;
                    }
                    // No request is sent here; whoever handles the event does the deletion. Codes
                    // 0, 1, 3, 4, 6 and 8 post -1001, -1002, -1003, -1004, -1005 and -1007. Code 2
                    // and the others post nothing.
                    if (from == 0) {
                        EventBus.getDefault().post(new RefreshExEvent(-1001, originModel));
                    } else if (from == 1) {
                        EventBus.getDefault().post(new RefreshExEvent(-1002, originModel));
                    } else if (from == 3) {
                        EventBus.getDefault().post(new RefreshExEvent(-1003, originModel));
                    } else if (from == 4) {
                        EventBus.getDefault().post(new RefreshExEvent(-1004, originModel));
                    } else if (from == 6) {
                        EventBus.getDefault().post(new RefreshExEvent(-1005, originModel));
                    } else if (from == 8) {
                        EventBus.getDefault().post(new RefreshExEvent(-1007, originModel));
                    }
                }
            });
        }
    }

    /**
     * 点赞
     */
    private void setPraiseState(final ExperienceInfo originModel) {
        // The post is marked praised and its count raised by one only when the server returns
        // success with status true. The isPraiseStatus re-check stops two overlapping replies from
        // counting twice.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("experience_id", originModel.getId());
        params.put("message_source_from", PraiseSourceEnum.EXPERIENCE_PRAISE.getCode());
        ApiFactory.getInstance().praise(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null && result.getBooleanValue("status")) {
                        if (!originModel.isPraiseStatus()) {
                            originModel.setPraiseStatus(true);
                            originModel.setPraiseNum(originModel.getPraiseNum() + 1);
                            // Searches the posts from the start by id and replaces only the first
                            // match, then stops.
                            int index = 0;
                            while (index < getData().size()) {
                                ExperienceInfo info = getData(index);
                                if (info.getId() == originModel.getId()) {
                                    // The data index is converted to an adapter position to skip
                                    // the recommendation row. Example: data index 3 becomes
                                    // position 4 when the row exists.
                                    replace(getItemPosition(index), originModel);
                                    return;
                                }
                                index++;
                            }
                        }
                    }
                }
            }

            // Failures leave the praise state and count unchanged.
            @Override
            public void onError(Throwable error) {

            }
        });
    }


    /**
     * 跳转到话题
     */
    private void clickTopicArea(int topicId) {
        fragment.start(FragmentTopicExperience.newInstance(topicId));
    }

    /**
     * Three states: not followed (accent color, no icon), followed, and followed each way, each
     * with its own icon.
     */
    private void setFollowTvStyle(final TextView textView, final boolean status, boolean followEachOther) {
        if (status) {
            if (followEachOther) {
                textView.setText("互相关注");
                textView.setTextColor(context.getResources().getColor(R.color.col_94949b));
                Drawable drawable = context.getResources().getDrawable(R.drawable.group_follow_each_other);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                textView.setText("已关注");
                textView.setTextColor(context.getResources().getColor(R.color.col_94949b));
                Drawable drawable = context.getResources().getDrawable(R.drawable.group_followed);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            textView.setText("关注TA");
            textView.setTextColor(context.getResources().getColor(R.color.col_f85a44));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Shows "已组成" with the followed icon when the poster has a partner, otherwise "申请同桌" in the
     * accent color.
     */
    private void setDeskmateTvStyle(final TextView textView, final boolean havePartner) {
        if (havePartner) {
            textView.setText("已组成");
            textView.setTextColor(context.getResources().getColor(R.color.col_94949b));
            Drawable drawable = context.getResources().getDrawable(R.drawable.group_followed);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            textView.setText("申请同桌");
            textView.setTextColor(context.getResources().getColor(R.color.col_f85a44));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setDeskmateDialog(ExperienceInfo info) {
        // If the cached basic info shows the user already has a partner, a toast is shown and no
        // screen opens. Otherwise a held partner deed opens the promise screen and no deed opens
        // the purchase screen, both with 1 as the last argument.
        MyBasicInfo myBasicInfo = SUserCacheDataManager.getInstance().getUserBasicInfo(userId);
        if (myBasicInfo != null && myBasicInfo.isPartnerStatus()) {
            ToastUtils.show(R.string.you_have_partner);
            return;
        }

        if (ProductManager.getInstance().havePartnerDeed()) {
            fragment.start(FragmentPromise.newInstance(info.getUserId(), info.getUserName(), 1));
        } else {
            fragment.start(FragmentBuyDeskmateMoney.newInstance(info.getUserId(), info.getUserName(), 1));
        }
    }

    /**
     * 推荐同桌viewholder
     */
    class RecommendViewHolder extends BaseRecyclerViewHolder {
        /**
         * Bound to the rv_list and tv_refresh views of the recommendation layout.
         */
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.tv_refresh)
        TextView tvRefresh;

        /**
         * Sets up the inner list once per holder: horizontal, not scrollable, with fixed size, no
         * nested scrolling, and the shared pool. Because the adapter is shared, each new holder
         * replaces its item click listener with an identical one.
         */
        public RecommendViewHolder(View bindView) {
            super(bindView);
            rvList.setLayoutManager(new LinearLayoutManager(ExperienceRecycleAdapter.this.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            rvList.setAdapter(recommendDeskmateAdapter);
            rvList.setHasFixedSize(true);
            rvList.setNestedScrollingEnabled(false);
            rvList.setRecycledViewPool(viewPool);
            recommendDeskmateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    if (NetworkUtil.isNoSignal()) {
                        ToastUtils.show(R.string.no_signal);
                        return;
                    }
                    // The position indexes infosList directly, which matches the inner adapter
                    // because bind reloads it from that list. Avatar or name opens the user's
                    // homepage. tv_apply opens the promise screen when a deed is held, or the
                    // purchase screen when not. All of these use request code 0.
                    switch (view.getId()) {
                        case R.id.iv_avatar:
                        case R.id.tv_user_name:
                            fragment.startForResult(FragmentOthersHomepage.newInstance(infosList.get(position).getUserId()), 0);
                            break;
                        case R.id.tv_apply:
                            PartnerRecommendInfo partnerRecommendInfo = infosList.get(position);
                            if (!ProductManager.getInstance().havePartnerDeed()) {
                                fragment.startForResult(FragmentBuyDeskmateMoney.newInstance(partnerRecommendInfo.getUserId(), partnerRecommendInfo.getUserName(), 1), 0);
                            } else {
                                fragment.startForResult(FragmentPromise.newInstance(partnerRecommendInfo.getUserId(), partnerRecommendInfo.getUserName(), 1), 0);
                            }
                            break;
                    }


                }
            });

            // getRecommend also returns early when offline. This check adds the toast.
            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isNoSignal()) {
                        ToastUtils.show(R.string.no_signal);
                        return;
                    }
                    getRecommend();
                }
            });
        }

        /**
         * Ignores its arguments and reloads the shared inner adapter with the current partner
         * list.
         */
        @Override
        public void onBindViewHolder(Object o, int position) {
            recommendDeskmateAdapter.refresh(infosList);
        }
    }


}
