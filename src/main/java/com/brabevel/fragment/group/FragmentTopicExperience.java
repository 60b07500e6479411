/*
 * Shows one topic as a header with its image, name, description and optional web link, and below
 * it a paged list of experiences posted under that topic. The topic id comes in through the
 * fragment arguments. initData fetches the topic info and the first page, and initEvent wires
 * pull-to-refresh and load-more; all three fetch the list through getTopicExperienceList with
 * parameters from makeRequestParam. The list lives in finalExperienceList, and lastExId is the
 * paging cursor. RefreshExEvent posts, handled on the main thread, reload the list, update praise
 * or follow state, open the share board or confirm a delete.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.callback.ShareCallback;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.eventbus.deskmate.RefreshDeskmateExpListEvent;
import com.brabevel.fragment.discovery.FragmentBaseExperience;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.global.FragmentPlusBenifitIntro;
import com.brabevel.module.ProductManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.FrescoImageLoader;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.dialog.BottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

/**
 * 话题
 */

public class FragmentTopicExperience extends FragmentBaseExperience {
    RecyclerView listView;
    RelativeLayout rl_mask;
    /**
     * Bundle key under which newInstance stores the topic id and onCreate reads it back.
     */
    private static final String TOPIC_ID = "TOPIC_ID";
    SmartRefreshLayout refreshLayout;
    RelativeLayout rl_loading;
    TextView tvTitle;
    LinearLayout ll_empty_view;

    private PopupWindow sharePopupWindow;

    public ExperienceRecycleAdapter adapter;
    /**
     * Handed to the adapter at construction and again through setData on reload; fetches clear and
     * refill this same instance rather than replacing it, and the praise, follow and delete
     * updates work on it too.
     */
    private List<ExperienceInfo> finalExperienceList = new ArrayList<>();
    /**
     * Request modes for getTopicExperienceList: NORMAL also shows the loading overlay, NORMAL and
     * REFRESH replace the list, and LOADMORE appends to it.
     */
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    private static final int NORMAL = 2;

    private LinearLayoutManager layoutManager;

    private int topicId;
    /**
     * Id of the last item in the most recent non-empty page, sent as exp_id on load-more; an empty
     * page leaves it unchanged, so the next load-more repeats the same cursor.
     */
    private int lastExId;

    private String topicName;
    private TopicInfo topicInfo;

    RelativeLayout rlTopicHeader;
    SimpleDraweeView headerTopicThumb;
    TextView headerTopicName;
    TextView headerTopicDesc;

    SimpleDraweeView ivBackground;

    ImageView ivMore;

    /**
     * The id is stored with putSerializable as a boxed Integer, which is why onCreate can read it
     * back with getInt.
     */
    public static FragmentTopicExperience newInstance(int topicId) {
        FragmentTopicExperience fragmentTopicExperience = new FragmentTopicExperience();
        Bundle args = new Bundle();
        args.putSerializable(TOPIC_ID, topicId);
        fragmentTopicExperience.setArguments(args);
        return fragmentTopicExperience;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments topicId keeps its default of 0.
        final Bundle args = getArguments();
        if (args != null) {
            topicId = args.getInt(TOPIC_ID);
        }
    }

    @Override
    public void onSafeActivityCreated() {
        initData();
        initEvent();
    }

    private void initData() {
        Map param = ParamsUtil.makeOneByToken();
        param.put("topic_id", topicId);
        // This request is asynchronous and the list setup below does not wait for it, so the first
        // page is requested with the topicId taken from the arguments.
        addSubscription(ApiFactory.getInstance().getTopicInfoById(param, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject object = JSON.parseObject(value);
                int code = object.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = object.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null) {
                        topicInfo = JsonUtil.fromJson(result.toString(), TopicInfo.class);
                        if (topicInfo != null) {
                            // Overwrites topicId with the server's value, which later refreshes,
                            // load-more requests, the checks in toWriteFragmnet and
                            // searchDeskmate, and onDestroyView then use.
                            topicId = topicInfo.getTopicId();
                            String topicThumb = topicInfo.getTopicImg();
                            topicName = topicInfo.getTopicName();
                            tvTitle.setText(topicName);
                            String topicDesc = topicInfo.getTopicDes();
                            String topicBackgroudUrl = topicInfo.getTopicBackgroundUrl();
                            String topicUrl = topicInfo.getTopicUrl();
                            if (StringUtils.isNotBlank(topicThumb)) {
                                FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(topicThumb, headerTopicThumb);
                            } else {
                                // A blank thumbnail URL falls back to the default topic drawable,
                                // set as the view background rather than loaded as an image.
                                headerTopicThumb.setBackground(getResources().getDrawable(R.drawable.topic_thumb_default));
                            }
                            if (StringUtils.isNotBlank(topicBackgroudUrl)) {
                                FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(topicBackgroudUrl, ivBackground);
                            }
                            // The header becomes clickable and the more icon appears only when the
                            // topic has a link; with a blank link the icon is hidden and no click
                            // listener is set.
                            if (StringUtils.isNotBlank(topicUrl)) {
                                ivMore.setVisibility(View.VISIBLE);
                                rlTopicHeader.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        start(FragmentForWebView.newInstance(topicUrl));
                                    }
                                });
                            } else {
                                ivMore.setVisibility(View.GONE);
                            }
                            headerTopicName.setText(topicName);
                            headerTopicDesc.setText(topicDesc);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
        // Only topic 61 gets the search_deskmate right-title button; searchDeskmate checks the
        // same id, so its click does nothing for other topics.
        if (topicId == 61) {
            setRightTitle(R.string.search_deskmate, R.color.col_f85a44);
        }
        adapter = new ExperienceRecycleAdapter(this, finalExperienceList, 4);
        // The layout manager catches an IndexOutOfBoundsException thrown during child layout and
        // prints it instead of letting it propagate, and it reports that it cannot scroll
        // vertically, so the RecyclerView itself never scrolls vertically.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listView.setLayoutManager(layoutManager);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        // -1 makes makeRequestParam leave out exp_id, so this requests the first page.
        Map<String, Object> params = makeRequestParam(-1);
        getTopicExperienceList(NORMAL, params);
    }

