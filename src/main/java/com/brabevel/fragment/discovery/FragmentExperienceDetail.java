/*
 * Shows one experience post by its id. It fetches the post from the server, fills the author,
 * group, time, text, topic, image, praise, favourite and comment views, and handles follow,
 * praise, favourite, comment, reply, delete, report and share actions. newInstance stores the id
 * in the arguments and onCreate reads it back; onSafeActivityCreated then starts the fetch, builds
 * the choice-list adapter, wires listeners and starts the keyboard watcher. Fields such as
 * praiseState, favoriteStatus, follow, praiseNum and commentId carry state from the fetch to later
 * taps, and a successful comment send or delete calls initData again to reload everything. One
 * bottom choice list (clBg holding rvNew) is refilled with either reply/report options or report
 * types, with its click listener replaced each time, while EventBus carries RefreshExEvent out and
 * ClickCommentWidgetEvent in.
 */
package com.brabevel.fragment.discovery;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.adapter.CommentAdapter;
import com.brabevel.adapter.NewChooseAdapter;
import com.brabevel.adapter.PortraitAdapter;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.bean.NewChooseInfo;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.experience.CommentInfo;
import com.brabevel.bean.api.experience.PraiseUser;
import com.brabevel.callback.ShareCallback;
import com.brabevel.enums.PraiseSourceEnum;
import com.brabevel.eventbus.ClickCommentWidgetEvent;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.group.FragmentBrowseGroup;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.fragment.group.FragmentPraiseUsers;
import com.brabevel.fragment.group.FragmentTopicExperience;
import com.brabevel.listener.KeyboardWatcher;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.FrescoImageLoader;
import com.brabevel.util.MyLinkedMovementMethod;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.dialog.BottomDialog;
import com.brabevel.view.dialog.CommonDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

public class FragmentExperienceDetail extends FragmentBaseExperience implements KeyboardWatcher.KeyBoardListener {
    /**
     * Puts the id in the argument bundle under EXPERIENCE_ID so it is restored with the fragment;
     * if the bundle is missing, onCreate leaves experienceId at 0.
     */
    public static FragmentExperienceDetail newInstance(int experienceId) {
        FragmentExperienceDetail fragment = new FragmentExperienceDetail();
        Bundle args = new Bundle();
        args.putInt(EXPERIENCE_ID, experienceId);
        fragment.setArguments(args);
        return fragment;
    }

    private final static String EXPERIENCE_ID = "EXPERIENCE_ID";
    /**
     * Used by the fetch, praise, favourite, report, comment and praise-user list calls.
     */
    private int experienceId;
    SimpleDraweeView iv;
    TextView tvExperienceContent;
    TextView tvGroupNameSendTime;
    RecyclerView rvComment;
    RecyclerView rvPrimeUserPortrait;
    ImageView ivMorePrime;

    RelativeLayout rl_praise;
    TextView tvPrimeNum;
    TextView tvPrimeNum2;
    SimpleDraweeView ivAvatar;
    ImageView ivSexMe;
    ImageView ivPlusMark;
    ImageView ivPartner;
    ImageView ivDevil;
    TextView tvFollow;
    RelativeLayout rlUserInfo;
    TextView userName;

