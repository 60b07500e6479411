/*
 * Follows a grammar lesson from the main page. The intent that MainActivity starts for ll_grammar
 * is built into GrammarVideoPlayActivity, and its title and the URL its web view loaded are
 * checked. The share popup is then opened, dismissed through the mask, and reopened to share
 * through the first platform. Last, the close button must finish the activity.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.brabevel.AppDriver;
import com.brabevel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarVideoPlayTest extends AppDriver {
    private static final String LESSON = "file:///android_asset/grammar.html";

    /**
     * Robolectric keeps the last popup window shown for the application, so this reads the share
     * popup afresh each time it is reopened.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aLessonPlaysAndSharesItsPageThroughTheShareSheetThenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.ll_grammar);
        // Building from the intent that was actually started passes on the extras the main page
        // put in it, which decide the title and URL checked next.
        Intent intent = shadowOf(main).getNextStartedActivity();
        GrammarVideoPlayActivity a = Robolectric.buildActivity(GrammarVideoPlayActivity.class, intent).setup().get();
        assertEquals("一般现在时", a.tvTitle.getText().toString());
        assertEquals(LESSON, shadowOf(a.webView).getLastLoadedUrl());

        a.findViewById(R.id.rl_right_title).performClick();
        idle();
        assertTrue(popup().isShowing());
        assertEquals(View.VISIBLE, a.rl_mask.getVisibility());
        // Tapping the mask must both dismiss the popup and hide the mask itself.
        a.findViewById(R.id.rl_mask).performClick();
        idle();
        assertFalse(popup().isShowing());
        assertEquals(View.GONE, a.rl_mask.getVisibility());

        a.findViewById(R.id.rl_right_title).performClick();
        idle();
        RecyclerView platforms = popup().getContentView().findViewById(R.id.rv_share_platform);
        // A RecyclerView binds no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 200);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent shared = shadowOf(a).getNextStartedActivity();
        // Sharing goes through a chooser, which wraps the real send intent in EXTRA_INTENT; that
        // inner intent's text must carry the lesson URL.
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        assertTrue(shared.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains(LESSON));

        a.findViewById(R.id.rl_close).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