    private void initEvent() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Map<String, Object> params = makeRequestParam(-1);
                getTopicExperienceList(REFRESH, params);
                // The refresh indicator is closed after a fixed 1500 ms whether or not the request
                // has finished.
                refreshlayout.finishRefresh(1500);
            }

        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pages from lastExId, the id of the last item already loaded; for example, after
                // a page ending with id 57, exp_id=57 is sent.
                Map<String, Object> params = makeRequestParam(lastExId);
                getTopicExperienceList(LOADMORE, params);
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    public void searchDeskmate() {
        // A second click within 500 ms returns early.
        if (CommonUtil.fastClick(500)) {
            return;
        }
        if (topicId == 61) {
            start(FragmentSearchUser.newInstance(true));
        }
    }

    public void toWriteFragmnet() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        // Checks run in order: topic 61 requires canUsePartner, otherwise the benefit intro opens;
        // topic 80 requires the user's partner status, otherwise a toast is shown; any other case
        // opens the writer with topicInfo, which is still null if the topic info request has not
        // succeeded.
        if (topicId == 61 && !ProductManager.getInstance().canUsePartner()) {
            start(FragmentPlusBenifitIntro.newInstance(FragmentPlusBenifitIntro.DESKMATE));
            return;
        }
        if (topicId == 80 && !userInfo.isPartnerStatus()) {
            showToast("请先找个同桌再夸吧~");
            return;
        }
        start(FragmentWriteExperience.newInstance(topicInfo));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_experiences;
    }

    @Override
    public boolean onBackPressedSupport() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
        } else if (findFragment(FragmentWriteExperience.class) != null) {
            popTo(FragmentWriteExperience.class, true);
        } else {
            pop();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        if (event != null) {
            final ExperienceInfo experience = event.getExperience();
            int code = event.getCode();
            // Code 1 reloads the first page with the loading overlay, 2 updates praise state for
            // the event's experience, 101 updates follow state for the event's user, 202 opens the
            // share board and -1004 asks for confirmation before deleting; any other code,
            // including the -1006 this class posts after a delete, is ignored.
            switch (code) {
                case 1:
                    Map<String, Object> params = makeRequestParam(-1);
                    getTopicExperienceList(NORMAL, params);
                    break;
                case 2:
                    if (experience != null) {
                        updatePraiseState(experience.getId(), finalExperienceList, layoutManager);
                    }
                    break;
                case 101:
                    updateFollowState(event.getUserId(), finalExperienceList, layoutManager);
                    break;
                case 202:
                    showShareboard(experience);
                    break;
                case -1004:
                    BottomDialog bottomDialog = new BottomDialog(getActivity());
                    bottomDialog.setFirstClickListener("删除我的心得", null);
                    // The dialog cannot be dismissed by cancelling, and only the second button
                    // triggers the delete.
                    bottomDialog.setCancelable(false);
                    bottomDialog.setSecondClickListener("确认删除", new BottomDialog.SecondBtnClickListener() {
                        @Override
                        public void onRightClick() {
                            if (experience != null) {
                                deleteExperience(experience);
                            }
                        }
                    });
                    bottomDialog.setThirdClickListener("取消", null);
                    bottomDialog.show();
                    break;
            }
        }
    }

    private void getTopicExperienceList(final int type, Map<String, Object> param) {
        // Only NORMAL shows the loading overlay; REFRESH and LOADMORE rely on the refresh layout's
        // own indicators.
        if (type == NORMAL) {
            if (rl_loading != null) {
                rl_loading.setVisibility(View.VISIBLE);
            }
        }
        addSubscription(ApiFactory.getInstance().getTopicExpList(param, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject object = JSON.parseObject(value);
                if (object != null && object.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = object.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null) {
                        JSONArray array = result.getJSONArray("expList");
                        if (array != null) {
                            List<ExperienceInfo> experienceList = parseJson2Data(array);
                            if (experienceList != null && experienceList.size() > 0) {
                                int size = experienceList.size();
                                // lastExId is taken from the last element before the loop, and
                                // each item gets its create time turned into a friendly display
                                // string.
                                lastExId = experienceList.get(size - 1).getId();
                                for (int i = 0; i < size; i++) {
                                    ExperienceInfo info = experienceList.get(i);
                                    info.setTimeFormat(DateTimeUtil.friendlyTimeFormat(info.getCreateTimeStr()));
                                }
                            }

                            // With 10 items loaded and a 3-item page, NORMAL or REFRESH leaves 3
                            // items while LOADMORE leaves 13.
                            if (type == NORMAL || type == REFRESH) {
                                finalExperienceList.clear();
                                finalExperienceList.addAll(experienceList);
                                adapter.setData(finalExperienceList);
                                adapter.notifyDataSetChanged();
                            } else {
                                finalExperienceList.addAll(experienceList);
                                adapter.notifyDataSetChanged();
                            }

                            // The empty view follows the total list size rather than the page
                            // size, so an empty load-more page keeps the existing items on screen.
                            if (finalExperienceList.size() > 0) {
                                listView.setVisibility(View.VISIBLE);
                                ll_empty_view.setVisibility(View.GONE);
                            } else {
                                listView.setVisibility(View.GONE);
                                ll_empty_view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Runs whether or not the response code was a success, so the overlay never stays
                // up after a reply.
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (rl_loading != null) {
                    rl_loading.setVisibility(View.GONE);
                }
                // On failure the screen keeps whatever the list already held and shows the empty
                // view only if it holds nothing.
                if (finalExperienceList.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    ll_empty_view.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.GONE);
                    ll_empty_view.setVisibility(View.VISIBLE);
                }

                TopLog.e(error.getMessage());
            }
        }));
    }

    /**
     * After the server confirms the delete, the item is removed here and a RefreshExEvent with
     * code -1006 and the deleted item is posted; this class's own onEvent has no case for -1006.
     */
    private void deleteExperience(final ExperienceInfo experienceInfo) {
        Map param = ParamsUtil.makeOneByToken();
        param.put("experience_id", experienceInfo.getId());
        addSubscription(ApiFactory.getInstance().deleteExperience(param, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                int code = JSON.parseObject(value).getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    updateExpListWhenDeleteInThisPage(experienceInfo);
                    EventBus.getDefault().post(new RefreshExEvent(-1006, experienceInfo));
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }

    private void updateExpListWhenDeleteInThisPage(ExperienceInfo experienceInfo) {
        // contains and remove go by ExperienceInfo.equals; if no element matches, the list and the
        // adapter are left untouched.
        if (finalExperienceList.contains(experienceInfo)) {
            finalExperienceList.remove(experienceInfo);
            if (finalExperienceList != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void showShareboard(ExperienceInfo experienceInfo) {
        // The share callback is set before the popup is shown, and every outcome it reports hides
        // the mask.
        setShareListener();
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        UMWeb web = setShareContent(experienceInfo);
        ShareManager.getInstance().setMediaContent(web);
        // The mask sits behind the popup; tapping it dismisses both, with taps within 210 ms of
        // the last ignored.
        rl_mask.setVisibility(View.VISIBLE);
        rl_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.fastClick(210)) return;
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    rl_mask.setVisibility(View.GONE);
                }
            }
        });
    }

    private UMWeb setShareContent(ExperienceInfo info) {
        // Builds the fixed base, the learning_experience path and two query values; for example,
        // experience 12 by user 34 ends with learning_experience?experience_id=12&userId=34.
        final StringBuilder builder = new StringBuilder("https://www.share-site.example/");
        builder.append("learning_experience");

        builder.append("?experience_id=" + info.getId() + "&");
        builder.append("userId=" + info.getUserId());

        final String url = builder.toString();
        final UMWeb web = new UMWeb(url);

        web.setTitle(String.format("%s的拓词心得", info.getUserName()));
        web.setThumb(new UMImage(getContext(), R.drawable.icon_share));

        final String content = info.getContent();
        // Content longer than 50 characters is cut to its first 50, so 80 characters become 50;
        // blank content leaves the description unset.
        if (StringUtils.isNotBlank(content)) {
            web.setDescription(content.length() > 50 ? content.substring(0, 50) : content);
        }
        return web;
    }

    private void setShareListener() {
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                // The mask is hidden as soon as sharing starts, not only when it ends.
                rl_mask.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(SHARE_MEDIA media) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(SHARE_MEDIA media) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                rl_mask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * -1 is the only value that leaves exp_id out; any other value, including 0, is sent as the
     * cursor.
     */
    private Map<String, Object> makeRequestParam(int lastId) {
        Map<String, Object> values = ParamsUtil.makeOneByToken();
        values.put("topic_id", topicId);
        if (lastId != -1) {
            values.put("exp_id", lastId);
        }
        return values;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving topic 80 or 61 posts RefreshDeskmateExpListEvent when this view is destroyed.
        if (topicId == 80 || topicId == 61) {
            EventBus.getDefault().post(new RefreshDeskmateExpListEvent());
        }
    }
}
