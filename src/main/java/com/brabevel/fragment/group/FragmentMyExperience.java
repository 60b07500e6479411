/*
 * Loads experience entries through getUserExperience with token parameters into a pull-to-refresh
 * list, and handles liking, sharing, reloading and deleting them. Every load goes through
 * getMyExperiences: a refresh sends only the token parameters and replaces finalExpList, while
 * load-more also sends exp_id set to lastEx_id and appends the page. Row actions arrive as
 * RefreshExEvent on the main thread, and the event code picks updatePraiseState, showShareboard, a
 * reload, or a confirmation dialog that leads to deleteExperience. The share popup and the rl_mask
 * overlay open together; the mask click and the back key close both.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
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
import com.brabevel.eventbus.RefreshFragmentMine;
import com.brabevel.fragment.discovery.FragmentBaseExperience;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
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
 * 拓词-我的心得
 */
public class FragmentMyExperience extends FragmentBaseExperience {

    /**
     * Values for the type argument of getMyExperiences: REFRESH replaces finalExpList with the
     * returned page, LOADMORE appends the page to it.
     */
    private final static int REFRESH = 0;
    private final static int LOADMORE = 1;

    /**
     * The one list instance handed to the adapter; it is cleared, filled and appended in place, so
     * the adapter and this fragment work on the same rows.
     */
    private List<ExperienceInfo> finalExpList = new ArrayList<>();
    private ExperienceRecycleAdapter adapter;
    private PopupWindow sharePopupWindow;
    /**
     * Id of the last item of the most recent non-empty page, sent as exp_id on load-more; it
     * starts at 0, and an empty page leaves it unchanged.
     */
    private int lastEx_id;
    /**
     * Created together with the adapter on the first non-empty refresh, so it is null until then,
     * including when it is passed to updatePraiseState.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Hidden when the list ends up with no rows and shown again when a non-empty page arrives.
     */
    public LinearLayout ll_content;

    public SmartRefreshLayout refreshLayout;

    /**
     * Overlay shown while the share popup is open. rl_mask and rvMyExp are assigned by
     * FragmentMyExperience_ViewBinding, which is why they are not private.
     */
    RelativeLayout rl_mask;

    RecyclerView rvMyExp;
    public RelativeLayout rl_left_title;


    @Override
    public void onSafeActivityCreated() {
        // Listeners are set first, then the first page is requested as a REFRESH, which creates
        // the adapter and layout manager if that page is non-empty.
        initView();
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        getMyExperiences(params, REFRESH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open share popup together with its mask; only when no popup is
        // showing does it pop this fragment. Both paths return true.
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
            return true;
        }
        pop();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshExEvent event) {
        // The event code selects the action, and an unknown code does nothing. The experience is
        // read before the switch, and the delete confirmation closure uses it later, when the
        // button is tapped.
        if (event != null) {
            ExperienceInfo experience = event.getExperience();
            switch (event.getCode()) {
                case 2: //点赞
                    updatePraiseState(experience.getId(), finalExpList, linearLayoutManager);
                    break;
                case 204: //分享
                    showShareboard(experience);
                    break;
                case 1: //重置
                  getMyExperiences(ParamsUtil.makeOneByToken(), REFRESH);
                    break;
                case -1005: //删除
                    // Deletion needs confirmation: the first row is a label with no listener, the
                    // second row confirms, and the third row cancels.
                    BottomDialog dialog = new BottomDialog(getActivity());
                    dialog.setFirstClickListener("删除我的心得", null);
                    dialog.setSecondClickListener("确认删除", new BottomDialog.SecondBtnClickListener() {
                        @Override
                        public void onRightClick() {
                            // Checked again at tap time, because a refresh may have emptied the
                            // list while the dialog was open.
                            if (finalExpList != null && finalExpList.size() > 0 && experience != null) {
                                deleteExperience(experience);
                            }
                        }
                    });
                    dialog.setThirdClickListener("取消", null);
                    dialog.show();
                    break;
            }
        }
    }


