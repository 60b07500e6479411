/*
 * Renders CommonUser rows for several user-list screens, with source choosing the description
 * text, the action button and which pair of follow flags on CommonUser is read and written back.
 * Contacts without an account get an invite button that opens an SMS draft, and partner search
 * gets a button that starts the partner-application flow. All other sources get a follow toggle
 * that changes its label, the item's flags and posts a RefreshExEvent at once, while the
 * ApiFactory request runs without its result being used. Badge and row taps open fragments through
 * the host BaseFragment, and the logged-in user's own row hides the action button.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.CommonUser;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.fragment.deskmate.FragmentBuyDeskmateMoney;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.deskmate.FragmentPromise;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.group.FragmentOthersDeskmate;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.module.ProductManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.realm.model.UserPractiseRecord;
import com.brabevel.realm.model.base.RealmModelConst;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.NetworkUtil;

import io.realm.Realm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

public class FollowUserAdapter extends BaseQuickAdapter<CommonUser, BaseViewHolder> {

    private Context context;
    private int source;  // 1：关注关系 2：通讯录已注册 3：通讯录未注册 4：查找用户 5：搜索同桌
    private BaseFragment fragment;
    private List<CommonUser> data;
    /**
     * Read once in the constructor; each bind compares its user id with the row's id to detect the
     * user's own row, so getUserId must be non-null here or every bind throws.
     */
    private final LoginUserInfo userInfo;

    /**
     * Values for source. Any other value sets no description and falls into the follow-toggle
     * branch with both flags false.
     */
    public final static int FOLLOW_RELATION = 1;
    public final static int CONTACT_USER_EXIST = 2;
    public final static int CONTACT_USER_NOT_EXIST = 3;
    public final static int SEARCH_USER = 4;
    public final static int SEARCH_PARTNER = 5;

    public FollowUserAdapter(Context context, BaseFragment fragment, List<CommonUser> data, int source) {
        super(R.layout.item_follow_user, data);
        this.context = context;
        this.fragment = fragment;
        this.source = source;
        userInfo =SUserCacheDataManager.getInstance().getCurLoginUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonUser item) {

        // A null item returns before any view is touched.
        if(item == null) return;

        if (source ==FOLLOW_RELATION) {
            holder.setText(R.id.tv_follow_desc,item.getDescription());
        } else if (source == CONTACT_USER_EXIST) {
            holder.setText(R.id.tv_follow_desc, String.format("通讯录好友：%s", item.getName()));
        } else if (source == CONTACT_USER_NOT_EXIST) {
            holder.getView(R.id.tv_follow_desc).setVisibility(View.GONE);
        } else if (source == SEARCH_USER || source == SEARCH_PARTNER) {
            // Integer division truncates: a total of 3599 gives 59 in the minutes label.
            holder.setText(R.id.tv_follow_desc, String.format("累计拓时：%d分钟", item.getTotalPractiseTime() / 60));
        }

        // 会员标识
        if (item.isVipStatus()) {
            // Only VIP users show the plus badge and the partner icon; the partner icon's image
            // then reflects isPartnerStatus, and non-VIP rows hide both.
            holder.getView(R.id.iv_plus_mark).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_partner).setVisibility(View.VISIBLE);
            if (item.isPartnerStatus()){
                holder.setImageResource(R.id.iv_partner,R.drawable.icon_deskmate_active);
            }else {
                holder.setImageResource(R.id.iv_partner,R.drawable.icon_deskmate_disabled);
            }
        } else {
            holder.getView(R.id.iv_plus_mark).setVisibility(View.GONE);
            holder.getView(R.id.iv_partner).setVisibility(View.GONE);
        }

        // 恶魔营标识
        if (item.isDevilCampStatus())
            holder.getView(R.id.iv_devil).setVisibility(View.VISIBLE);
        else
            holder.getView(R.id.iv_devil).setVisibility(View.GONE);

        holder.setText(R.id.tv_user_name,item.getUserName());
        CommonUtil.setUserAvatar(context,(SimpleDraweeView) holder.getView(R.id.iv_avatar),item.getPortrait());


        // 微赚标识
        boolean partnerDeedStatus = item.isPartnerDeedStatus();
        holder.setVisible(R.id.iv_my_money, partnerDeedStatus);

        CommonUtil.setGender((ImageView) holder.getView(R.id.iv_sex_me),item.getGender());

        TextView tvFollow = (TextView) holder.getView(R.id.tv_follow);

        // Only the button is hidden on the user's own row; the click listeners below are still
        // attached.
        if (userInfo.getUserId().equals(item.getUserId())) {
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
        }


        // Every branch sets the text and replaces the click listener, because the same TextView is
        // reused across rows with different sources and users.
        if (source == CONTACT_USER_NOT_EXIST) {
            tvFollow.setText("邀请");
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The SMS text is built from the current user's name, the total learned word
                    // count and the total practice time. With 7260 summed, 7260 / 60 gives 121
                    // minutes. ACTION_SENDTO with an smsto: URI and the sms_body extra opens an
                    // SMS composer addressed to the contact's phone number.
                    String person = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserName();
                    int wordNum = SUserWordDataManager.getInstance().getUserTotalLearnWordNum();
                    int timeNum = getTotalStudyTime() / 60;
                    String content = String.format("你听过背单词会上瘾的「拓词APP」吗？我已经累计拓词%d个，%d分钟，欢迎你加入哦，记得关注我：%s http://app.example", wordNum, timeNum, person);

                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+item.getPhoneNum()));
                    intent.putExtra("sms_body", content);
                    context.startActivity(intent);

                }
            });
        } else if (source == SEARCH_PARTNER) {
            tvFollow.setText("申请同桌");
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    setDeskmateDialog(item);

                }
            });
        } else {

            // A one-element array is used because the anonymous listener can only capture
            // effectively final locals, yet the flag must flip in place so the next tap on the
            // same bound row sees the new state.
            boolean[] followStatus = {false};
            boolean followMeStatus = false;

            // Each source keeps follow state in a different pair of CommonUser flags; the click
            // handler writes back to the same pair so a later rebind shows the toggled state.
            if (source == FOLLOW_RELATION) {
                followStatus[0] = item.isHasFollowed();
                followMeStatus = item.isHasFollowedMe();
            } else if (source == CONTACT_USER_EXIST) {
                followStatus[0] = item.isFollowedStatus();
                followMeStatus = item.isFollowedMeStatus();
            } else if (source == SEARCH_USER) {
                followStatus[0] = item.isFollowStatus();
                followMeStatus = item.isFollowMeStatus();
            }

            setFollowTvStyle(tvFollow, followStatus[0], followMeStatus);

            final boolean[] finalFollowStatus = followStatus;
            boolean finalFollowMeStatus = followMeStatus;
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With no signal a toast is shown and the tap ends before any label, flag or
                    // request changes.
                    if (checkNetworkStatus()) return;

                    // Unfollow resets the label to plain follow even for a mutual follow.
                    // finalFollowMeStatus is not changed, so for a user who follows back, a first
                    // tap shows the plain follow label and a second tap restores the mutual label.
                    if (finalFollowStatus[0]) {   // 如果已关注，点击取消
                        deleteFollow(item.getUserId());
                        setFollowTvStyle(tvFollow, false, false);
                        finalFollowStatus[0] = false;

                        if (source == FOLLOW_RELATION) {
                            item.setHasFollowed(false);
                        } else if (source == CONTACT_USER_EXIST) {
                            item.setFollowedStatus(false);
                        } else if (source == SEARCH_USER) {
                            item.setFollowStatus(false);
                        }
                    } else {
                        // The label and flags switch right away, regardless of the request's
                        // outcome.
                        addFollow(item.getUserId());
                        if (finalFollowMeStatus) {   // 本身有回关标识，点击后不做处理，还是互相关注
                            setFollowTvStyle(tvFollow, true, true);
                        } else {
                            setFollowTvStyle(tvFollow, true, false);
                        }
                        finalFollowStatus[0] = true;

                        if (source == FOLLOW_RELATION) {
                            item.setHasFollowed(true);
                        } else if (source == CONTACT_USER_EXIST) {
                            item.setFollowedStatus(true);
                        } else if (source == SEARCH_USER) {
                            item.setFollowStatus(true);
                        }
                    }

                    // Posted after both follow and unfollow, carrying the toggled user's id.
                    EventBus.getDefault().post(new RefreshExEvent(101, item.getUserId()));

                }
            });

        }

        // 点击升级会员
        holder.getView(R.id.iv_plus_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.start(new FragmentPlus());
            }
        });

        //   同桌点击事件
        holder.getView(R.id.iv_partner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own row opens the user's own partner screen; any other row opens that user's
                // partner screen with their id and name.
                if (userInfo.getUserId().equals(item.getUserId())){
                    fragment.start(new FragmentMyDeskmate());
                }else {
                    fragment.start(FragmentOthersDeskmate.newInstance(item.getUserId(),item.getUserName()));
                }
            }
        });

        holder.getView(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Row taps do nothing for contacts without an account and for the user's own row;
                // otherwise the other user's homepage opens.
                if (source == CONTACT_USER_NOT_EXIST) return;

                if (!userInfo.getUserId().equals(item.getUserId()))
                    fragment.start(FragmentOthersHomepage.newInstance(item.getUserId()));

            }
        });

    }



    public void setData(List<CommonUser> data) {
        this.data = data;
    }

    /**
     * 发起同桌申请
     */
    private  void setDeskmateDialog(CommonUser user){
        // A cached basic info that already has a partner shows a toast and stops; a null basic
        // info lets the flow continue. Without a partner deed the purchase screen opens, otherwise
        // the promise screen, both with the target's id, name and 1.
        MyBasicInfo myBasicInfo  = SUserCacheDataManager.getInstance().getUserBasicInfo(userInfo.getUserId());
        if(null != myBasicInfo && myBasicInfo.isPartnerStatus()){
            ToastUtils.show(R.string.you_have_partner);
            return;
        }
        if (!ProductManager.getInstance().havePartnerDeed()){ //没有微赚
            fragment.start(FragmentBuyDeskmateMoney.newInstance(user.getUserId(),user.getUserName(),1));
        }else {
            fragment.start(FragmentPromise.newInstance(user.getUserId(),user.getUserName(),1));
        }
    }


    /**
     * 更改关注按钮的样式：可能是关注，互相关注或已关注
     */
    private void setFollowTvStyle(TextView view, boolean followStatus, boolean followMeStatus) {

        // Both followed states use grey text, a leading icon, no background and zero padding. The
        // unfollowed state uses the accent text color and no icon.
        if (followStatus) {
            if (followMeStatus) {
                view.setText("互相关注");
                view.setTextColor(context.getResources().getColor(R.color.col_94949b));
                view.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.group_follow_each_other), null, null, null);
                view.setBackground(null);
            } else {
                view.setText("已关注");
                view.setTextColor(context.getResources().getColor(R.color.col_94949b));
                view.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.group_followed), null, null, null);
                view.setBackground(null);
            }
            view.setPadding(0, 0, 0, 0);
        } else {
            view.setText("关注TA");
            view.setTextColor(context.getResources().getColor(R.color.col_f85a44));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    private void addFollow(String userId) {
        // Success and error callbacks are both empty, so callers get no signal about the outcome.
        ApiFactory.getInstance().addFollowRelation(userId,new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {}
            @Override
            public void onError(Throwable error) {}
        });
    }

    private void deleteFollow(String userId) {
        ApiFactory.getInstance().deleteFollowRelation(userId,new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {}
            @Override
            public void onError(Throwable error) {}
        });
    }

    /**
     * Returns true, after showing a toast, when NetworkUtil reports no signal; callers treat true
     * as a reason to stop.
     */
    private boolean checkNetworkStatus() {
        if (NetworkUtil.isNoSignal()) {
            ToastUtils.show(R.string.no_signal);
            return true;
        }
        return false;
    }

    /**
     * Sums the practice-time field over every UserPractiseRecord in the default Realm, where an
     * empty table sums to 0. The instance is closed in finally so it is released even if the query
     * throws.
     */
    private int getTotalStudyTime() {
        Realm realm = Realm.getDefaultInstance();
        int totalTime = 0;
        try {
            totalTime = realm.where(UserPractiseRecord.class).sum(RealmModelConst.PRACTISE_TIME).intValue();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return totalTime;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it identifies a slot in the list rather than a particular
        // user.
        return position;
    }
}
