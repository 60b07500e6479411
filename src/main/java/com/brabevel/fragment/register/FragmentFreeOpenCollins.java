package com.brabevel.fragment.register;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.activity.LoginActivity;

/**
 * The new user's gift, the Collins dictionary, opened for free before the profile steps.
 */
public class FragmentFreeOpenCollins extends BaseLoginFragment {
    TextView tvRealValue;
    RelativeLayout rlBackBase;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_open_collins;
    }

    public void onViewClicked() {
        LoginActivity.haveOpenCollins = true;
        LoginActivity.jumpToWhichPage(this);
    }
}
