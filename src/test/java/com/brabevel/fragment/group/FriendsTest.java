/*
 * Robolectric tests of the friends tab. Following a recommended user adds that user to the friends
 * rank, unfollowing removes them, and a non-member's homepage offers to buy the membership for
 * them. friendsTab builds a fresh MainActivity and waits for the rank. rows and row are
 * package-private so that ContactUserTest can use them too. The second user is created on the
 * server first, so found friends has that one user to recommend.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.global.FragmentPay4Others;
import com.brabevel.util.GDateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends AppDriver {
    private static final String PHONE = "13800000131";
    private static final String OTHER_PHONE = "13800000132";

    /** The friends tab of the app started again, with its rank loaded. */
    private static MainActivity friendsTab() {
        // The activity is built after the test's users are set up, so the friends tab loads with
        // them present.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_friends).performClick();
        idle();
        waitFor("the rank", () -> rows(main, R.id.lv_rank) > 0);
        return main;
    }

    /**
     * Gives 0 while the list has no adapter, so a waitFor can poll it before the list is filled.
     */
    static int rows(MainActivity main, int listId) {
        RecyclerView list = view(main, listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(MainActivity main, int listId, int position) {
        RecyclerView list = view(main, listId);
        // Waits until the row is bound, because findViewHolderForAdapterPosition gives null before
        // that.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** Found friends from the friends tab: following a user brings the user into the friends rank at once, with a homepage; unfollowing takes the user out. */
    @Test
    public void followingFromFoundFriendsJoinsTheFriendsRankAndUnfollowingLeavesIt() throws Exception {
        userOnAnotherDevice(OTHER_PHONE, "小红");
        // Gives the second user a study record dated today.
        server.store().addStudy(OTHER_PHONE, GDateUtil.getCurStandardShortDate(), 1200, 5);
        newUserOnMainPage(PHONE);
        MainActivity main = friendsTab();
        // The rank's size before any follow: following must make it one more, and unfollowing must
        // bring it back to this value.
        int alone = rows(main, R.id.lv_rank);

        click(main, R.id.rl_add_friend);
        waitForTop(main, FragmentFoundFriends.class);
        waitFor("recommended", () -> rows(main, R.id.rv_recommend_follow) == 1);
        View recommended = row(main, R.id.rv_recommend_follow, 0);
        assertEquals("小红", name(recommended));
        recommended.findViewById(R.id.tv_follow).performClick();
        idle();
        // Going back returns to the friends tab, which must reload the rank without a restart.
        click(main, R.id.rl_back);

        waitFor("the followed user ranked", () -> rows(main, R.id.lv_rank) == alone + 1);
        // After the user's own row, the most studied first.
        View ranked = row(main, R.id.lv_rank, 1);
        assertEquals("小红", name(ranked));
        ranked.performClick();
        idle();
        waitForTop(main, FragmentOthersHomepage.class);
        waitFor("the homepage", () -> text(main, R.id.tv_name_header).equals("小红"));
        assertEquals("已关注", text(main, R.id.tv_follow_header));
        ((BaseFragment) top(main)).pop();
        idle();

        later();
        click(main, R.id.rl_add_friend);
        waitForTop(main, FragmentFoundFriends.class);
        waitFor("following", () -> rows(main, R.id.rv_following) == 1);
        // Tapping the follow button on the following row unfollows the user.
        row(main, R.id.rv_following, 0).findViewById(R.id.tv_follow).performClick();
        idle();
        click(main, R.id.rl_back);
        waitFor("the rank without the user", () -> rows(main, R.id.lv_rank) == alone);
    }

    /** A user's homepage reached from found friends: a user who is not a member can be given the membership, which ends unpaid. */
    @Test
    public void aNonMembersHomepageOffersBuyingTheMembershipForTheUser() throws Exception {
        userOnAnotherDevice(OTHER_PHONE, "小红");
        newUserOnMainPage(PHONE);
        MainActivity main = friendsTab();
        click(main, R.id.rl_add_friend);
        waitForTop(main, FragmentFoundFriends.class);
        waitFor("recommended", () -> rows(main, R.id.rv_recommend_follow) == 1);
        // Tapping the row's root, not its follow button, opens the homepage without following.
        row(main, R.id.rv_recommend_follow, 0).findViewById(R.id.rl_root).performClick();
        idle();
        waitForTop(main, FragmentOthersHomepage.class);
        waitFor("the homepage", () -> text(main, R.id.tv_name_header).equals("小红"));

        click(main, R.id.tv_buy_plus);
        waitFor("the combos", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Picks the first combo in the dialog's list.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        idle();
        waitForTop(main, FragmentPay4Others.class);
        assertTrue(text(main, R.id.tv_product_title).endsWith("会员1个月"));
        waitFor("coupons", () -> !text(main, R.id.tv_coupon).isEmpty());
        later();
        click(main, R.id.btn_pay);
        // No pay shadow is set here, so paying ends with the 支付失败 toast and the page stays.
        waitFor("unpaid message", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(top(main) instanceof FragmentPay4Others);
    }
}
