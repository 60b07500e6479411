package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * Stand-in for the Fragmentation library's fragment contract (the library is not served here):
 * the members that this project calls, implemented by SupportFragment.
 */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** True when the fragment handled the back press itself. */
    boolean onBackPressedSupport();

    void onSupportVisible();

    void onSupportInvisible();
}
