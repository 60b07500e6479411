package com.brabevel.fragment.register;

import com.brabevel.R;

/**
 * Sign-up step for users outside the devil camp: the study plan, shown with what it gives.
 */
public class FragmentPracticePlan extends BaseLoginFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_practice_plan;
    }

    @Override
    public void onSafeActivityCreated() {
        rootView.findViewById(R.id.tv_normal_plan).setOnClickListener(v -> start(FragmentNormalBenifitIntro.newInstance(0)));
        // Opened from here, the intro offers the free plan on the pages of the normal plan's benefits.
        rootView.findViewById(R.id.tv_devil_plan).setOnClickListener(v -> start(FragmentDevilBenifitIntro.newInstance(0, true)));
    }
}
