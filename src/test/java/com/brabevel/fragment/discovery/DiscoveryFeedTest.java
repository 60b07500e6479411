/*
 * Robolectric tests of the discovery feed, where data written by one user is checked from another
 * user's view of the same test server. page shows a tab's list and waits until it holds an exact
 * number of experiences with its first row bound, so rowText can read row 0. switchUser logs the
 * current user out, signs up or logs in by code, and reopens discovery in a new MainActivity,
 * after which main and discovery refer to the new screen. Experiences, praise, follows,
 * favourites, comments and membership persist on the server across switches within a test. Some
 * state is built through the app's pages and some by posting to the server directly.
 */
package com.brabevel.fragment.discovery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.ShadowPayTask;
import com.brabevel.activity.LoginActivity;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.base.RootFragment;
import com.brabevel.fragment.group.FragmentMsgList;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.fragment.mine.FragmentMine;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.module.SUserLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFeedTest extends DiscoveryDriver {
    /**
     * Indexes of the discovery pager's pages; index 0, the hot page, is reached only through
     * LISTS.
     */
    private static final int LATEST = 1, FOLLOW = 2, FAVORITE = 3;
    /**
     * The list id of each page, in pager order, so LISTS[index] finds the list of the page shown.
     */
    private static final int[] LISTS = {R.id.rv_hot_experience, R.id.rv_latest_experience, R.id.rv_follow_experience, R.id.rv_favorite_experience};

    /** The experiences that a list shows; an empty page makes no adapter. */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than its item count, and assumes the adapter is an
        // ExperienceRecycleAdapter.
        return list.getAdapter() == null ? 0 : ((ExperienceRecycleAdapter) list.getAdapter()).getData().size();
    }

    private RecyclerView page(int index, int rows) {
        RecyclerView list = showPage(index, LISTS[index]);
        // For 0 rows only the count is awaited; otherwise row 0 must also be bound, because
        // callers read it right away. page(LATEST, 0) therefore passes when the list has no
        // adapter or an empty one.
        waitFor(rows + " rows on page " + index, () -> rows(list) == rows && (rows == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    private void switchUser(String phone, boolean newUser) {
        SUserLoginManager.logout();
        // The flag is static, so it outlives the logout and is cleared before the next login.
        LoginActivity.haveOpenCollins = false;
        if (newUser) {
            signUp(phone);
        } else {
            // An existing user logs in by code. The first click asks for the code and shows its
            // field, the second submits the code read from the server's store, and the login
            // screen finishes on success.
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
        // Discovery opens in a new MainActivity, which replaces main and discovery for the new
        // user.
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
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_experience_prime));
        // The praise count is shown with a leading space.
        waitFor("the praise", () -> " 1".equals(rowText(latest, 0, R.id.tv_prime_num)));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_experience_favorite));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_or_cancel));
        // The follow button's label changes right after the tap, with no wait needed.
        assertEquals("已关注", rowText(latest, 0, R.id.follow_or_cancel));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        waitForTop(main, FragmentExperienceDetail.class);
        type(main, R.id.et_comment, "一起加油");
        tap(view(main, R.id.rl_send));
        RecyclerView comments = view(main, R.id.rv_comment);
        waitFor("the comment", () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        // Back from the detail page, the followed and favourite pages each list the praised
        // experience once.
        main.onBackPressed();
        idle();
        assertEquals("今天记住了二十个单词", rowText(page(FOLLOW, 1), 0, R.id.tv_experience_desc));
        assertEquals("今天记住了二十个单词", rowText(page(FAVORITE, 1), 0, R.id.tv_experience_desc));

        switchUser("13800000001", false);
        RecyclerView mine = page(LATEST, 1);
        // The author's row previews the comment after a colon.
        assertTrue(rowText(mine, 0, R.id.tv_comment).endsWith(":一起加油"));
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete));
        tapDialogRow("确认删除");
        // After the dialog confirms, the latest page must have no experiences left.
        page(LATEST, 0);

        switchUser("13800000002", false);
        // The reader sees the deletion on every page where the experience was listed.
        page(LATEST, 0);
        page(FOLLOW, 0);
        page(FAVORITE, 0);
    }

    @Test
    public void aRowOfTheLatestPageSharesItsExperience() {
        signUp("13800000003");
        openDiscovery();
        writeExperience("今天记住了二十个单词");
        RecyclerView latest = page(LATEST, 1);
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_experience_share));
        // The share board is a popup window, found through the application's shadow; its first
        // platform starts an activity.
        PopupWindow board = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView platforms = board.getContentView().findViewById(R.id.rv_share_platform);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser intent does,
        // and its text holds the experience followed by a line with a link.
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("今天记住了二十个单词\nhttps://"));
    }

    @Test
    public void theMessageTipShowsWhileThereAreMessagesAndBothEntriesOpenThem() throws Exception {
        signUp("13800000005");
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // A group is made through the server API with the user's token, and another user joins it
        // with a token from another device, which gives the owner one message.
        String groupId = postToServer("group/createGroup", "token", token, "group_name", "早起背单词").getJSONObject("result").getString("id");
        postToServer("group/joinGroup", "token", userOnAnotherDevice("13800000006", "小红"), "group_id", groupId);
        openDiscovery();
        View tip = discovery.getView().findViewById(R.id.rl_msg_tip);
        waitFor("the tip", tip::isShown);
        // The tip's count matches that one message.
        assertEquals("1", ((TextView) discovery.getView().findViewById(R.id.tv_msg_num)).getText().toString());
        tap(tip);
        waitForTop(main, FragmentMsgList.class);
        RecyclerView messages = view(main, R.id.lv_manager_list);
        waitFor("the message", () -> messages.findViewHolderForAdapterPosition(0) != null);
        assertEquals("小红 加入了你的拓团", rowText(messages, 0, R.id.tv_content));
        main.onBackPressed();
        idle();

        // The mine tab's message icon opens the same message list.
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();
        tap(main.findFragment(RootFragment.class).findChildFragment(FragmentMine.class).getView().findViewById(R.id.img_msg));
        RecyclerView again = waitForTop(main, FragmentMsgList.class).getView().findViewById(R.id.lv_manager_list);
        waitFor("the message again", () -> again.findViewHolderForAdapterPosition(0) != null);
        // The right title clears the messages, which leaves the empty view.
        tap(view(main, R.id.rl_right_title));
        waitFor("no messages", () -> view(main, R.id.ll_empty_view).isShown());
        main.onBackPressed();
        // The tip view comes from the discovery page captured earlier; it hides once the messages
        // are gone.
        waitFor("the tip gone", () -> tip.getVisibility() == View.GONE);
    }

    /**
     * Opens a homepage from opener, then checks its experience count label and its first row, the
     * newest experience.
     */
    private void homepageShows(View opener, String count, String newest) {
        tap(opener);
        waitForTop(main, FragmentOthersHomepage.class);
        RecyclerView experiences = view(main, R.id.lv_experience_info);
        waitFor("the experiences", () -> experiences.findViewHolderForAdapterPosition(0) != null);
        assertEquals(count, text(main, R.id.tv_user_exp_count));
        assertEquals(newest, rowText(experiences, 0, R.id.tv_experience_desc));
    }

    @Test
    public void aUsersHomepageShowsTheUsersExperiencesThePrivateOnesToTheUserAlone() throws Exception {
        signUp("13800000007");
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // Two experiences are posted straight to the server, and the second one is private, so it
        // is the newest.
        postToServer("experience/addExperience", "token", token, "experience_content", "大家都能看", "public_state", "true", "topic_id", "2");
        postToServer("experience/addExperience", "token", token, "experience_content", "只给自己看", "public_state", "false", "topic_id", "2");
        openDiscovery();
        main.findViewById(R.id.tv_tab_friends).performClick();
        waitFor("the user's own row", () -> view(main, R.id.lv_rank) != null && ((RecyclerView) view(main, R.id.lv_rank)).findViewHolderForAdapterPosition(0) != null);
        // The user's own homepage counts both experiences and shows the private one first.
        homepageShows(((RecyclerView) view(main, R.id.lv_rank)).findViewHolderForAdapterPosition(0).itemView, "心得 2", "只给自己看");

        switchUser("13800000008", true);
        // Another user reaches the same homepage from the latest page and sees only the public
        // experience.
        homepageShows(page(LATEST, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar), "心得 1", "大家都能看");
    }

    /** The author's row (of the latest page, newest first) shows the member's mark, or not, and the author's homepage the member's header, or not. */
    private void authorShowsAsMember(int row, String experience, boolean member) {
        // The latest page must hold both experiences, newest first, so row 1 is the older one.
        RecyclerView latest = page(LATEST, 2);
        // Scrolling makes the row's holder exist before it is read.
        latest.scrollToPosition(row);
        idle();
        assertEquals(experience, rowText(latest, row, R.id.tv_experience_desc));
        View item = latest.findViewHolderForAdapterPosition(row).itemView;
        assertEquals(member, item.findViewById(R.id.iv_plus_mark).getVisibility() == View.VISIBLE);
        tap(item.findViewById(R.id.iv_avatar));
        waitForTop(main, FragmentOthersHomepage.class);
        // A member's homepage shows the vip header and hides the plain one; a non-member's shows
        // the reverse.
        View header = view(main, member ? R.id.user_info_vip_view : R.id.user_info_view);
        waitFor("the header", () -> header.isShown() && "心得 1".equals(((TextView) header.findViewById(R.id.tv_user_exp_count)).getText().toString()));
        assertEquals(View.GONE, view(main, member ? R.id.user_info_view : R.id.user_info_vip_view).getVisibility());
        main.onBackPressed();
        idle();
    }

    /**
     * instrumentedPackages lets ShadowPayTask apply to classes in the com.alipay.sdk.app package.
     */
    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aMembersRowAndHomepageShowTheMembersMarksAndANonMembersDont() {
        signUp("13800000011");
        openDiscovery();
        writeExperience("还不是会员");

        switchUser("13800000012", true);
        RecyclerView tiles = discovery.getView().findViewById(R.id.rv_module);
        waitFor("the tiles", () -> tiles.findViewHolderForAdapterPosition(2) != null);
        // Tile 2 opens FragmentPlus, where payMembership is run for the second user.
        tap(tiles.findViewHolderForAdapterPosition(2).itemView);
        payMembership(main);
        main.onBackPressed();
        idle();
        writeExperience("已是会员");
        // The first user's older experience is row 1 and was written by a non-member, so it shows
        // no mark.
        authorShowsAsMember(1, "还不是会员", false);

        switchUser("13800000011", false);
        // The member's experience is the newest, so it is row 0.
        authorShowsAsMember(0, "已是会员", true);
    }
}
