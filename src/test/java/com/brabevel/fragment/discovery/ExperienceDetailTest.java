package com.brabevel.fragment.discovery;

import android.support.v7.widget.RecyclerView;

import com.brabevel.R;
import com.brabevel.fragment.group.FragmentMyExperience;
import com.brabevel.fragment.group.FragmentPraiseUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ExperienceDetailTest extends DiscoveryDriver {


    @Test
    public void theDetailPraisesAndListsThePraisersAndTheUsersOwnListDeletes() {
        signUp("13800000005");
        openDiscovery();
        writeExperience("每天二十个词");
        RecyclerView latest = showPage(1, R.id.rv_latest_experience);
        waitFor("the experience", () -> latest.findViewHolderForAdapterPosition(0) != null);

        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item));
        waitForTop(main, FragmentExperienceDetail.class);
        waitFor("the detail", () -> "每天二十个词".equals(text(main, R.id.tv_experience_content)));
        tap(view(main, R.id.ll_add_prime));
        waitFor("the praise", () -> "1".equals(text(main, R.id.tv_prime_num2)));
        tap(view(main, R.id.iv_more_prime));
        waitForTop(main, FragmentPraiseUsers.class);
        RecyclerView praisers = view(main, R.id.rv_praise_users);
        waitFor("the praiser", () -> praisers.findViewHolderForAdapterPosition(0) != null);
        main.onBackPressed();
        idle();
        main.onBackPressed();
        idle();

        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_avatar));
        waitForTop(main, FragmentMyExperience.class);
        RecyclerView mine = view(main, R.id.rv_my_exp);
        waitFor("the user's own experience", () -> mine.findViewHolderForAdapterPosition(0) != null);
        tap(mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete));
        tapDialogRow("确认删除");
        waitFor("the list without it", () -> mine.getAdapter().getItemCount() == 0);
    }
}
