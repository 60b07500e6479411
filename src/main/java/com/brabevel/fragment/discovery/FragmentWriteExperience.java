/*
 * Screen for writing and posting an experience entry under a topic. newInstance may pass a
 * TopicInfo, which onCreate reads back. The layout then shows either that fixed topic or a
 * TagFlowLayout of cached topics. A topic can also come back from FragmentAllWritableTopic through
 * onFragmentResult. All three paths write the shared topicId, where 0 means none, and send refuses
 * to post while it is 0. Unsent text is kept under the "U_CONTENT_EXPERIENCE_DRAFT" preference
 * key: initData loads it, the back dialog saves or blanks it, and a successful post blanks it.
 */
package com.brabevel.fragment.discovery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.eventbus.PostAllTopicInfo;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.eventbus.RefreshRecitePage;
import com.brabevel.fragment.deskmate.FragmentBuyDeskmateMoney;
import com.brabevel.fragment.group.FragmentTopicExperience;
import com.brabevel.module.ProductManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.SPUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.dialog.CommonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

public class FragmentWriteExperience extends BaseFragment {
    /**
     * The public view fields are assigned by FragmentWriteExperience_ViewBinding and set back to
     * null by its unbind.
     */
    public EditText et_write_area;
    public TextView tv_num_limit;
    public TextView tv_public_type;
    public TextView tv_topic_name;
    public View rootView;
    private int topicId;
    public TextView tv_title;
    public TagFlowLayout flowLayout_topic;
    /**
     * isPublic and publicState always hold opposite values. Only publicState is sent, as
     * public_state, so the default is a public post.
     */
    public boolean isPublic = false;
    public boolean publicState = true;
    public LinearLayout ll_topic_info;
    private static final  String TOPICINFO="TOPICINFO";
    /**
     * The same request code is passed to startForResult in allTopic and checked in
     * onFragmentResult.
     */
    private static final int REQUEST_CODE = 2;
    private TopicInfo mTopicInfo;
    /**
     * Filled only when no topic argument was given. TopicAdapter.onSelected indexes this list by
     * tag position.
     */
    private ArrayList<TopicInfo> topicInfos;

