package com.brabevel.fragment.register;

import com.brabevel.R;

/**
 * The end of sign-up: the user is set, with what comes next.
 */
public class FragmentGuideAfterRegister extends BaseLoginFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_after_register;
    }

    @Override
    public void onSafeActivityCreated() {
        rootView.findViewById(R.id.tv_next).setOnClickListener(v -> start(new FragmentRegisterPlusBenifitIntro()));
    }
}
