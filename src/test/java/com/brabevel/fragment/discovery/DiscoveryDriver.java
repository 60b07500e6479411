package com.brabevel.fragment.discovery;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.module.SUserCacheDataManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The discovery tab as a user reaches it from the app's start.
 */
abstract class DiscoveryDriver extends AppDriver {
    protected MainActivity main;
    protected FragmentDiscovery discovery;

    /** From the app's start, the logged-in user opens the discovery tab. */
    protected void openDiscovery() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_discovery).performClick();
        idle();
        FragmentBaseDiscovery base = main.findFragment(RootFragment.class).findChildFragment(FragmentBaseDiscovery.class);
        waitFor("discovery page", () -> base.findChildFragment(FragmentDiscovery.class) != null);
        discovery = base.findChildFragment(FragmentDiscovery.class);
        // The write page offers the topics that the discovery page keeps once the server answers.
        waitFor("the topics kept", () -> SUserCacheDataManager.getInstance().getTopics() != null);
    }

    /** Writes an experience on the first topic, from the discovery page. */
    protected void writeExperience(String content) {
        tap(discovery.getView().findViewById(R.id.rl_write_experience));
        waitForTop(main, FragmentWriteExperience.class);
        TagFlowLayout topics = view(main, R.id.flowlayout_topic);
        waitFor("topics", () -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        type(main, R.id.et_write_area, content);
        tap(view(main, R.id.rl_right_title));
        waitFor("back from writing", () -> !(top(main) instanceof FragmentWriteExperience));
    }

    /** Shows a page of the discovery tab (0 hot, 1 latest, 2 followed, 3 favourites) and its list. */
    protected RecyclerView showPage(int index, int listId) {
        ((ViewPager) discovery.getView().findViewById(R.id.vp_exp)).setCurrentItem(index);
        idle();
        return discovery.getView().findViewById(listId);
    }

    /** A tap, well after the one before so that it isn't dropped as a double tap. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the row of the bottom dialog that reads text. */
    protected static void tapDialogRow(String text) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                tap(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
