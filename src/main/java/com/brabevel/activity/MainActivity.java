package com.brabevel.activity;

import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.module.SUserLoginManager;

/**
 * The launcher: shows the main page, with the login page over it for a visitor.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (findFragment(RootFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new RootFragment());
            SUserLoginManager.skipToLoginPage(this);
        }
    }
}