    RelativeLayout rl_send;
    RelativeLayout rl_loading;
    EditText etComment;
    TextView tvCommentNum;
    LinearLayout llTopicInfo;
    TextView tvTopicName;
    RelativeLayout rl_no_comment;
    ImageView ivPraiseState;
    ImageView ivFavoriteStatus;
    RelativeLayout rlMask;
    ImageView ivMyMoney;
    LinearLayout llSender;
    LinearLayout llPrimeFavorite;
    ConstraintLayout clBg;
    RecyclerView rvNew;
    private int praiseNum;
    private boolean favoriteStatus;
    private int commentId = -1;
    /**
     * Set by each fetch; praise() inserts a new entry at index 0 of this same list, and the
     * portrait adapter and its click handler both index into it.
     */
    private List<PraiseUser> praiseUsers;
    private String userId;
    /**
     * Both start from the fetch; followOrCancel flips follow locally, and the pair decides how
     * setFollowTvStyle draws the button.
     */
    private boolean follow;
    private boolean followMeStatus;
    /**
     * Once true, addPrime returns at once, so this screen can add a praise but never remove one.
     */
    private boolean praiseState;//点赞状态
    private ExperienceInfo experienceInfo;
    private int groupId;
    /**
     * Set by showShareboard; back press and a tap on rlMask dismiss it together with the mask.
     */
    private PopupWindow sharePopupWindow;
    private KeyboardWatcher mKeyboardWatcher;
    /**
     * Created in initData; showReportChoose and clickComment replace its rows and its click
     * listener each time the list opens.
     */
    private NewChooseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            experienceId = arguments.getInt(EXPERIENCE_ID);
        }
    }

    @Override
    public void onSafeActivityCreated() {
        // initData must run before any comment event arrives, because it creates the choice
        // adapter that clickComment and showReportChoose use.
        initView();
        initData();
        initEvent();
        mKeyboardWatcher = new KeyboardWatcher(getActivity());
        mKeyboardWatcher.setKeyBoardListener(this);
    }

    /**
     * Does nothing until a fetch has set experienceInfo, when the inherited userInfo is null, or
     * when the author is the logged-in user.
     */
    public void toOtherHomePage() {
        if (null != experienceInfo) {
            String userId = experienceInfo.getUserId();
            //判断是否为当前用户
            if (userInfo != null && !userId.equals(userInfo.getUserId())) {
                start(FragmentOthersHomepage.newInstance(userId));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience_detail;
    }

    @Override
    public int getTitle() {
        return R.string.experience_detail;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes the topmost layer first: the share popup with its mask, then the choice
        // list, and only then pops this fragment; returning true means the event is always
        // consumed here.
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rlMask.setVisibility(View.GONE);
        } else if (clBg != null && clBg.getVisibility() == View.VISIBLE) {
            closeChoose();
        } else {
            pop();
        }
        return true;
    }

    /**
     * A true result from fastClick(300) drops the tap, as in the next three methods; groupId stays
     * 0 until a fetch sets it.
     */
    public void browseGroup() {
        if (CommonUtil.fastClick(300)) {
            return;
        }
        start(FragmentBrowseGroup.newInstance(groupId));
    }

    /**
     * Throttled the same way before opening the share board.
     */
    public void share() {
        if (CommonUtil.fastClick(300)) {
            return;
        }
        showShareboard();
    }

    /**
     * Opens FragmentPlus with the same tap throttle.
     */
    public void plusPay() {
        if (CommonUtil.fastClick(300)) {
            return;
        }
        start(new FragmentPlus());
    }

    /**
     * Opens the full list of users who praised this experience.
     */
    public void morePrime() {
        if (CommonUtil.fastClick(300)) {
            return;
        }
        start(FragmentPraiseUsers.newInstance(experienceId));
    }

    /**
     * Flips follow and restyles the button at once instead of waiting for a reply, since addFollow
     * and deleteFollow ignore their replies. A RefreshExEvent with code 101 and the current
     * experienceInfo is posted whichever way it flips.
     */
    public void followOrCancel() {
        if (NetworkUtil.isNoSignal()) {
            showToast(R.string.no_signal);
            return;
        }
        if (follow) {
            deleteFollow(userId);
            follow = false;
            setFollowTvStyle(tvFollow, follow, followMeStatus);
        } else {
            addFollow(userId);
            follow = true;
            setFollowTvStyle(tvFollow, follow, followMeStatus);
        }
        EventBus.getDefault().post(new RefreshExEvent(101, experienceInfo));
    }

    /**
     * The state only changes when praise() gets a reply whose result has status true.
     */
    public void addPrime() {
        if (praiseState) {
            return;
        }
        praise(experienceId);
    }

    /**
     * The sign of the sent id encodes the current state: a post that is already a favourite sends
     * the negated id (experience 42 sends -42), otherwise it sends 42.
     */
    public void favorite() {
        if (favoriteStatus) {
            addOrDeleteFavoriteExp(-experienceId);
        } else {
            addOrDeleteFavoriteExp(experienceId);
        }
    }

    /**
     * Sends the text of etComment with experience_id, plus experience_comment_id when replying.
     * rl_send is disabled and the loader shown until a reply or error arrives.
     */
    public void sendComment() {
        if (NetworkUtil.isNoSignal()) {
            showToast(R.string.no_signal);
            return;
        }

        CommonUtil.hideKeyboard(getActivity());
        // Blocks a second send while one is in flight; onSuccess and onError both enable it again.
        rl_send.setEnabled(false);
        String commentInput = etComment.getEditableText().toString();
        Map map = ParamsUtil.makeOneByToken();
        map.put("experience_id", experienceId);
        map.put("experience_comment_content", commentInput);
        // Any value other than -1 is sent as the comment being replied to. clickComment sets it on
        // "回复". Each reply to a send, and onKeyboardChange when the keyboard hides with a blank
        // box, set it back to -1.
        if (commentId != -1) {
            map.put("experience_comment_id", commentId);
        }
        if (rl_loading != null) {
            rl_loading.setVisibility(View.VISIBLE);
        }
        // Only a code of 200 with result true calls initData, which reloads the whole page so the
        // new comment and counts appear.
        addSubscription(ApiFactory.getInstance().addExperienceComment(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                // The input box, hint and reply target are reset on any reply, even when the code
                // is not 200.
                etComment.setText(null);
                etComment.setHint("添加一条评论...");
                commentId = -1;
                rl_send.setEnabled(true);
                JSONObject resultJson = JSON.parseObject(s);
                switch (resultJson.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE)) {
                    case 200:
                        if (resultJson.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT) && resultJson.getBooleanValue(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                            initData();
                        }
                        break;
                }
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The typed text and reply target are left in place here, so the user can send the
                // same comment again.
                showToast("发布失败");
                rl_send.setEnabled(true);
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * Report types for the experience itself, sent under the key "exp_id".
     */
    public void reportExp() {
        showReportChoose("exp_id", experienceId);
        showChoose();
    }

    /**
     * Null-checked because clBg may not be bound.
     */
    public void closeChoose() {
        if (clBg != null) {
            clBg.setVisibility(View.GONE);
        }
    }

    private void showChoose() {
        if (clBg != null) {
            clBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row 0 is a title row (title style 1) and rows 1 to 3 are report types; a tap on a title row
     * does nothing. A tap on a type opens a confirm dialog that names "心得" for the "exp_id" key
     * and "评论" for any other key, and the list is closed as the dialog opens. Only "我要举报" sends
     * the report.
     */
    private void showReportChoose(String style, int reportId) {
        adapter.setTitleStyle(1);
        adapter.refresh(new ArrayList<NewChooseInfo>() {{
            add(new NewChooseInfo("选择举报类型"));
            add(new NewChooseInfo("营销广告"));
            add(new NewChooseInfo("恶意谩骂"));
            add(new NewChooseInfo("抄袭"));
        }});
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // getReportType maps row 1 to "AD", row 2 to "DIRTY" and row 3 to "COPY".
                if (position > 0 && position <= 3) {
                    CommonDialog commonDialog = new CommonDialog(getContext());
                    commonDialog.setTitle(String.format("确定要举报这条%s为%s吗？", "exp_id".equals(style) ? "心得" : "评论", adapter.getData(position)));
                    commonDialog.setYesOnclickListener("我要举报", new CommonDialog.RightOnclickListener() {
                        @Override
                        public void onRightClick() {
                            // style and reportId are captured, so a report started from
                            // clickComment sends the comment id under "experience_comment_id".
                            report(getReportType(position), style, reportId);
                        }
                    });
                    commonDialog.setNoOnclickListener("点错了", null);
                    commonDialog.show();
                    closeChoose();
                }
            }
        });
    }

    /**
     * Puts the reported id under idKey. A comment report also carries the experience id: comment 7
     * on experience 42 sends experience_comment_id 7 and exp_id 42 with its report_type. A code
     * equal to HTTP_CODE_SUCCESS shows the success toast, and any other code the error toast.
     */
    private void report(String reportType, String idKey, int id) {
        if (NetworkUtil.isNoSignal()) {
            ToastUtils.show(R.string.no_signal);
            return;
        }
        HashMap<String, Object> map = ParamsUtil.makeOneByToken();
        map.put("report_type", reportType);
        map.put(idKey, id);
        if (!"exp_id".equals(idKey)) {
            map.put("exp_id", experienceId);
        }
        addSubscription(ApiFactory.getInstance().saveExpReportInfo(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    ToastUtils.show(R.string.report_success);
                } else {
                    ToastUtils.show(R.string.report_error);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show("举报失败");
            }
        }));
    }

    /**
     * Keeps commentId while the box still holds text, so a half-written reply stays a reply after
     * the keyboard hides; the hint is reset either way.
     */
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (!isShow) {//键盘隐藏
            if (StringUtils.isBlank(etComment.getEditableText().toString())) {//内容为空
                commentId = -1;
            }
            //提示语改
            if (etComment != null) {
                etComment.setHint("添加一条评论...");
            }
        }
    }

    /**
     * Code 1 opens reply/report choices for that comment, and code 2 opens a delete dialog whose
     * second button deletes it. Other codes and a null event are ignored, and MAIN delivery lets
     * the handler touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClickCommentWidgetEvent event) {
        if (event != null) {
            int code = event.getCode();
            CommentInfo commentInfo = event.getCommentInfo();
            switch (code) {
                case 1:
                    clickComment(commentInfo);
                    break;
                case 2:
                    BottomDialog bottomDialog = new BottomDialog(getContext());
                    bottomDialog.setFirstClickListener("删除我的评论", null);
                    bottomDialog.setSecondClickListener("确认删除", new BottomDialog.SecondBtnClickListener() {
                        @Override
                        public void onRightClick() {
                            deleteMyComment(commentInfo.getId());
                        }
                    });
                    bottomDialog.setThirdClickListener("取消", null);
                    bottomDialog.show();
                    break;
            }
        }
    }

    /**
     * Title style 0 here, so both rows are actions. "回复" shows the keyboard on etComment, puts the
     * comment author's name in the hint and stores the comment id as the reply target. "举报"
     * refills the same open list with report types for that comment.
     */
    private void clickComment(CommentInfo commentInfo) {
        adapter.setTitleStyle(0);
        adapter.refresh(new ArrayList<NewChooseInfo>() {{
            add(new NewChooseInfo("回复"));
            add(new NewChooseInfo("举报"));
        }});
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (position == 0) {//回复
                    CommonUtil.showSoftKeyboard(etComment, getContext());
                    etComment.setHint("回复 " + commentInfo.getFromUserName());
                    commentId = commentInfo.getId();
                    closeChoose();
                } else {
                    showReportChoose("experience_comment_id", commentInfo.getId());
                }
            }
        });
        showChoose();
    }

    private void initView() {
        // Sets the image shown on the right of the title.
        setRightImage(R.drawable.share_website);
    }

    /**
     * Shows the loader and requests the experience. A code of 200 with a result object fills every
     * view, while a code of 200 with no result object shows "该心得已删除" and pops this screen. Other
     * codes and errors only hide the loader. The choice adapter is built right after the request
     * starts, not in the callback, so each reload replaces it.
     */
    private void initData() {
        if (rl_loading != null) {
            rl_loading.setVisibility(View.VISIBLE);
        }
        addSubscription(ApiFactory.getInstance().getOneExperienceDetail(experienceId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject resultJson = JSON.parseObject(s);
                switch (resultJson.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE)) {
                    case 200:
                        JSONObject jsonObject = resultJson.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                        if (jsonObject != null) {
                            experienceInfo = parseJson2ExpInfo(jsonObject);
                            if (experienceInfo != null) {
                                userId = experienceInfo.getUserId();
                                // The params are changed in place: the right margin is 70 pixels
                                // when the follow button is shown for another author's post, and 0
                                // when it is hidden on the user's own post.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlUserInfo.getLayoutParams();
                                if (userId.equals(userInfo.getUserId())) {//当前用户
                                    tvFollow.setVisibility(View.GONE);
                                    layoutParams.rightMargin = 0;
                                } else {
                                    tvFollow.setVisibility(View.VISIBLE);
                                    layoutParams.rightMargin = 70;
                                }
                                praiseState = experienceInfo.isPraiseStatus();
                                if (praiseState) {
                                    ivPraiseState.setBackground(getContext().getResources().getDrawable(R.drawable.like_red));
                                } else {
                                    ivPraiseState.setBackground(getContext().getResources().getDrawable(R.drawable.like_gray));
                                }
                                favoriteStatus = experienceInfo.isFavouriteStatus();
                                if (favoriteStatus) {
                                    ivFavoriteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_active));
                                } else {
                                    ivFavoriteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_default));
                                }
                                // The plus mark and partner icon show only for VIP authors, and
                                // the partner icon is then active or disabled by partner status.
                                if (experienceInfo.isVipStatus()) {
                                    ivPlusMark.setVisibility(View.VISIBLE);
                                    ivPartner.setVisibility(View.VISIBLE);
                                    if (experienceInfo.isPartnerStatus()) {//成为搭档
                                        ivPartner.setImageResource(R.drawable.icon_deskmate_active);
                                    } else {
                                        ivPartner.setImageResource(R.drawable.icon_deskmate_disabled);
                                    }
                                } else {
                                    ivPlusMark.setVisibility(View.GONE);
                                    ivPartner.setVisibility(View.GONE);
                                }
                                CommonUtil.setViewDisplay(ivMyMoney, experienceInfo.isPartnerDeedStatus());
                                CommonUtil.setGender(ivSexMe, experienceInfo.getGender());
                                if (experienceInfo.isDevilCampStatus()) {
                                    ivDevil.setVisibility(View.VISIBLE);
                                } else {
                                    ivDevil.setVisibility(View.GONE);
                                }
                                follow = experienceInfo.isFollowStatus();
                                followMeStatus = experienceInfo.isFollowMeStatus();
                                setFollowTvStyle(tvFollow, follow, followMeStatus);
                                CommonUtil.setUserAvatar(getContext(), ivAvatar, experienceInfo.getUserPortrait());
                                userName.setText(experienceInfo.getUserName());
                                groupId = experienceInfo.getGroupId();
                                String groupName = experienceInfo.getGroupName();
                                // A null or blank name becomes "", and a longer name keeps its
                                // first 15 characters, so a 20-character name shows 15.
                                if (StringUtils.isNotBlank(groupName)) {
                                    if (groupName.length() > 15) {//截取字符串
                                        groupName = groupName.substring(0, 15);
                                    }
                                } else {
                                    groupName = "";
                                }
                                // A blank formatted time becomes "". A result of exactly "昨天" gets
                                // hour and minute appended from the raw create time, split at its
                                // first space and then at ":", so a raw time part of "08:30:15"
                                // shows "昨天 08:30".
                                String send_time = DateTimeUtil.friendlyTimeFormat(experienceInfo.getCreateTimeStr());
                                if (!StringUtils.isNotBlank(send_time)) {
                                    send_time = "";
                                } else if (!send_time.contains("-") && send_time.equals("昨天")) {
                                    if (experienceInfo.getCreateTimeStr() != null) {
                                        String sendTime = experienceInfo.getCreateTimeStr().split(" ")[1];
                                        String[] timeSplit = sendTime.split("[:]");
                                        send_time = "昨天" + " " + timeSplit[0] + ":" + timeSplit[1];
                                    } else {
                                        send_time = "";
                                    }
                                }
                                // Two spaces separate group and time only when there is a group
                                // name; otherwise the time stands alone.
                                if (StringUtils.isNotBlank(groupName)) {
                                    tvGroupNameSendTime.setText(String.format("%s  %s", groupName, send_time));
                                } else {
                                    tvGroupNameSendTime.setText(String.format("%s%s", groupName, send_time));
                                }

                                // This plain text is replaced two lines down by the result of
                                // getExpStrWithAT built with the related user names.
                                tvExperienceContent.setText(experienceInfo.getContent());
                                String content = experienceInfo.getContent();
                                tvExperienceContent.setText(CommonUtil.getExpStrWithAT(content, experienceInfo.getRelatedUserNameList(), FragmentExperienceDetail.this));
                                tvExperienceContent.setMovementMethod(MyLinkedMovementMethod.getInstance());
                                String imgUrl = experienceInfo.getImgUrl();
                                String topicName = experienceInfo.getTopicName();
                                if (StringUtils.isNotBlank(topicName)) {
                                    llTopicInfo.setVisibility(View.VISIBLE);
                                    tvTopicName.setText(topicName);
                                    // The listener reads experienceInfo when it is clicked, so
                                    // after a reload it opens the topic of the latest fetch.
                                    llTopicInfo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            start(FragmentTopicExperience.newInstance(experienceInfo.getTopicId()));
                                        }
                                    });
                                } else {
                                    llTopicInfo.setVisibility(View.GONE);
                                }
                                if (StringUtils.isNotBlank(imgUrl)) {
                                    iv.setVisibility(View.VISIBLE);
                                    FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(imgUrl, iv);
                                } else {
                                    iv.setVisibility(View.GONE);
                                }
                                praiseNum = experienceInfo.getPraiseNum();
                                // A count of 0 hides the praise row and blanks the second count
                                // view; otherwise both count views show the number.
                                if (praiseNum == 0) {
                                    rl_praise.setVisibility(View.GONE);
                                    tvPrimeNum2.setText("");
                                } else {
                                    rl_praise.setVisibility(View.VISIBLE);
                                    tvPrimeNum.setText(String.valueOf(praiseNum));
                                    tvPrimeNum2.setText(String.valueOf(praiseNum));
                                }
                                tvCommentNum.setText(String.valueOf(experienceInfo.getCommentNum()));
                                praiseUsers = experienceInfo.getLatestPraiseList();
                                // With an empty or missing list the portrait row is not rebuilt,
                                // so an earlier adapter stays in place.
                                if (praiseUsers != null && praiseUsers.size() > 0) {
                                    setPrimeUserAvatar(praiseUsers);
                                }
                                List<CommentInfo> commentInfoList = experienceInfo.getLatestCommentList();
                                if (commentInfoList != null && commentInfoList.size() > 0) {
                                    rl_no_comment.setVisibility(View.GONE);
                                    rvComment.setVisibility(View.VISIBLE);
                                    // A new CommentAdapter on every fetch; its layout manager
                                    // refuses vertical scrolling, and the list is made
                                    // unfocusable.
                                    CommentAdapter adapter = new CommentAdapter(FragmentExperienceDetail.this, commentInfoList, true);
                                    rvComment.setLayoutManager(new LinearLayoutManager(getContext()) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                    rvComment.setAdapter(adapter);
                                    rvComment.setFocusable(false);
                                } else {
                                    rl_no_comment.setVisibility(View.VISIBLE);
                                    rvComment.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast("该心得已删除");
                            pop();
                        }
                        break;
                }
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
            }
        }));
        adapter = new NewChooseAdapter();
        adapter.setNeedAutoRefreshClickItem(false);
        adapter.setNeedAutoSetClickIndex(false);
        rvNew.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNew.setAdapter(adapter);
    }

    /**
     * A box that is empty or only whitespace shows the praise/favourite bar, and any other text
     * shows the send button instead.
     */
    private void initEvent() {
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotBlank(s.toString())) {//有内容时显示发送按钮
                    rl_send.setVisibility(View.VISIBLE);
                    llPrimeFavorite.setVisibility(View.GONE);
                } else {
                    rl_send.setVisibility(View.GONE);
                    llPrimeFavorite.setVisibility(View.VISIBLE);
                }
            }
        });
        // Copies the text as currently shown to the clipboard; returning true consumes the long
        // press.
        tvExperienceContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                android.content.ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(tvExperienceContent.getText());
                showToast("内容已复制");
                return true;
            }
        });
    }

    /**
     * Rebuilds the horizontal portrait row from the given list. After 10 ms it compares the
     * laid-out child count with the item count: 12 users with 8 children laid out shows the more
     * arrow, and 8 of 8 hides it. Tapping a portrait opens that user's home page unless it is the
     * current user.
     */
    private void setPrimeUserAvatar(final List<PraiseUser> praiseUsers) {
        if (rvPrimeUserPortrait == null) {
            return;
        }
        final PortraitAdapter adapter = new PortraitAdapter(R.layout.item_user_praise_portrait_big, praiseUsers);
        rvPrimeUserPortrait.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvPrimeUserPortrait.setAdapter(adapter);
        rvPrimeUserPortrait.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvPrimeUserPortrait == null) {
                    return;
                }
                if (rvPrimeUserPortrait.getChildCount() < adapter.getItemCount()) {
                    ivMorePrime.setVisibility(View.VISIBLE);
                } else {
                    ivMorePrime.setVisibility(View.GONE);
                }
            }
        }, 10);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built from.
                PraiseUser praiseUser = praiseUsers.get(position);
                if (praiseUser != null) {
                    String userId = praiseUser.getUserId();
                    //判断是否为当前用户
                    if (userInfo != null && !userInfo.getUserId().equals(userId)) {
                        start(FragmentOthersHomepage.newInstance(praiseUser.getUserId()));

                    }
                }
            }
        });
    }


    /**
     * A code of 200 with result true reloads the page through initData; errors are only logged.
     */
    private void deleteMyComment(int experienceCommentId) {
        addSubscription(ApiFactory.getInstance().deleteExperienceComment(experienceCommentId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject resultJson = JSON.parseObject(s);
                switch (resultJson.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE)) {
                    case 200:
                        if (resultJson.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT) && resultJson.getBooleanValue(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                            initData();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                TopLog.e("删除评论失败了：" + throwable.getMessage());
            }
        }));
    }

    /**
     * Sends the experience id and the EXPERIENCE_PRAISE source code. Only a 200 reply whose result
     * has status true changes anything, so any other reply or an error leaves praiseState false
     * and a later tap can try again.
     */
    private void praise(final int experienceId) {
        Map map = ParamsUtil.makeOneByToken();
        map.put("experience_id", experienceId);
        map.put("message_source_from", PraiseSourceEnum.EXPERIENCE_PRAISE.getCode());
        addSubscription(ApiFactory.getInstance().praise(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject resultJson = JSON.parseObject(s);
                switch (resultJson.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE)) {
                    case 200:
                        JSONObject jsonObject = resultJson.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                        if (jsonObject != null) {
                            boolean status = jsonObject.getBooleanValue("status");
                            if (status) {
                                praiseState = true;
                                // Incremented locally rather than reloaded, so 4 becomes 5 in both
                                // count views.
                                praiseNum = praiseNum + 1;
                                if (praiseNum == 0) {
                                    tvPrimeNum.setText("");
                                    tvPrimeNum2.setText("");
                                } else {
                                    tvPrimeNum.setText(String.valueOf(praiseNum));
                                    tvPrimeNum2.setText(String.valueOf(praiseNum));
                                }
                                ivPraiseState.setBackground(getContext().getResources().getDrawable(R.drawable.like_red));
                                // The new entry has only the current user's portrait set and goes
                                // first in the row.
                                PraiseUser praiseUser = new PraiseUser();
                                praiseUser.setPortrait(userInfo.getPortrait());
                                if (praiseUsers != null) {
                                    praiseUsers.add(0, praiseUser);
                                    setPrimeUserAvatar(praiseUsers);
                                }
                                // Code 2 is posted only when a fetch has set experienceInfo.
                                if (experienceInfo != null) {
                                    EventBus.getDefault().post(new RefreshExEvent(2, experienceInfo));
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }));
    }

    /**
     * The reply is ignored; the button was already restyled by followOrCancel.
     */
    private void addFollow(String targetUserId) {
        ApiFactory.getInstance().addFollowRelation(targetUserId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * The reply is ignored here as well.
     */
    private void deleteFollow(String targetUserId) {
        ApiFactory.getInstance().deleteFollowRelation(targetUserId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * On success the icon is swapped to match the new state before favoriteStatus is flipped: a
     * post that is not yet a favourite gets the active icon and true. Errors are only logged.
     */
    private void addOrDeleteFavoriteExp(int exp_id) {
        Map map = ParamsUtil.makeOneByToken();
        map.put("favourite_exp_id", exp_id);
        // Only a success reply changes the state.
        addSubscription(ApiFactory.getInstance().addFavoriteExperiences(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                TopLog.i(s);
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS
                        && jsonObject.getBooleanValue(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                    if (favoriteStatus) {
                        ivFavoriteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_default));
                    } else {
                        ivFavoriteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_active));
                    }
                    favoriteStatus = !favoriteStatus;
                }
            }

            @Override
            public void onError(Throwable e) {
                TopLog.e(e.getMessage());
            }
        }));
    }


    /**
     * The callback is set before the popup is shown. The popup is anchored to rootView, and the
     * mask dismisses it on a tap, with taps throttled by fastClick(210).
     */
    private void showShareboard() {
        setShareListener();
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        // The content is null when no fetch has set experienceInfo yet.
        ShareManager.getInstance().setMediaContent(setShareContent());
        rlMask.setVisibility(View.VISIBLE);
        rlMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.fastClick(210)) {
                    return;
                }
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    rlMask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a web link with the experience id and author id as query parameters, titled with the
     * author's name and a fixed thumbnail. The description is the first 50 characters of the
     * content and is left out when the content is blank.
     */
    private UMWeb setShareContent() {
        if (experienceInfo != null) {
            String shareUrl = "https://www.share-site.example/learning_experience?experience_id=" + experienceInfo.getId() + "&userId=" + experienceInfo.getUserId();
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(String.format("%s的拓词心得", experienceInfo.getUserName()));
            web.setThumb(new UMImage(getContext(), R.drawable.icon_share));
            String desStr = experienceInfo.getContent();
            if (StringUtils.isNotBlank(desStr)) {
                desStr = desStr.length() > 50 ? desStr.substring(0, 50) : desStr;
                web.setDescription(desStr);
            }
            return web;
        }
        return null;
    }

    /**
     * Every share outcome hides the mask; onStart hides it after 1000 ms rather than at once.
     */
    private void setShareListener() {
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (rlMask != null) {
                    rlMask.postDelayed(() -> {
                        if (rlMask != null) {
                            rlMask.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }

            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                if (rlMask != null) {
                    rlMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(SHARE_MEDIA platform) {
                if (rlMask != null) {
                    rlMask.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (rlMask != null) {
                    rlMask.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Stops the keyboard watcher and sets fragment result code 1 with an empty bundle.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mKeyboardWatcher.destroy();
        setFragmentResult(1, new Bundle());
    }

    /**
     * Any position other than 1, 2 or 3 falls back to "AD".
     */
    private String getReportType(int position) {
        switch (position) {
            case 1:
                return "AD";
            case 2:
                return "DIRTY";
            case 3:
                return "COPY";
        }
        return "AD";
    }

}
