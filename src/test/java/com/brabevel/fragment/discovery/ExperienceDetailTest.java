/*
 * Robolectric tests of an experience's detail page, run on DiscoveryDriver's helpers and its
 * shared fields (main, server). Experiences and comments by a second user are posted straight to
 * the test server, so the app sees them only when its latest list loads. openDetail taps a row of
 * that list and waits until FragmentExperienceDetail is on top. Each step whose result appears on
 * screen later is followed by a waitFor on that result rather than by an assertion.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.fragment.group.FragmentMyExperience;
import com.brabevel.fragment.group.FragmentPraiseUsers;
import com.brabevel.module.SUserCacheDataManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;


@RunWith(RobolectricTestRunner.class)
public class ExperienceDetailTest extends DiscoveryDriver {


    @Test
    public void theDetailPraisesAndListsThePraisersAndTheUsersOwnListDeletes() {
        signUp("13800000005");
        openDiscovery();
        writeExperience("每天二十个词");
        // The user's own experience, just written, is expected at row 0 of the latest list; this
        // RecyclerView is reused after the detail is closed.
        RecyclerView latest = showPage(1, R.id.rv_latest_experience);
        openDetail(latest, 0);
        waitFor("the detail", () -> "每天二十个词".equals(text(main, R.id.tv_experience_content)));
        tap(view(main, R.id.ll_add_prime));
        waitFor("the praise", () -> "1".equals(text(main, R.id.tv_prime_num2)));
        tap(view(main, R.id.iv_more_prime));
        waitForTop(main, FragmentPraiseUsers.class);
        RecyclerView praisers = view(main, R.id.rv_praise_users);
        waitFor("the praiser", () -> praisers.findViewHolderForAdapterPosition(0) != null);
        // The first back press leaves the praisers list and the second leaves the detail, so the
        // latest list is shown again for the avatar tap.
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();

        // The row's avatar opens the writer's own experience list; the writer is the signed-up
        // user, so that list holds the one experience and its delete button.
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar));
        waitForTop(main, FragmentMyExperience.class);
        RecyclerView mine = view(main, R.id.rv_my_exp);
        waitFor("the user's own experience", () -> mine.findViewHolderForAdapterPosition(0) != null);
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete));
        tapDialogRow("确认删除");
        waitFor("the list without it", () -> mine.getAdapter().getItemCount() == 0);
    }

    /** An experience that the user of the token writes; returns its id. */
    private static String experienceOf(String token, String content) throws Exception {
        // Posts a public experience on topic 2 and reads result.expInfo.id from the server's
        // answer.
        return postToServer("experience/addExperience", "token", token, "experience_content", content,
                "public_state", "true", "topic_id", "2").getJSONObject("result").getJSONObject("expInfo").getString("id");
    }

    /** How many experiences the server keeps as the user's favourites. */
    private static int favouritesOf(String token) {
        try {
            return postToServer("experience/getFavoriteExperiences", "token", token).getJSONObject("result").getJSONArray("expList").size();
        } catch (Exception e) {
            // Wrapped so the method needs no throws clause and can sit in a loop condition; a
            // failed call fails the test.
            throw new AssertionError(e);
        }
    }

    /** The latest page's row, tapped, opens its detail. */
    private void openDetail(RecyclerView latest, int row) {
        // findViewHolderForAdapterPosition gives null until the row is bound, so the wait must
        // come before itemView is read.
        waitFor("the experience", () -> latest.findViewHolderForAdapterPosition(row) != null);
        tap(latest.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_item));
        waitForTop(main, FragmentExperienceDetail.class);
    }

    /**
     * Waits until the list holds comments rows in total, which is the count expected after this
     * send and not the number added: with one comment shown, send(text, 2) waits for two.
     */
    private void send(String comment, int comments) {
        type(main, R.id.et_comment, comment);
        tap(view(main, R.id.rl_send));
        RecyclerView list = view(main, R.id.rv_comment);
        waitFor(comments + " comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == comments);
    }

    /** A reply goes to the comment chosen; the comment written after it replies to no one. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aCommentAfterAReplyIsACommentOfItsOwn() throws Exception {
        String other = userOnAnotherDevice("13800000006", "小红");
        // The other user writes an experience and comments on it, so row 0 of the latest list
        // already has one comment when this user opens it.
        postToServer("experience/addExperienceComment", "token", other, "experience_id", experienceOf(other, "大家都能看"),
                "experience_comment_content", "一起加油");
        signUp("13800000007");
        openDiscovery();
        openDetail(showPage(1, R.id.rv_latest_experience), 0);
        RecyclerView comments = view(main, R.id.rv_comment);
        waitFor("the comment", () -> comments.findViewHolderForAdapterPosition(0) != null);
        // Tapping the comment's info shows a list (rv_new), and the test takes its first row to
        // start a reply to that comment.
        tap(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_comment_info));
        tap(((RecyclerView) view(main, R.id.rv_new)).findViewHolderForAdapterPosition(0).itemView);
        send("好的", 2);
        send("新的一条", 3);
        List<String> contents = new ArrayList<>();
        // Rows 0 to 2 are read from their view holders, which exist only for rows that are laid
        // out; the 1200dp-tall screen set by @Config gives room for three.
        for (int i = 0; i < 3; i++) {
            contents.add(((TextView) comments.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_comment_content)).getText().toString());
        }
        // contains leaves the row order free; the reply carries the replied-to nickname as a
        // prefix and the later comment carries none.
        assertTrue(contents.toString(), contents.contains("回复 小红: 好的") && contents.contains("新的一条"));
    }

    /** A favourite's answer may come after the page is left, and favourite needs no loaded detail. */
    @Test
    public void aFavouriteTapWaitsNeitherForItsAnswerNorForTheDetail() throws Exception {
        experienceOf(userOnAnotherDevice("13800000008", "小红"), "大家都能看");
        signUp("13800000009");
        openDiscovery();
        RecyclerView latest = showPage(1, R.id.rv_latest_experience);
        openDetail(latest, 0);
        waitFor("the detail", () -> "大家都能看".equals(text(main, R.id.tv_experience_content)));
        later();
        view(main, R.id.ll_favorite).performClick();
        main.onBackPressed();
        // The server keeps the favourite while the app runs nothing, so the page is left before
        // its answer is taken.
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // Polls the server every 10 ms for at most 10 seconds until it holds a favourite; on
        // timeout the loop just ends and the test goes on to the favourites page.
        for (long end = System.currentTimeMillis() + 10_000; favouritesOf(token) == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        RecyclerView favourites = showPage(3, R.id.rv_favorite_experience);
        waitFor("the favourite", () -> favourites.findViewHolderForAdapterPosition(0) != null);
        later();

        showPage(1, R.id.rv_latest_experience);
        // With the server stopped, the detail opened next fails to load, and the favourite is
        // tapped with no detail loaded; the test passes if nothing throws.
        server.stop();
        openDetail(latest, 0);
        waitFor("the failed detail", () -> view(main, R.id.rl_loading).getVisibility() == View.GONE);
        tap(view(main, R.id.ll_favorite));
    }
}
