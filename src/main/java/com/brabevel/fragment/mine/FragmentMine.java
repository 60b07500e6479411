package com.brabevel.fragment.mine;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;

/**
 * The mine tab: the user's own page.
 */
public class FragmentMine extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onSafeActivityCreated() {
    }
}
