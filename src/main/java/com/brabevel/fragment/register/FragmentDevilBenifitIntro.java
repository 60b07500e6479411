/*
 * Shows 24 benefits in two rows that share one index: a horizontal icon strip with a focused item
 * on top, and a snapping pager of detail images below. Scrolling the pager or tapping an icon
 * moves the other row to the same position. When fromNormalPlan is set, setBottomBarStatus swaps
 * the bottom bar between the free-plan button and the buy bar by position. The buy button either
 * starts an in-app payment, whose result returns through onActivityResult, or opens
 * FragmentPay4Devil. A PaySuccessEvent or the free-plan button leads to
 * FragmentChooseBook4Register.
 */
package com.brabevel.fragment.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.adapter.BottomPlanIntroAdapter;
import com.brabevel.adapter.RegisterTopIntroAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.VipBenifitInfo;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.fragment.global.FragmentPay4Devil;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.util.CommonUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentDevilBenifitIntro extends BaseFragment {

    /**
     * These package-private views are assigned by FragmentDevilBenifitIntro_ViewBinding and are
     * null until it has run.
     */
    RecyclerView rvTopPlusIntro;
    RecyclerView rvBottomPlusIntro;
    RelativeLayout rlLoading;
    TextView tvOpenDevil;
    RelativeLayout rlOpenFree;
    LinearLayout llDevilBuy;
    private static final String INITIALPOSITION = "INITIALPOSITION";
    private static final String FROM = "FROM";
    private RegisterTopIntroAdapter mRegisterTopIntroAdapter;
    private LinearLayoutManager topRecycleLayoutManager;
    private LinearLayoutManager bottomRecycleaLayoutManager;
    /**
     * Start index, 0 when no arguments were given; both rows scroll to it and the top strip
     * focuses it in initData.
     */
    private int initialPosition;
    /**
     * When false, setBottomBarStatus does nothing and the bottom bar keeps the visibility set by
     * the layout.
     */
    private boolean fromNormalPlan;
    /**
     * Last pager index seen by the scroll listener, passed to setBottomBarStatus once scrolling
     * stops.
     */
    int currentPosition=0;

    @Override
    protected String getTitleStr() {
        return "你将获得";
    }

    /**
     * Keeps both values in the argument Bundle, so onCreate can read them again when the framework
     * recreates the fragment.
     */
    public static FragmentDevilBenifitIntro newInstance(int initialPosition, boolean fromNormalPlan) {
        FragmentDevilBenifitIntro fragment = new FragmentDevilBenifitIntro();
        Bundle args = new Bundle();
        args.putInt(INITIALPOSITION, initialPosition);
        args.putBoolean(FROM, fromNormalPlan);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            initialPosition = arguments.getInt(INITIALPOSITION);
            fromNormalPlan = arguments.getBoolean(FROM);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_benifit_intro;
    }

    @Override
    public void onSafeActivityCreated() {
        // Sets the bar for the start index before any scrolling; for example newInstance(18, true)
        // shows rlOpenFree and hides llDevilBuy at once.
        if (fromNormalPlan){
            setBottomBarStatus(initialPosition);
        }
        // initData must run first, because initEvent attaches listeners to the adapter and layout
        // managers created there.
        initData();
        initEvent();
    }

    private void initData() {
        // Anonymous ArrayList subclass filled in an instance initializer; it has a
        // serialVersionUID because ArrayList is Serializable. Its order must match mBottomData
        // entry for entry, since one index drives both rows.
        ArrayList<VipBenifitInfo> mData = new ArrayList<VipBenifitInfo>() {
            private static final long serialVersionUID = -6108659108995361393L;

            {
                add(new VipBenifitInfo(R.drawable.register_context_icon, "语境训练"));
                add(new VipBenifitInfo(R.drawable.register_inference_icon, "推断训练"));
                add(new VipBenifitInfo(R.drawable.register_phonics_icon, "拼读训练"));
                add(new VipBenifitInfo(R.drawable.register_deskmate_icon, "同桌"));
                add(new VipBenifitInfo(R.drawable.register_ui_icon, "个性皮肤"));
                add(new VipBenifitInfo(R.drawable.register_tea_icon, "英语下午茶"));
                add(new VipBenifitInfo(R.drawable.register_service_icon, "专属客服"));
                add(new VipBenifitInfo(R.drawable.register_speedup_icon, "语音加减速"));
                add(new VipBenifitInfo(R.drawable.register_teacher_icon, "魔鬼教练"));
                add(new VipBenifitInfo(R.drawable.register_money_icon, "契约金"));
                add(new VipBenifitInfo(R.drawable.register_badge_icon, "完赛奖牌"));
                add(new VipBenifitInfo(R.drawable.register_wechat_icon, "打卡群"));
                add(new VipBenifitInfo(R.drawable.register_plus_icon, "4个月会员"));
                add(new VipBenifitInfo(R.drawable.register_nora_icon, "早安英语"));
                add(new VipBenifitInfo(R.drawable.register_lesson_icon, "每周精读课"));
                add(new VipBenifitInfo(R.drawable.register_book_icon, "纸质单词书"));
                add(new VipBenifitInfo(R.drawable.register_forget_icon, "遗忘曲线"));
                add(new VipBenifitInfo(R.drawable.register_collins_icon, "柯林斯词典"));
                add(new VipBenifitInfo(R.drawable.register_pronounce_icon, "例句发音"));
                add(new VipBenifitInfo(R.drawable.register_definitions_icon, "英英释义"));
                add(new VipBenifitInfo(R.drawable.register_tomato_icon, "专注番茄钟"));
                add(new VipBenifitInfo(R.drawable.register_reading_icon, "读词训练"));
                add(new VipBenifitInfo(R.drawable.register_listening_icon, "听词训练"));
                add(new VipBenifitInfo(R.drawable.register_translation_icon, "译词训练"));
            }
        };
        mRegisterTopIntroAdapter = new RegisterTopIntroAdapter(getContext(), mData);
        rvTopPlusIntro.setAdapter(mRegisterTopIntroAdapter);

        topRecycleLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The scroll is requested before the manager is attached, so it waits as a pending
        // position and takes effect on the first layout.
        topRecycleLayoutManager.scrollToPosition(initialPosition);
        mRegisterTopIntroAdapter.setFocusPosition(initialPosition);
        rvTopPlusIntro.setLayoutManager(topRecycleLayoutManager);

        // Detail images in the same order as mData, 24 entries, so index n here belongs to benefit
        // n in the top strip.
        ArrayList<Integer> mBottomData = new ArrayList<Integer>() {
            private static final long serialVersionUID = -260268820101452523L;

            {
                add(new Integer(R.drawable.register_context_details));
                add(new Integer(R.drawable.register_inference_details));
                add(new Integer(R.drawable.register_phonics_details));
                add(new Integer(R.drawable.register_deskmate_details));
                add(new Integer(R.drawable.register_ui_details));
                add(new Integer(R.drawable.register_tea_details));
                add(new Integer(R.drawable.register_service_details));
                add(new Integer(R.drawable.register_speedup_details));
                add(new Integer(R.drawable.register_teacher_details));
                add(new Integer(R.drawable.register_money_details));
                add(new Integer(R.drawable.register_badge_details));
                add(new Integer(R.drawable.register_wechat_details));
                add(new Integer(R.drawable.register_plus_details));
                add(new Integer(R.drawable.register_nora_details));
                add(new Integer(R.drawable.register_lesson_details));
                add(new Integer(R.drawable.register_book_details));
                add(new Integer(R.drawable.register_forget_details));
                add(new Integer(R.drawable.register_collins_details));
                add(new Integer(R.drawable.register_pronounce_details));
                add(new Integer(R.drawable.register_definitions_details));
                add(new Integer(R.drawable.register_tomato_details));
                add(new Integer(R.drawable.register_reading_details));
                add(new Integer(R.drawable.register_listening_details));
                add(new Integer(R.drawable.register_translation_details));
            }
        };

        BottomPlanIntroAdapter bottomPlanIntroAdapter = new BottomPlanIntroAdapter(mBottomData);
        rvBottomPlusIntro.setAdapter(bottomPlanIntroAdapter);
        bottomRecycleaLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomRecycleaLayoutManager.scrollToPosition(initialPosition);
        rvBottomPlusIntro.setLayoutManager(bottomRecycleaLayoutManager);
        // Snapping settles the pager on one whole page after each swipe, so the first completely
        // visible item is the page being shown.
        PagerSnapHelper mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(rvBottomPlusIntro);
    }

    private void initEvent() {
        rvBottomPlusIntro.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read on every scroll state change, not only at rest, so the strip and its focus
                // follow the pager while it moves. The bar changes only at idle: a swipe from 15
                // that settles on 16 brings up the free-plan button.
                int position = bottomRecycleaLayoutManager.findFirstCompletelyVisibleItemPosition();
                topRecycleLayoutManager.scrollToPosition(position);
                mRegisterTopIntroAdapter.setFocusPosition(position);
                currentPosition=position;
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    setBottomBarStatus(currentPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mRegisterTopIntroAdapter.setListener(new RegisterTopIntroAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap jumps the pager straight to the same index and updates focus and bar
                // directly, instead of waiting for the pager's scroll listener.
                bottomRecycleaLayoutManager.scrollToPosition(position);
                mRegisterTopIntroAdapter.setFocusPosition(position);
                setBottomBarStatus(position);
            }
        });
    }

    /**
     * The parameter hides the field of the same name. Indices 16 to 23, the last eight benefits,
     * show the free-plan button and hide the buy bar; 0 to 15 do the reverse.
     */
    private void setBottomBarStatus(int currentPosition) {
        if (fromNormalPlan){
            if (currentPosition>=16&&currentPosition<=23){
                rlOpenFree.setVisibility(View.VISIBLE);
                llDevilBuy.setVisibility(View.GONE);
            }else {
                rlOpenFree.setVisibility(View.GONE);
                llDevilBuy.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Buy-button handler, wired by the view binding, that returns at once when
     * CommonUtil.fastClick(500) is true. With TowordsApp.HUAWEI set, it starts the payment and
     * disables the button behind the loading overlay until onActivityResult. Otherwise it opens
     * FragmentPay4Devil. Both paths pass 36.
     */
    public void onViewClicked() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        UserTrackActionManager.getInstance().track("DevilCampApply", null);
        if (TowordsApp.HUAWEI) {
            IapRequestManager.getInstance().pay(getActivity(), 36);
            tvOpenDevil.setEnabled(false);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            start(FragmentPay4Devil.newInstance(36, true));
        }
    }

    /**
     * After the same fastClick(500) guard, records NormalPlan and opens the book-selection screen
     * that a successful payment also reaches.
     */
    public void generateFreePlan() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        UserTrackActionManager.getInstance().track("NormalPlan", null);
        start(new FragmentChooseBook4Register());
    }

    /**
     * Re-enables the button and hides the overlay for every result code, reversing the payment
     * path of onViewClicked, then hands the request code and data to IapRequestManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tvOpenDevil.setEnabled(true);
        rlLoading.setVisibility(View.GONE);
        IapRequestManager.getInstance().onActivityResult(getActivity(), requestCode, data);
    }

    /**
     * Delivered on the main thread, so start can be called directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        start(new FragmentChooseBook4Register());
    }
}
