/*
 * Shows eight benefits as two horizontal lists that stay in step: a top strip of icon-and-label
 * items and a bottom pager of detail images. onCreate reads the starting index from the arguments.
 * When the activity is ready, initData builds both lists and scrolls them to that index, and
 * initEvent then links them. Swiping the bottom pager moves and highlights the top strip, and
 * tapping a top item scrolls the pager and moves the highlight. The RecyclerView fields must
 * already be assigned by the view binding when initData runs, or it throws NullPointerException.
 */
package com.brabevel.fragment.register;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.brabevel.R;
import com.brabevel.adapter.BottomPlanIntroAdapter;
import com.brabevel.adapter.RegisterTopIntroAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.VipBenifitInfo;
import com.brabevel.module.UserTrackActionManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentNormalBenifitIntro extends BaseFragment {


    /**
     * Package-private so the view binding class in this package can assign it; it is null again
     * after unbind.
     */
    RecyclerView rvBottomPlusIntro;
    RecyclerView rvTopPlusIntro;
    private LinearLayoutManager topRecycleLayoutManager;
    private LinearLayoutManager bottomRecycleaLayoutManager;
    private RegisterTopIntroAdapter mRegisterTopIntroAdapter;
    /**
     * Index of the benefit shown first in both lists; it stays 0 when the fragment has no
     * arguments.
     */
    private int initialPosition;
    private static final String INITIALPOSITION = "INITIALPOSITION";
    /**
     * Written only when a swipe on the bottom pager settles; a tap on the top strip does not
     * change it, because the click callback's parameter of the same name shadows it.
     */
    int position = 0;


    /**
     * @param initialPosition 初始位置
     */
    public static FragmentNormalBenifitIntro newInstance(int initialPosition) {

        // The index goes into the arguments Bundle rather than a field, so the system can restore
        // it when it recreates the fragment.
        FragmentNormalBenifitIntro fragment = new FragmentNormalBenifitIntro();
        Bundle bundle = new Bundle();
        bundle.putInt(INITIALPOSITION, initialPosition);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A fragment built without newInstance has no arguments, so it opens at item 0.
        if (arguments != null) {
            initialPosition = arguments.getInt(INITIALPOSITION);
        }
    }

    @Override
    public void onSafeActivityCreated() {
        // initData has to run first, because initEvent uses the adapter and the layout managers
        // that initData creates.
        initData();
        initEvent();

    }

    /**
     * 初始化数据
     */
    private void initData() {

        // The two lists are addressed by the same index, so they must keep the same length and
        // order; for example, index 3 is the translation label on top and the translation detail
        // image below.
        List<VipBenifitInfo> benefitInfo = new ArrayList<VipBenifitInfo>() {
            private static final long serialVersionUID = -3869589723016978456L;

            {
                add(new VipBenifitInfo(R.drawable.register_forget_icon, "遗忘曲线"));
                add(new VipBenifitInfo(R.drawable.register_reading_icon, "读词训练"));
                add(new VipBenifitInfo(R.drawable.register_listening_icon, "听词训练"));
                add(new VipBenifitInfo(R.drawable.register_translation_icon, "译词训练"));
                add(new VipBenifitInfo(R.drawable.register_definitions_icon, "英英释义"));
                add(new VipBenifitInfo(R.drawable.register_pronounce_icon, "例句发音"));
                add(new VipBenifitInfo(R.drawable.register_tomato_icon, "专注番茄钟"));
                add(new VipBenifitInfo(R.drawable.register_collins_icon, "柯林斯词典"));
            }
        };
        mRegisterTopIntroAdapter = new RegisterTopIntroAdapter(getContext(), benefitInfo);
        rvTopPlusIntro.setAdapter(mRegisterTopIntroAdapter);
        topRecycleLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The pending position is applied at the first layout, so with initialPosition 2 the strip
        // opens on the listening item.
        topRecycleLayoutManager.scrollToPosition(initialPosition);
        // The highlight follows the index rather than the scroll, so it has to be set separately
        // from scrollToPosition.
        mRegisterTopIntroAdapter.setFocusPosition(initialPosition);
        rvTopPlusIntro.setLayoutManager(topRecycleLayoutManager);

        List<Integer> Intro = new ArrayList<Integer>() {

            private static final long serialVersionUID = -260268820101452523L;

            {
                add(new Integer(R.drawable.register_forget_details));
                add(new Integer(R.drawable.register_reading_details));
                add(new Integer(R.drawable.register_listening_details));
                add(new Integer(R.drawable.register_translation_details));
                add(new Integer(R.drawable.register_definitions_details));
                add(new Integer(R.drawable.register_pronounce_details));
                add(new Integer(R.drawable.register_tomato_details));
                add(new Integer(R.drawable.register_collins_details));
            }
        };
        BottomPlanIntroAdapter bottomPlanIntroAdapter = new BottomPlanIntroAdapter(Intro);
        rvBottomPlusIntro.setAdapter(bottomPlanIntroAdapter);
        bottomRecycleaLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        bottomRecycleaLayoutManager.scrollToPosition(initialPosition);
        rvBottomPlusIntro.setLayoutManager(bottomRecycleaLayoutManager);
        // Each fling settles on a single page, so once scrolling stops exactly one detail image
        // fills the list and can be found as completely visible.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvBottomPlusIntro);

    }


    private void initEvent() {
        rvBottomPlusIntro.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on every state change (dragging, settling, idle), and during a swipe
                // between two pages no item is completely visible; NO_POSITION is then skipped so
                // the top strip does not jump.
                int findFirstVisibleItem = bottomRecycleaLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (findFirstVisibleItem == RecyclerView.NO_POSITION) {
                    return;
                }
                // The top strip jumps without animation to the page that settled, for example page
                // 5 brings the pronunciation item into view.
                topRecycleLayoutManager.scrollToPosition(findFirstVisibleItem);
                mRegisterTopIntroAdapter.setFocusPosition(findFirstVisibleItem);
                position = findFirstVisibleItem;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        mRegisterTopIntroAdapter.setListener(new RegisterTopIntroAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // A tap jumps the bottom pager without animation; the top strip is only
                // re-highlighted, not scrolled.
                bottomRecycleaLayoutManager.scrollToPosition(position);
                mRegisterTopIntroAdapter.setFocusPosition(position);

            }
        });


    }


    /**
     * Wired to the rl_open_free click by the view binding; it logs the "NormalPlan" tracking event
     * and then opens the book-choice step.
     */
    public void onViewClicked() {
        UserTrackActionManager.getInstance().track("NormalPlan", null);
        start(new FragmentChooseBook4Register());
    }

    @Override
    protected String getTitleStr() {
        return "你将获得";
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_normal_benifit_intro;
    }

}
