/*
 * Shared helpers for fragments that list experience posts. They cover a delete request, in-place
 * changes to praise, favourite and follow state on rows already on screen, the follow button's
 * three looks, and parsing the server's JSON into ExperienceInfo objects. Subclasses own the list,
 * adapter and layout manager and pass them in. Each update method searches the list by id or user
 * id and uses the found index as the layout position. Because of that, a post scrolled off screen
 * keeps its old model state in updatePraiseState and updateFollowState.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.experience.CommentInfo;
import com.brabevel.bean.api.experience.PraiseUser;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.SingleSubscriber;

/**
 * description：fragment基类，抽取最近话题及最近势力界面
 * <p>
 */
public abstract class FragmentBaseExperience extends BaseFragment {

    /**
     * 删除动态
     *
     * @param experienceId
     * @param expList
     * @param adapter
     */
    protected void deleteExperience(final int experienceId, final List<ExperienceInfo> expList, final ExperienceRecycleAdapter adapter) {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("experience_id", experienceId);
        // On success, the removal from expList and the adapter refresh are done by
        // updateExpListAfterDelete.
        addSubscription(ApiFactory.getInstance().deleteExperience(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                // Only a reply whose code field equals HTTP_CODE_SUCCESS changes the list; any
                // other code is ignored without a message, while a transport error shows a toast.
                if (JSON.parseObject(value).getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    updateExpListAfterDelete(experienceId, expList, adapter);
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast("删除失败");
            }
        }));
    }

    /**
     * 删除后更新势力列表
     *
     * @param experienceId 删除的势力ID
     */
    protected void updateExpListAfterDelete(int experienceId, List<ExperienceInfo> expList, ExperienceRecycleAdapter adapter) {
        // Only the first post with the id is removed. The break right after the removal is needed,
        // because continuing a for-each loop over a list just modified can throw
        // ConcurrentModificationException.
        for (ExperienceInfo info : expList) {
            if (info.getId() != experienceId) {
                continue;
            }
            expList.remove(info);
            //刷新
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            break;
        }
    }

    /**
     * 更新点赞状态
     *
     * @param experienceId
     */
    protected void updatePraiseState(int experienceId, List<ExperienceInfo> expList, LinearLayoutManager manager) {
        //遍历可见项
        for (int i = 0, size = expList.size(); i < size; i++) {
            ExperienceInfo info = expList.get(i);
            // Null entries are skipped so a gap in the list does not stop the search.
            if (info == null) {
                continue;
            }
            // Only the first match is handled. When the manager is null or the row is not laid
            // out, the model is left as it was; otherwise the icon, the count and the model change
            // together.
            if (info.getId() == experienceId) {
                if (manager != null) {
                    //根据索引获取对应的View
                    View view = manager.findViewByPosition(i);
                    if (view != null) {
                        int praiseNum = info.getPraiseNum();
                        ImageView ivPraiseState = (ImageView) view.findViewById(R.id.iv_praise_state);
                        TextView primeNum = (TextView) view.findViewById(R.id.tv_prime_num);
                        //修改点赞状态和点赞数
                        ivPraiseState.setBackground(getResources().getDrawable(R.drawable.like_red));
                        // With praiseNum 4 the label becomes " 5" with a leading space, and the
                        // model stores 5 with praiseStatus true.
                        primeNum.setText(String.format(" %d", praiseNum + 1));
                        info.setPraiseStatus(true);
                        info.setPraiseNum(praiseNum + 1);
                    }
                }
                break;
            }
        }
    }

    /**
     * 收藏后更新列表
     *
     * @param experienceId 收藏的势力ID
     */
    protected void updateFavoriteState(int experienceId, List<ExperienceInfo> expList, RecyclerView recyclerView) {
        //遍历条目
        for (int i = 0, size = expList.size(); i < size; i++) {
            ExperienceInfo info = expList.get(i);
            // The icon shows whatever favouriteStatus the model already holds and the model is not
            // changed, so the icon flips only if the model was updated before this call.
            if (info.getId() == experienceId) {
                // The lookup uses the adapter position, so it finds the view only when that row is
                // laid out.
                View view = recyclerView.getLayoutManager().findViewByPosition(i);
                if (view != null) {
                    boolean favouriteStatus = info.isFavouriteStatus();
                    ImageView ivFavouriteState = (ImageView) view.findViewById(R.id.iv_favorite_state);
                    if (favouriteStatus) {//选中态
                        ivFavouriteState.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_active));
                    } else {//默认态
                        ivFavouriteState.setBackground(getContext().getResources().getDrawable(R.drawable.icon_collect_default));
                    }
                }
                break;
            }
        }
    }

    /**
     * 更新关注状态
     *
     * @param userId UERID
     */
    protected void updateFollowState(String userId, List<ExperienceInfo> expList, LinearLayoutManager manager) {
        //遍历可见项
        for (int i = 0, size = expList.size(); i < size; i++) {
            ExperienceInfo info = expList.get(i);
            // There is no break, so every post by this user is updated, keeping several rows by
            // the same author consistent.
            if (userId.equals(info.getUserId())) {
                //根据索引获取对应的View
                View view = manager.findViewByPosition(i);
                if (view != null) {
                    boolean followStatus = info.isFollowStatus();
                    boolean followMeStatus = info.isFollowMeStatus();
                    TextView tvFollowOrCancel = (TextView) view.findViewById(R.id.follow_or_cancel);
                    //更新关注状态
                    setFollowTvStyle(tvFollowOrCancel, !followStatus, followMeStatus);
                    info.setFollowStatus(!followStatus);
                }
            }
        }
    }

    /**
     * 设置tvFollow的样式
     *
     * @param tvFollow     要操作的textView
     * @param isFollow     是否已关注
     * @param isFollowMe   是否互相关注
     */
    protected void setFollowTvStyle(TextView tvFollow, boolean isFollow, boolean isFollowMe) {
        // Both followed states clear the background and padding and show a left icon; the
        // unfollowed state removes the icon and sets the accent color but leaves background and
        // padding as they were.
        if (isFollow) {
            if (isFollowMe) {//互相关注
                tvFollow.setText("互相关注");
                tvFollow.setTextColor(getResources().getColor(R.color.col_94949b));
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.group_follow_each_other), null, null, null);
                tvFollow.setBackground(null);
            } else {//已关注
                tvFollow.setText("已关注");
                tvFollow.setTextColor(getResources().getColor(R.color.col_94949b));
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.group_followed), null, null, null);
                tvFollow.setBackground(null);
            }
            tvFollow.setPadding(0, 0, 0, 0);
        } else {
            tvFollow.setText("关注TA");
            tvFollow.setTextColor(getResources().getColor(R.color.col_f85a44));
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 将json串解析为datas集合
     *
     * @param data
     */
    protected List<ExperienceInfo> parseJson2Data(JSONArray data) {
        // Each array element becomes one post, in the array's order; an empty array gives an empty
        // list.
        List<ExperienceInfo> expList = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            ExperienceInfo exp = parseJson2ExpInfo(jsonObject);
            expList.add(exp);
        }
        return expList;
    }

    /**
     * 解析经验内容
     *
     * @param experienceJsonObject
     * @return
     */
    protected ExperienceInfo parseJson2ExpInfo(JSONObject experienceJsonObject) {
        ExperienceInfo exp = new ExperienceInfo();
        // expInfo, its userStatus, relatedUserNameList and browserStatus must be present as
        // objects; the fastjson getIntValue and getBooleanValue calls give 0 or false for missing
        // keys.
        JSONObject expInfo = experienceJsonObject.getJSONObject("expInfo");
        JSONObject userStatus = expInfo.getJSONObject("userStatus");
        exp.setDevilCampStatus(userStatus.getBooleanValue("dcStatus"));
        exp.setPartnerStatus(userStatus.getBooleanValue("partnerStatus"));
        exp.setVipStatus(userStatus.getBooleanValue("vipStatus"));
        exp.setPartnerDeedStatus(userStatus.getBooleanValue("partnerDeedStatus"));
        exp.setGroupId(expInfo.getIntValue("groupId"));
        exp.setPraiseNum(expInfo.getIntValue("praiseNum"));
        exp.setUserName(expInfo.getString("userName"));
        exp.setUserId(expInfo.getString("userId"));
        exp.setContent(expInfo.getString("content"));
        exp.setImgUrl(expInfo.getString("imgUrl"));
        exp.setCommentNum(expInfo.getIntValue("commentNum"));
        exp.setGroupName(expInfo.getString("groupName"));
        exp.setTopicId(expInfo.getIntValue("topicId"));
        exp.setUserPortrait(expInfo.getString("userPortrait"));
        exp.setCreateTimeStr(expInfo.getString("createTime"));
        exp.setPartnerTopic(expInfo.getBooleanValue("isPartnerTopic"));
        exp.setTopicName(expInfo.getString("topicName"));
        exp.setId(expInfo.getIntValue("id"));
        // The related name map is written back to a JSON string and read through Gson with a
        // TypeToken to get a typed HashMap of strings.
        exp.setRelatedUserNameList(JsonUtil.fromJson(expInfo.getJSONObject("relatedUserNameList").toString(), new TypeToken<HashMap<String, String>>() {
        }.getType()));
        JSONObject browserStatus = experienceJsonObject.getJSONObject("browserStatus");
        exp.setPraiseStatus(browserStatus.getBooleanValue("praiseStatus"));
        exp.setFavouriteStatus(browserStatus.getBooleanValue("favouriteStatus"));
        exp.setFollowStatus(browserStatus.getBooleanValue("followStatus"));
        exp.setFollowMeStatus(browserStatus.getBooleanValue("followMeStatus"));
        //最近评论列表
        JSONArray commentList = experienceJsonObject.getJSONArray("commentList");
        // commentList and praiseList are optional: when absent the latest lists are not set at
        // all, while an empty array sets an empty list.
        if (commentList != null) {
            List<CommentInfo> commentInfoList = new ArrayList<>();
            for (int j = 0; j < commentList.size(); j++) {
                CommentInfo c = new CommentInfo();
                JSONObject commentObj = commentList.getJSONObject(j);
                c.setContent(commentObj.getString("content"));
                c.setFromUserName(commentObj.getString("fromUserName"));
                c.setReplyUserName(commentObj.getString("replyUserName"));
                c.setFromUserPortrait(commentObj.getString("fromUserPortrait"));
                c.setCreateTimeStr(commentObj.getString("createTime"));
                c.setFromUserId(commentObj.getString("fromUserId"));
                c.setId(commentObj.getIntValue("id"));
                // A comment without userStatus keeps its default badge flags.
                JSONObject userStatus2 = commentObj.getJSONObject("userStatus");
                if (userStatus2 != null) {
                    c.setVipStatus(userStatus2.getBooleanValue("vipStatus"));
                    c.setDevilCampStatus(userStatus2.getBooleanValue("dcStatus"));
                    c.setPartnerStatus(userStatus2.getBooleanValue("partnerStatus"));
                    c.setPartnerDeedStatus(userStatus2.getBooleanValue("partnerDeedStatus"));
                }
                commentInfoList.add(c);
            }
            exp.setLatestCommentList(commentInfoList);
        }
        //最近点赞列表
        JSONArray praiseList = experienceJsonObject.getJSONArray("praiseList");
        if (praiseList != null) {
            List<PraiseUser> praiseUserList = new ArrayList<>();
            for (int j = 0; j < praiseList.size(); j++) {
                PraiseUser praiseUser = new PraiseUser();
                JSONObject praiseObj = praiseList.getJSONObject(j);
                praiseUser.setUserId(praiseObj.getString("userId"));
                praiseUser.setUserName(praiseObj.getString("userName"));
                praiseUser.setPortrait(praiseObj.getString("portrait"));
                praiseUserList.add(praiseUser);
            }
            exp.setLatestPraiseList(praiseUserList);
        }
        return exp;
    }

    /**
     * 获取最近势力
     *
     * @param expId
     * @return
     */
    protected Map<String, Object> makeRequestParams(int expId) {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        // -1 means no exp_id. For example, makeRequestParams(-1) returns only the token
        // parameters, while makeRequestParams(120) also adds exp_id 120.
        if (expId != -1) {
            params.put("exp_id", expId);
        }
        return params;
    }
}
