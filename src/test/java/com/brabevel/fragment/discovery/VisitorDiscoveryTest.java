/*
 * One Robolectric test: a signed-up user writes an experience and logs out, and a newly built
 * MainActivity then shows the visitor version of the discovery tab, whose latest list holds that
 * experience. On that page, both writing and tapping a module tile start LoginActivity, which is
 * checked through the shadow activity's queue of started intents.
 */
package com.brabevel.fragment.discovery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.module.SUserLoginManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VisitorDiscoveryTest extends DiscoveryDriver {

    @Test
    public void aVisitorSeesTheLatestExperiencesAndIsAskedToLogInToWrite() {
        signUp("13800000003");
        openDiscovery();
        tap(discovery.getView().findViewById(R.id.rl_write_experience));
        waitForTop(main, FragmentWriteExperience.class);
        TagFlowLayout topics = view(main, R.id.flowlayout_topic);
        waitFor("topics", () -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        // With a topic chosen but no text, publishing is refused with the length toast and the
        // page stays.
        click(main, R.id.rl_right_title);
        assertEquals("心得须1到1500字", ShadowToast.getTextOfLatestToast());
        type(main, R.id.et_write_area, "背单词要每天坚持");
        click(main, R.id.rl_right_title);
        waitFor("back from writing", () -> !(top(main) instanceof FragmentWriteExperience));

        SUserLoginManager.logout();
        // A new activity is built after logout so that the discovery tab is set up for a visitor.
        MainActivity visitor = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        visitor.findViewById(R.id.tv_tab_discovery).performClick();
        idle();
        FragmentBaseDiscovery visitorBase = visitor.findFragment(RootFragment.class).findChildFragment(FragmentBaseDiscovery.class);
        // FragmentVisitorDiscovery is a child of FragmentBaseDiscovery and appears only after the
        // tab loads, so the test waits for it before reading it.
        waitFor("visitor page", () -> visitorBase.findChildFragment(FragmentVisitorDiscovery.class) != null);
        FragmentVisitorDiscovery page = visitorBase.findChildFragment(FragmentVisitorDiscovery.class);
        RecyclerView experiences = page.getView().findViewById(R.id.rv_all_experience);
        waitFor("the latest experience", () -> experiences.getAdapter() != null && experiences.findViewHolderForAdapterPosition(0) != null);
        TextView desc = experiences.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_experience_desc);
        assertEquals("背单词要每天坚持", desc.getText().toString());

        // Emptying the queue of started intents makes getNextStartedActivity return the intent
        // that this click starts.
        shadowOf(visitor).clearNextStartedActivities();
        page.getView().findViewById(R.id.rl_write_experience).performClick();
        idle();
        Intent next = shadowOf(visitor).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        RecyclerView tiles = page.getView().findViewById(R.id.rv_module);
        waitFor("the tiles", () -> tiles.findViewHolderForAdapterPosition(0) != null);
        tap(tiles.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity takes intents off the queue, so this reads the intent started by
        // the tile tap.
        assertEquals(LoginActivity.class.getName(), shadowOf(visitor).getNextStartedActivity().getComponent().getClassName());
    }
}
