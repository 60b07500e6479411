/*
 * Checks the main activity's bottom tab bar: the study tab is selected at start, and a tap on the
 * mine tab moves RootFragment's current tab, swaps which tab view is selected and makes
 * FragmentMine visible.
 */
package com.brabevel;

import android.os.Looper;

import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.fragment.mine.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity's setup posted, so the root fragment and its tabs exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RootFragment root = activity.findFragment(RootFragment.class);
        assertEquals(RootFragment.TAB_STUDY, root.getCurrentTab());
        assertTrue(activity.findViewById(R.id.tv_tab_study).isSelected());

        activity.findViewById(R.id.tv_tab_mine).performClick();
        // The tab switch is posted, so the looper has to run before the new state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RootFragment.TAB_MINE, root.getCurrentTab());
        assertTrue(activity.findViewById(R.id.tv_tab_mine).isSelected());
        assertFalse(activity.findViewById(R.id.tv_tab_study).isSelected());
        FragmentMine mine = root.findChildFragment(FragmentMine.class);
        assertTrue(mine.isVisible());
    }
}