    /**
     * 初始化view
     */
    private void initView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                Map<String, Object> params = ParamsUtil.makeOneByToken();
                getMyExperiences(params, REFRESH);
                // finishRefresh(1500) closes the header after a fixed delay, whenever the
                // asynchronous request actually returns.
                refreshLayout1.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout lay) {
                Map<String, Object> params = ParamsUtil.makeOneByToken();
                // Sends lastEx_id as exp_id; apart from that, load-more sends the same parameters
                // as a refresh.
                params.put("exp_id", lastEx_id);
                getMyExperiences(params, LOADMORE);
                lay.finishLoadMore(1500);
            }
        });
    }

    /**
     * 获取我的心得列表
     */
    private void getMyExperiences(Map<String, Object> params, int type) {
        // A response changes the list only if it parses as JSON, carries the success code in the
        // code field, and holds a result array. onError is empty, so a failed request leaves the
        // list as it is.
        addSubscription(ApiFactory.getInstance().getUserExperience(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                if (jsonObject != null && jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONArray jsonArray = jsonObject.getJSONArray(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (jsonArray != null) {
                        // The array is serialized back to text and read through JsonUtil with a
                        // Gson TypeToken for List<ExperienceInfo>.
                        List<ExperienceInfo> list = JsonUtil.fromJson(jsonArray.toString(), new TypeToken<List<ExperienceInfo>>() {
                        }.getType());
                        // An empty refresh clears the list and hides the content. On
                        // load-more the rows already shown stay and the cursor does not move.
                        if (list == null || list.size() == 0) {
                            if (type == REFRESH) {
                                finalExpList.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            if (finalExpList.size() == 0 && ll_content != null) {
                                ll_content.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // The cursor moves only after a non-empty page. For example, a page with
                        // ids 40, 37, 31 sets lastEx_id to 31.
                        lastEx_id = list.get(list.size() - 1).getId();
                        // Fills each item's display time from createTimeStr before the rows reach
                        // the adapter.
                        for (int i = 0; i < list.size(); i++) {
                            String newFuleTime = DateTimeUtil.friendlyTimeFormat(
                                    list.get(i).getCreateTimeStr());
                            list.get(i).setTimeFormat(newFuleTime);
                        }
                        if (ll_content != null) {
                            ll_content.setVisibility(View.VISIBLE);
                        }
                        // On refresh the page replaces the list. The adapter and the layout
                        // manager are created only on the first non-empty refresh; later refreshes
                        // reuse them through setData.
                        if (type == REFRESH) {
                            finalExpList.clear();
                            finalExpList.addAll(list);
                            if (adapter != null) {
                                adapter.setData(finalExpList);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter = new ExperienceRecycleAdapter(FragmentMyExperience.this, finalExpList, 6);
                                rvMyExp.setAdapter(adapter);
                                // The layout manager reports that it cannot scroll vertically, so
                                // the RecyclerView does not scroll by itself. Exceptions thrown
                                // while laying out children are logged instead of propagated.
                                linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                                        try {
                                            super.onLayoutChildren(recycler, state);
                                        } catch (Exception e) {
                                            TopLog.e(e);
                                        }
                                    }

                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                };
                                rvMyExp.setLayoutManager(linearLayoutManager);
                                rvMyExp.setFocusable(false);
                            }
                        } else {
                            // Load-more appends the page to the list, then passes the same list to
                            // the adapter and notifies only the last position.
                            finalExpList.addAll(list);
                            if (adapter != null) {
                                adapter.setData(finalExpList);
                                adapter.notifyItemChanged(finalExpList.size() - 1);
                            }
                        }
                        if (finalExpList.size() == 0) {
                            if (ll_content != null) {
                                ll_content.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }


    /**
     * 点击去写心得
     */
    public void toWriteFragmnet() {
        // Returns early when CommonUtil.fastClick(500) reports true; otherwise opens
        // FragmentWriteExperience with a null topic.
        if (CommonUtil.fastClick(500)) {
            return;
        }
        TopicInfo topicInfo = null;
        start(FragmentWriteExperience.newInstance(topicInfo));
    }

    /**
     * 删除我的心得
     */
    private void deleteExperience(ExperienceInfo experience) {
        // Sends the token parameters plus experience_id. The local list changes only after the
        // server answers with the success code.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("experience_id", experience.getId());
        addSubscription(ApiFactory.getInstance().deleteExperience(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    // Removes the entry from finalExpList if it is still there and notifies the
                    // adapter. On success a RefreshExEvent with code -1006 carrying the experience
                    // is posted in either case.
                    if (finalExpList.contains(experience)) {
                        finalExpList.remove(experience);
                        if (adapter != null) {
                            adapter.setData(finalExpList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    //通知心得已删除
                    EventBus.getDefault().post(new RefreshExEvent(-1006, experience));
                } else {
                    // A non-success code and a request error show the same toast, and the list is
                    // not touched.
                    showToast("删除失败，请检查网络后再试");
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast("删除失败，请检查网络后再试");
            }
        }));
    }

    @Override
    public int getTitle() {
        return R.string.my_experience;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience_my;
    }

    /**
     * 展示分享面板
     */
    private void showShareboard(ExperienceInfo experience) {
        // The callback is installed before the popup opens. The popup is shown from rootView, then
        // given content built from this experience, and then the mask is shown and made clickable
        // to close it.
        setShareListener();
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        UMWeb content = setShareContent(experience);
        ShareManager.getInstance().setMediaContent(content);
        rl_mask.setVisibility(View.VISIBLE);
        rl_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CommonUtil.fastClick(210) reports true, so the popup is not
                // closed on that click.
                if (CommonUtil.fastClick(210)) {
                    return;
                }
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    rl_mask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 构造分享内容
     */
    private UMWeb setShareContent(ExperienceInfo experience) {
        // The share address carries the experience id and the author's user id as query
        // parameters, and the title embeds the user name.
        String uploadUrl = "https://share.example/learning_experience" +
                "?experience_id=" + experience.getId() + "&userId=" + experience.getUserId();
        UMWeb web = new UMWeb(uploadUrl);
        web.setTitle(String.format("%s的拓词心得", experience.getUserName()));
        UMImage umImage = new UMImage(getContext(), R.drawable.icon_share);
        web.setThumb(umImage);
        String text = experience.getContent();
        // The description is the content cut to 50 chars. Content of 80 chars gives its first 50,
        // content of 50 or fewer passes whole, and blank or null content sets no description.
        if (StringUtils.isNotBlank(text)) {
            web.setDescription(text.length() > 50 ? text.substring(0, 50) : text);
        }
        return web;
    }

    /**
     * 设置分享的监听
     */
    private void setShareListener() {
        // Each of the four share outcomes, start included, hides the mask. The popup itself is not
        // dismissed here.
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SHARE_MEDIA share_media) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(SHARE_MEDIA share_media) {
                rl_mask.setVisibility(View.GONE);
            }


            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                rl_mask.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // After the view is destroyed, posts RefreshFragmentMine and sets fragment result code 1
        // with an empty Bundle.
        super.onDestroyView();
        EventBus.getDefault().post(new RefreshFragmentMine());
        setFragmentResult(1, new Bundle());
    }
}
