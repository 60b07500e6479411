package com.brabevel.fragment.discovery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.module.SUserLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFeedTest extends DiscoveryDriver {
    private static final int LATEST = 1, FOLLOW = 2, FAVORITE = 3;
    private static final int[] LISTS = {R.id.rv_hot_experience, R.id.rv_latest_experience, R.id.rv_follow_experience, R.id.rv_favorite_experience};

    /** The experiences that a list shows; an empty page makes no adapter. */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((ExperienceRecycleAdapter) list.getAdapter()).getData().size();
    }

    private RecyclerView page(int index, int rows) {
        RecyclerView list = showPage(index, LISTS[index]);
        waitFor(rows + " rows on page " + index, () -> rows(list) == rows && (rows == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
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
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_experience_prime));
        waitFor("the praise", () -> " 1".equals(rowText(latest, 0, R.id.tv_prime_num)));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_experience_favorite));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_or_cancel));
        assertEquals("已关注", rowText(latest, 0, R.id.follow_or_cancel));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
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
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete));
        tapDialogRow("确认删除");
        page(LATEST, 0);

        switchUser("13800000002", false);
        page(LATEST, 0);
        page(FOLLOW, 0);
        page(FAVORITE, 0);
    }
}
