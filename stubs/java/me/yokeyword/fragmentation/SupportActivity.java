package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Stand-in for the Fragmentation library's activity (the library is not served here): a fragment
 * stack on the support FragmentManager. Fragments are tagged with their class name, so
 * findFragment looks them up by class.
 */
public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment fragment = (Fragment) toFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.findByTag(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (SupportFragment.dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        onBackPressedSupport();
    }

    /** Called when no fragment handled the back press: pops the stack, or finishes at its root. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        ISupportFragment top = getTopFragment();
        if (fm.getBackStackEntryCount() > 0 && top instanceof SupportFragment) {
            ((SupportFragment) top).pop();
        } else {
            finish();
        }
    }

    static Fragment lastVisible(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
