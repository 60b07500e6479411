/*
 * One Robolectric test walks a new user from the main page through the devil camp. The tab first
 * shows the not-joined state, and the pay page creates an order that the test server then pays.
 * Leaving and re-entering the tab shows the joined state, and from there the teacher page leads to
 * a two-step plan setting that lands on the punch page. After the server marks today's study done,
 * the punch page reached from the tab shows the day complete in its status and its calendar, and
 * its share page returns to it.
 */
package com.brabevel.fragment.devil;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentPay4Devil;
import com.brabevel.stubserver.TestPayments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevilPunchTest extends AppDriver {
    private static final String PHONE = "13800000051";

    /** From the study tab: join the camp once paid, set the plan, and the day's study punches the camp's day. */
    @Test
    public void joinSetThePlanAndPunchTheDay() {
        MainActivity a = newUserOnMainPage(PHONE);
        click(a, R.id.ll_devil);
        waitForTop(a, FragmentDevil.class);
        waitFor("not joined", () -> view(a, R.id.ll_before_devil_buy).isShown());
        click(a, R.id.tv_open_devil);
        waitForTop(a, FragmentPay4Devil.class);
        click(a, R.id.btn_pay);
        waitFor("unpaid", () -> view(a, R.id.tv_pay_result).isShown());
        TestPayments.payAllOrders(server);
        ((BaseFragment) top(a)).pop();
        waitForTop(a, FragmentDevil.class);
        ((BaseFragment) top(a)).pop();
        // Both pops leave the devil pages, so the tab, tapped again below, loads its state anew
        // and now finds the paid order.
        idle();
        later();
        click(a, R.id.ll_devil);
        waitForTop(a, FragmentDevil.class);
        waitFor("joined", () -> view(a, R.id.rl_after_devil_buy).isShown());
        click(a, R.id.tv_after_devil_buy);
        waitForTop(a, FragmentTeacherWeChat.class);
        click(a, R.id.tv_go_set_plan);
        waitForTop(a, FragmentDevilPlanSetStep1.class);
        click(a, R.id.ll_spell);
        click(a, R.id.tv_confirm_setting);
        waitForTop(a, FragmentDevilPlanSetStep2.class);
        click(a, R.id.ll_half_devil);
        click(a, R.id.tv_confirm_setting);
        waitForTop(a, FragmentDevilPunch.class);
        // The mode label combines the choices from both steps: spelling in step one and the half
        // plan in step two.
        waitFor("plan", () -> text(a, R.id.tv_practice_mode).equals("半程魔鬼·拼写"));

        // Study is marked done on the server while the punch page is open; the page is left and
        // reopened so that it reads the new state.
        server.store().finishTodaysStudy(PHONE);
        ((BaseFragment) top(a)).pop();
        waitForTop(a, FragmentDevil.class);
        click(a, R.id.iv_devil_punch);
        waitForTop(a, FragmentDevilPunch.class);
        waitFor("done", () -> text(a, R.id.tv_complete_status).equals("太棒了！今日训练已完成"));
        RecyclerView calendar = view(a, R.id.rv_calendar);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Position of today's cell, assuming one leading cell for each weekday before the 1st with
        // Sunday first. If the 1st is a Wednesday (DAY_OF_WEEK 4) and today is the 10th, the
        // position is 4 - 1 + 10 - 1 = 12.
        int today = first.get(Calendar.DAY_OF_WEEK) - 1 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        // The cell's holder exists only once the calendar has laid out that position.
        waitFor("today's cell", () -> calendar.findViewHolderForAdapterPosition(today) != null);
        ImageView cell = calendar.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.iv_bg);
        // Compares the resource that the cell's background drawable was created from, not its
        // pixels.
        assertEquals(R.drawable.camp_calendar_bg_complete, shadowOf(cell.getDrawable()).getCreatedFromResId());
        click(a, R.id.tv_share);
        waitForTop(a, FragmentDevilShare.class);
        click(a, R.id.rl_result_back);
        waitForTop(a, FragmentDevilPunch.class);
    }
}
