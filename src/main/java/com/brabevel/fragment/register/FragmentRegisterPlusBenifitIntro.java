/*
 * Shows two horizontal lists kept in step: a top row of three benefit items and a bottom pager of
 * three detail images, both in the order forget, reading, listening. Tapping a top item scrolls
 * the bottom list to the same index and moves the top focus there. Finishing the activity ends
 * sign-up.
 */
package com.brabevel.fragment.register;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.brabevel.R;
import com.brabevel.adapter.BottomPlanIntroAdapter;
import com.brabevel.adapter.RegisterTopIntroAdapter;
import com.brabevel.bean.product.VipBenifitInfo;

import java.util.Arrays;

/**
 * The last sign-up page: what the user's study gives, then on to the main page.
 */
public class FragmentRegisterPlusBenifitIntro extends BaseLoginFragment {
    RecyclerView rvTopPlusIntro;
    RecyclerView rvBottomPlusIntro;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_plus_benifit_intro;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.you_will_get);
    }

    @Override
    public void onSafeActivityCreated() {
        RegisterTopIntroAdapter topAdapter = new RegisterTopIntroAdapter(getContext(), Arrays.asList(
                new VipBenifitInfo(R.drawable.register_forget_icon, getString(R.string.benefit_forget)),
                new VipBenifitInfo(R.drawable.register_reading_icon, getString(R.string.benefit_reading)),
                new VipBenifitInfo(R.drawable.register_listening_icon, getString(R.string.benefit_listening))));
        // The top row scrolls freely; unlike the bottom list, it has no snap helper.
        rvTopPlusIntro.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTopPlusIntro.setAdapter(topAdapter);
        // Kept in a local so the top listener can scroll it. The lists are matched only by index,
        // so their orders must agree.
        LinearLayoutManager bottomManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvBottomPlusIntro.setLayoutManager(bottomManager);
        rvBottomPlusIntro.setAdapter(new BottomPlanIntroAdapter(Arrays.asList(
                R.drawable.register_forget_details, R.drawable.register_reading_details, R.drawable.register_listening_details)));
        // Snaps the bottom list one image at a time, so it behaves like a pager.
        new PagerSnapHelper().attachToRecyclerView(rvBottomPlusIntro);
        topAdapter.setListener(position -> {
            // scrollToPosition jumps without animation; tapping item 2 brings up the listening
            // details.
            bottomManager.scrollToPosition(position);
            // Focus is set from the tap, so the top highlight follows the last item tapped.
            topAdapter.setFocusPosition(position);
        });
    }

    /** Starts studying: the main page. */
    public void onViewClicked() {
        getActivity().finish();
    }
}
