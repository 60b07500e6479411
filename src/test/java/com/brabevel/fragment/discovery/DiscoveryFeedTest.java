package com.brabevel.fragment.discovery;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.module.SUserLoginManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFeedTest extends AppDriver {
    private static final int HOT = 0, LATEST = 1, FOLLOW = 2, FAVORITE = 3;
    private static final int[] LISTS = {R.id.rv_hot_experience, R.id.rv_latest_experience, R.id.rv_follow_experience, R.id.rv_favorite_experience};
    private MainActivity main;
    private FragmentDiscovery discovery;

    /** From the app's start, the logged-in user opens the discovery tab. */
    private void openDiscovery() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_discovery).performClick();
        idle();
        FragmentBaseDiscovery base = main.findFragment(RootFragment.class).findChildFragment(FragmentBaseDiscovery.class);
        waitFor("discovery page", () -> base.findChildFragment(FragmentDiscovery.class) != null);
        discovery = base.findChildFragment(FragmentDiscovery.class);
    }

    private void writeExperience(String content) {
        tap(discovery.getView().findViewById(R.id.rl_write_experience));
        waitForTop(main, FragmentWriteExperience.class);
        TagFlowLayout topics = view(main, R.id.flowlayout_topic);
        waitFor("topics", () -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        type(main, R.id.et_write_area, content);
        click(main, R.id.rl_right_title);
        waitFor("back from writing", () -> !(top(main) instanceof FragmentWriteExperience));
    }

    /** The rows of a page of the discovery tab, after it is shown and loaded. */
    private RecyclerView page(int index, int rows) {
        ((ViewPager) discovery.getView().findViewById(R.id.vp_exp)).setCurrentItem(index);
        idle();
        RecyclerView list = discovery.getView().findViewById(LISTS[index]);
        waitFor(rows + " rows on page " + index, () -> rows(list) == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    /** The experiences that a list shows; an empty page makes no adapter. */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((ExperienceRecycleAdapter) list.getAdapter()).getData().size();
    }

    /** A tap, well after the one before so that it isn't dropped as a double tap. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private void switchUser(String phone, boolean newUser) {
        SUserLoginManager.logout();
        LoginActivity.haveOpenCollins = false;
        if (newUser) {
            signUp(phone);
        } else {
            LoginActivity login = startAsVisitor();
            click(login, R.id.rl_phone_login);
            waitForTop(login, FragmentCodeLoginOrRegister.class);
            type(login, R.id.et_phoneNum, phone);
            click(login, R.id.btn_register);
            waitFor("the code field", () -> view(login, R.id.ll_code).getVisibility() == View.VISIBLE);
            type(login, R.id.et_password_code, server.store().validCodeSentTo(phone));
            click(login, R.id.btn_register);
            waitFor("login", login::isFinishing);
        }
        openDiscovery();
    }

    @Test
    public void twoUsersWritePraiseFavouriteCommentFollowAndDelete() {
        signUp("13800000001");
        openDiscovery();
        writeExperience("今天记住了二十个单词");

        switchUser("13800000002", true);
        RecyclerView latest = page(LATEST, 1);
        assertEquals("今天记住了二十个单词", rowText(latest, 0, R.id.tv_experience_desc));
        tap(row(latest, 0).findViewById(R.id.ll_experience_prime));
        waitFor("the praise", () -> " 1".equals(rowText(latest, 0, R.id.tv_prime_num)));
        tap(row(latest, 0).findViewById(R.id.ll_experience_favorite));
        tap(row(latest, 0).findViewById(R.id.follow_or_cancel));
        assertEquals("已关注", rowText(latest, 0, R.id.follow_or_cancel));
        tap(row(latest, 0).findViewById(R.id.rl_item));
        waitForTop(main, FragmentExperienceDetail.class);
        type(main, R.id.et_comment, "一起加油");
        tap(view(main, R.id.rl_send));
        RecyclerView comments = view(main, R.id.rv_comment);
        waitFor("the comment", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        main.onBackPressed();
        idle();
        assertEquals("今天记住了二十个单词", rowText(page(FOLLOW, 1), 0, R.id.tv_experience_desc));
        assertEquals("今天记住了二十个单词", rowText(page(FAVORITE, 1), 0, R.id.tv_experience_desc));

        switchUser("13800000001", false);
        RecyclerView mine = page(LATEST, 1);
        assertTrue(rowText(mine, 0, R.id.tv_comment).endsWith(":一起加油"));
        tap(row(mine, 0).findViewById(R.id.rl_delete));
        idle();
        clickDialogRow("确认删除");
        page(LATEST, 0);

        switchUser("13800000002", false);
        page(LATEST, 0);
        page(FOLLOW, 0);
        page(FAVORITE, 0);
    }

    /** Taps the row of the bottom dialog that reads text. */
    private static void clickDialogRow(String text) {
        android.view.ViewGroup rows = (android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        rows = (android.view.ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