    /**
     * A null topicInfo is allowed. It is stored as a null extra, so mTopicInfo stays null and
     * initData shows the topic tag list instead.
     */
    public static FragmentWriteExperience newInstance(TopicInfo topicInfo) {
        FragmentWriteExperience fragentWirteExperience = new FragmentWriteExperience();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TOPICINFO, topicInfo);
        fragentWirteExperience.setArguments(bundle);
        return fragentWirteExperience;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Resize mode makes the soft keyboard shrink the window rather than cover the editor and
        // the character counter.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTopicInfo = (TopicInfo) bundle.getSerializable(TOPICINFO);
        }
    }

    @Override
    public void onSafeActivityCreated() {
        // initData can fill the editor before initEvent attaches the TextWatcher, which is why
        // initData sets the counter by hand after each setText.
        initView();
        initData();
        initEvent();
    }

    @Override
    public boolean onBackPressedSupport() {
        cancel();
        return true;
    }

    private void initView() {
        // Focus and the keyboard are requested 100 ms later. The null check covers the binding
        // having cleared the field if the view was destroyed before this runs.
        et_write_area.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (et_write_area != null) {
                    et_write_area.setFocusable(true);
                    et_write_area.setFocusableInTouchMode(true);
                    et_write_area.requestFocus();
                    CommonUtil.showSoftKeyboard(et_write_area, getContext());
                }
            }
        }, 100);
    }

    private void initData() {
        tv_title.setText("我的心得");
        if (mTopicInfo != null) {
            flowLayout_topic.setVisibility(View.GONE);
            ll_topic_info.setVisibility(View.VISIBLE);
            tv_topic_name.setText(mTopicInfo.getTopicName());
            topicId = mTopicInfo.getTopicId();
            // Topic id 61 pre-fills a pledge text below four blank lines, clears the hint and
            // shows the checked plus icon. Topic id 2 only changes the hint.
            if (topicId == 61) {
                et_write_area.setText("\n\n\n\n" +
                        "————————————— \n" +
                        "我承诺，\n" +
                        "在接下来的21天坚持学习，认真完成每天打卡任务。无论懒惰还是疾病，都无法阻止我完成打卡。\n" +
                        "我会一直陪伴你学习，不离不弃，做一个靠谱的同桌。");
                tv_num_limit.setText(String.format("%s", et_write_area.getText().length()));
                et_write_area.setHint("");
                tv_topic_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_plus_topic_checked), null);
            } else if (topicId == 2) {
                et_write_area.setHint("哇哦，今天的学习效果很赞呦！快快记录下你的学习心得吧，记录你每天的成长～");
            }
        } else {
            flowLayout_topic.setVisibility(View.VISIBLE);
            ll_topic_info.setVisibility(View.GONE);
            // If the cache returns null, no adapter is set and the tag area stays empty. The user
            // can still choose a topic through allTopic.
            topicInfos = SUserCacheDataManager.getInstance().getTopics();
            if (topicInfos != null) {
                TopicAdapter topicAdapter = new TopicAdapter(topicInfos);
                flowLayout_topic.setAdapter(topicAdapter);
            }
        }
        // The draft is read after the topic pre-fill, so a saved draft replaces the topic 61
        // pledge text. An empty string, as stored by the discard button, fails isNotBlank and
        // leaves the editor as it is.
        String draft = SPUtil.getInstance().getString("U_CONTENT_EXPERIENCE_DRAFT");
        if (StringUtils.isNotBlank(draft)) {
            et_write_area.setText(draft);
            tv_num_limit.setText(String.format("%s", et_write_area.getText().length()));
        }
    }

    private void initEvent() {
        et_write_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw length, whitespace included, while send checks the
                // trimmed length. For "  ab " the counter reads 5 but send measures 2.
                tv_num_limit.setText(et_write_area.getText().length() + "");
            }
        });
        flowLayout_topic.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                return false;
            }
        });
    }

    /**
     * 选择话题
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Ignores other request codes and results without a non-blank topicName, which keeps any
        // earlier topicId. On a valid result, the single topic row replaces the tag list, and the
        // plus icon is set for id 61 and cleared for every other id.
        if (requestCode == REQUEST_CODE && data != null) {
            String topName = data.getString("topicName");
            if (StringUtils.isNotBlank(topName)) {
                flowLayout_topic.setVisibility(View.GONE);
                ll_topic_info.setVisibility(View.VISIBLE);
                tv_topic_name.setText(topName);
                topicId = data.getInt("topicId");
                if (topicId == 61) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_plus_topic_checked);
                    tv_topic_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_topic_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        }
    }

    public void cancel() {
        // Uses the untrimmed text, so a field holding only spaces still brings up the
        // keep-or-discard dialog.
        if (et_write_area.getText().toString().length() != 0) {
            showDialog();
        } else {
            CommonUtil.hideKeyboard(getActivity());
            exit();
        }
    }

    private void showDialog() {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTopMessage("");
        commonDialog.setTitle("保留已编辑的心得内容？");
        commonDialog.setYesOnclickListener("保留", new CommonDialog.RightOnclickListener() {
            @Override
            public void onRightClick() {
                // "Keep" stores the untrimmed text. "Discard" stores an empty string, which
                // initData then treats as no draft. Both buttons pop the fragment.
                SPUtil.getInstance().putString("U_CONTENT_EXPERIENCE_DRAFT", et_write_area.getText().toString());
                exit();
            }
        });

        commonDialog.setNoOnclickListener("不保留", new CommonDialog.LeftOnclickListener() {
            @Override
            public void onLeftClick() {
                SPUtil.getInstance().putString("U_CONTENT_EXPERIENCE_DRAFT", "");
                exit();
            }
        });
        commonDialog.show();
    }

    private void exit() {
        pop();
    }
    /**
     * The topic list is posted as a sticky event so the next screen can still read it after it
     * starts. It carries null when the screen was opened with a fixed topic.
     */
    public void allTopic() {
        EventBus.getDefault().postSticky(new PostAllTopicInfo(topicInfos));
        startForResult(new FragmentAllWritableTopic(), REQUEST_CODE);
    }
    public void send() {
        // The keyboard hides even when a check below fails. The checks run in order: signal, then
        // length, then topic, each showing a toast and returning.
        CommonUtil.hideKeyboard(getActivity());
        if (NetworkUtil.isNoSignal()) {
            showToast(R.string.no_signal);
            return;
        }
        final String content = et_write_area.getText().toString().trim();
        // Counts the trimmed text, so 1 to 1500 characters pass. Whitespace alone trims to 0 and
        // is rejected, and so is 1501 characters.
        if (content.length() <= 0 || content.length() > 1500) {
            showToast("心得须1到1500字");
            return;
        }
        Map params = ParamsUtil.makeOneByToken();
        params.put("experience_content", content);
        params.put("public_state", publicState);
        // topicId 0 means no tag is selected, no result came back, or topic 61 was refused for
        // lack of partner access.
        if (topicId == 0) {
            showToast("给心得加个话题吧，被翻牌几率大大提高哦");
            return;
        }
        params.put("topic_id", topicId);
        addSubscription(ApiFactory.getInstance().addExperience(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                // Only code 200 clears the draft and the editor. Other codes and errors keep the
                // text and show nothing; onError logs and shows a toast.
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    SPUtil.getInstance().putString("U_CONTENT_EXPERIENCE_DRAFT", "");
                    // A successful post blanks the draft and notifies other pages to refresh. It
                    // then empties the editor, which resets the counter to 0 through the watcher,
                    // so a later back press pops without the dialog.
                    EventBus.getDefault().post(new RefreshExEvent(1));
                    showToast("发表成功");
                    EventBus.getDefault().post(new NeedRefreshGroupPageEvent(8));
                    et_write_area.setText("");
                    // Topic ids 80 and 61 open that topic's experience list on top. Every other
                    // topic simply pops this screen.
                    if (topicId == 80 || topicId == 61) {
                        start(FragmentTopicExperience.newInstance(topicId));
                    } else {
                        exit();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e("发表心得错误" + error.getMessage());
                showToast("发表失败");
            }
        }));
    }

    /**
     * Flips the label, icon and both flags together, and keeps the same text color in both states.
     * From the default public state, the first tap shows "私密" and sets publicState to false.
     */
    public void switchPublic() {
        if (isPublic) {
            tv_public_type.setText("公开");
            tv_public_type.setTextColor(getActivity().getResources().getColor(R.color.col_F85B45));
            CommonUtil.setTextViewIcon(tv_public_type, R.drawable.write_open, 0);
            isPublic = false;
            publicState = true;
        } else {
            tv_public_type.setText("私密");
            tv_public_type.setTextColor(getActivity().getResources().getColor(R.color.col_F85B45));
            CommonUtil.setTextViewIcon(tv_public_type, R.drawable.write_privacy, 0);
            isPublic = true;
            publicState = false;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted every time this view is destroyed, whether or not an entry was sent.
        EventBus.getDefault().post(new RefreshRecitePage());
    }

    /**
     * Builds the topic tags and turns selection changes into writes of the enclosing fragment's
     * topicId.
     */
    class TopicAdapter extends TagAdapter<TopicInfo> {
        public TopicAdapter(List<TopicInfo> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, TopicInfo topicInfo) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            View itemView = mInflater.inflate(R.layout.item_flowlayout_topic, flowLayout_topic, false);
            TextView view = (TextView) itemView.findViewById(R.id.tv_topic_name);
            // Only the tag for topic 61 gets the unchecked plus icon, which onSelected swaps for
            // the checked one when access allows.
            if (topicInfo.getTopicId() == 61) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_plus_topic_unchecked), null);
            }
            view.setText(topicInfo.getTopicName());
            return itemView;
        }

        @Override
        public boolean setSelected(int position, TopicInfo topicInfo) {
            return false;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            LinearLayout viewById = view.findViewById(R.id.ll);
            ImageView iv_flag = view.findViewById(R.id.iv_flag);
            TextView tv = view.findViewById(R.id.tv_topic_name);
            // Position indexes topicInfos, the same list this adapter was built from, so the tag
            // and the topic line up.
            TopicInfo topicInfo = topicInfos.get(position);
            topicId = topicInfo.getTopicId();
            // 21天话题需可用同桌权限，否则转去购买
            if (topicId == 61) {
                if (ProductManager.getInstance().canUsePartner()) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_plus_topic_checked), null);
                } else {
                    // Without partner access, topicId is reset to 0 and the tag keeps the
                    // unchecked background. The early return skips the red flag and text color,
                    // and the purchase screen opens instead.
                    topicId = 0;
                    viewById.setBackground(getResources().getDrawable(R.drawable.bg_topic_unchecked));
                    CommonUtil.hideKeyboard(getActivity());
                    start(new FragmentBuyDeskmateMoney());
                    return;
                }
            }
            iv_flag.setImageResource(R.drawable.topic_red);
            tv.setTextColor(getResources().getColor(R.color.col_F85B45));
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            ImageView iv_flag = view.findViewById(R.id.iv_flag);
            TextView tv = view.findViewById(R.id.tv_topic_name);
            iv_flag.setImageResource(R.drawable.topic_gray);
            tv.setTextColor(getResources().getColor(R.color.col_5f5f64));
            // Reads topicId before resetting it, so the plus icon reverts only while the tracked
            // topic is 61. Deselecting any tag then leaves no topic chosen.
            if (topicId == 61) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_plus_topic_unchecked), null);
            }
            topicId = 0;
        }
    }

    @Override
    public int getTitle() {
        return R.string.create_experience;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wirte_experience;
    }
}
