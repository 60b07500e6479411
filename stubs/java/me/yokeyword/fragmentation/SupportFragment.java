package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for the Fragmentation library's fragment (the library is not served here). start adds
 * the new fragment in this fragment's container and hides this one, on the back stack; pop goes
 * back. A fragment started for a result hands its result to the starter when it goes away.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;
    private boolean supportVisible;

    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        getFragmentManager().beginTransaction()
                .add(getId(), to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        start(toFragment);
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    /** Pops every fragment above the newest one of the given class, and that one too if asked. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getFragmentManager().popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    /** Puts the fragment in the child container in place of what was there. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        // Both addToBackStack and allowAnim are ignored in this stub, and the replace never goes
        // on the back stack, unlike Fragmentation, whose loadRootFragment honours both flags.
        Fragment fragment = (Fragment) toFragment;
        getChildFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return findByTag(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return findByTag(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return topOf(getFragmentManager());
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setSupportVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setSupportVisible(!hidden && isResumed());
    }

    /**
     * Visibility here follows only this fragment's own resume, pause and hidden state, whereas
     * Fragmentation also takes a parent fragment's visibility into account for child fragments.
     */
    private void setSupportVisible(boolean visible) {
        if (visible != supportVisible) {
            supportVisible = visible;
            if (visible) {
                onSupportVisible();
            } else {
                onSupportInvisible();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SupportFragment target = resultTarget;
        resultTarget = null;
        if (target != null && target.isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            target.onFragmentResult(requestCode, resultCode, resultData == null ? new Bundle() : resultData);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findByTag(FragmentManager fm, Class<T> fragmentClass) {
        return fm == null ? null : (T) fm.findFragmentByTag(fragmentClass.getName());
    }

    static ISupportFragment topOf(FragmentManager fm) {
        Fragment top = fm == null ? null : SupportActivity.lastVisible(fm.getFragments());
        return top instanceof ISupportFragment ? (ISupportFragment) top : null;
    }

    /** The visible fragment deepest in the stack gets the back press first. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        Fragment top = SupportActivity.lastVisible(fm.getFragments());
        if (top == null) {
            return false;
        }
        if (dispatchBackPressed(top.getChildFragmentManager())) {
            return true;
        }
        return top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport();
    }
}
