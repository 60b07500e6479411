package com.brabevel.base;

/**
 * A page laid over its activity's own views (loaded into a container of the activity): closing it,
 * or a back press, takes it away and shows the activity again.
 */
public abstract class BaseLayerFragment extends BaseFragment {

    protected void close() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public boolean onBackPressedSupport() {
        close();
        return true;
    }
}
