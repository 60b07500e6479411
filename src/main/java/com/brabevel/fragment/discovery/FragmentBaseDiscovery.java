/*
 * Hosts either the logged-in or the visitor discovery page in fl_container, picked from
 * SUserLoginManager's login state. On creation, loadFragment adds the matching child only if no
 * child of that class is already present. Each LoginStatusChangeEvent clears the container's views
 * and loads a fresh child for the new state.
 */
package com.brabevel.fragment.discovery;

import android.widget.FrameLayout;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.module.SUserLoginManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：发现界面，根据登录状态加载对应页面
 * <p>
 */
public class FragmentBaseDiscovery extends BaseFragment {

    FrameLayout flContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_discovery;
    }

    @Override
    public void onSafeActivityCreated() {
        loadFragment();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent e) {
        replaceFragment();
    }

    private void loadFragment() {
        if (SUserLoginManager.isLoginStatus()) {
            // The class lookup keeps a second child of the same class from being added.
            if (findChildFragment(FragmentDiscovery.class) == null) {
                loadRootFragment(R.id.fl_container, new FragmentDiscovery(), true, false);
            }
        } else {
            if (findChildFragment(FragmentVisitorDiscovery.class) == null) {
                loadRootFragment(R.id.fl_container, new FragmentVisitorDiscovery(), true, false);
            }
        }
    }

    private void replaceFragment() {
        if (flContainer != null) {
            // Clearing is skipped when flContainer has not been set by the binding or has been
            // cleared by unbind.
            flContainer.removeAllViews();
        }
        if (SUserLoginManager.isLoginStatus()) {
            loadRootFragment(R.id.fl_container, new FragmentDiscovery(), false, false);
        } else {
            loadRootFragment(R.id.fl_container, new FragmentVisitorDiscovery(), false, false);
        }
    }
}
