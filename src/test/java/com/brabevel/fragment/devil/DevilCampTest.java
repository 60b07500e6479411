/*
 * Robolectric tests of the devil camp flows, each starting from a fresh sign-up through
 * AppDriver's helpers and checking the pages against the test server's answers. joinCamp walks the
 * sign-up path to the pay page. pay clicks pay and waits for its answer before the server's orders
 * are paid. open pushes a page from whichever fragment is on top, so later pages sit above the pay
 * page and closing them returns there. The server's store holds the shared state (payments,
 * deposits, days off, today's study) that the pages read back.
 */
package com.brabevel.fragment.devil;

import android.support.v7.widget.RecyclerView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.global.FragmentPay4Devil;
import com.brabevel.fragment.global.FragmentPay4TrialDevil;
import com.brabevel.fragment.global.FragmentTrialDevilCamp;
import com.brabevel.fragment.register.FragmentDevilBenifitIntro;
import com.brabevel.stubserver.TestPayments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.ISupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DevilCampTest extends AppDriver {
    /**
     * Every test signs up with this number, and aDayAlreadyDoneCannotBeTakenOff uses it again to
     * mark that user's study done in the server's store.
     */
    private static final String PHONE = "13800000041";

    /** A new user picks the devil plan in sign-up and pays; the test alone makes the payment go through. */
    private LoginActivity joinCamp(boolean paid) {
        LoginActivity a = newUserByCode(PHONE);
        toPracticePlan(a);
        click(a, R.id.tv_devil_plan);
        waitForTop(a, FragmentDevilBenifitIntro.class);
        click(a, R.id.tv_open_devil);
        waitForTop(a, FragmentPay4Devil.class);
        // With paid false, the order made by the pay click stays unpaid, which
        // withoutPaymentTheCampSaysItIsNotJoined relies on.
        pay(a, paid);
        return a;
    }

    /** Pays on the pay page; the stand-in leaves it unpaid unless the test pays. */
    private void pay(LoginActivity a, boolean paid) {
        click(a, R.id.btn_pay);
        // Paying only after the result view shows means the order created by the click already
        // exists when payAllOrders runs.
        waitFor("the payment's answer", () -> view(a, R.id.tv_pay_result).isShown());
        if (paid) {
            TestPayments.payAllOrders(server);
        }
    }

    /**
     * Starts page from the current top fragment, which must be a BaseFragment or the cast fails,
     * and returns the instance once a fragment of that type is on top.
     */
    private static <T extends BaseFragment> T open(LoginActivity a, ISupportFragment page, Class<T> type) {
        ((BaseFragment) top(a)).start(page);
        return waitForTop(a, type);
    }

    @Test
    public void depositRecordListsTheDepositPaidOnJoining() {
        LoginActivity a = joinCamp(true);
        open(a, FragmentDepositRecord.newInsance("魔鬼营第1期", 1), FragmentDepositRecord.class);
        RecyclerView records = view(a, R.id.ry_deposit_record);
        // The list gets its adapter only once the record has loaded, so the count below is not
        // read from an empty list.
        waitFor("deposit record", () -> records.getAdapter() != null);
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("缴纳契约金", text(a, R.id.tv_deposit_title));
        assertEquals("+100.0元", text(a, R.id.tv_deposit_amount));
        assertEquals("魔鬼营第1期", text(a, R.id.tv_devil_name));
    }

    @Test
    public void aDayOffIsTakenWithItsReasonAndCanBeCancelled() {
        LoginActivity a = joinCamp(true);
        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        waitFor("the day off form", () -> view(a, R.id.et_take_off_reason).isShown());
        type(a, R.id.et_take_off_reason, "发烧了");
        // Submitting closes the form; since open started it above the pay page, the pay page is on
        // top again once the day off is taken.
        click(a, R.id.tv_right_title);
        waitForTop(a, FragmentPay4Devil.class);

        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        // Reopened the same day, the page shows the day off already taken, with the reason typed
        // above, instead of the form.
        waitFor("today's day off", () -> view(a, R.id.rl_already_take_off).isShown());
        assertEquals("发烧了", text(a, R.id.tv_take_off_reason));
        click(a, R.id.tv_cancel_take_off);
        waitForTop(a, FragmentPay4Devil.class);

        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        waitFor("the day off form", () -> view(a, R.id.et_take_off_reason).isShown());
        assertFalse(view(a, R.id.rl_already_take_off).isShown());
    }

    @Test
    public void theTrialIsBoughtOnItsPagesWithASmallDepositAndNoDaysOff() {
        LoginActivity a = newUserByCode(PHONE);
        toPracticePlan(a);
        // The trial is reached from the practice plan page rather than through joinCamp, yet its
        // purchase ends on the same pay page, so pay is reused.
        open(a, new FragmentTrialDevilCamp(), FragmentTrialDevilCamp.class);
        click(a, R.id.tv_go_buy);
        waitForTop(a, FragmentPay4TrialDevil.class);
        click(a, R.id.tv_buy);
        waitForTop(a, FragmentPay4Devil.class);
        pay(a, true);

        open(a, FragmentDepositRecord.newInsance("3天体验营", 1), FragmentDepositRecord.class);
        waitFor("deposit record", () -> ((RecyclerView) view(a, R.id.ry_deposit_record)).getAdapter() != null);
        // The trial's deposit row holds a smaller amount than the 100.0 paid on joining the full
        // camp.
        assertEquals("+9.9元", text(a, R.id.tv_deposit_amount));
        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        type(a, R.id.et_take_off_reason, "出差");
        click(a, R.id.tv_right_title);
        // The trial allows no days off, so the submit ends in this toast rather than closing the
        // form.
        waitFor("the refusal", () -> "请假次数已用完".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutPaymentTheCampSaysItIsNotJoined() {
        LoginActivity a = joinCamp(false);
        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        type(a, R.id.et_take_off_reason, "出差");
        click(a, R.id.tv_right_title);
        // Without payment the server refuses the day off, and the refusal leaves the form on top.
        waitFor("the refusal", () -> "尚未加入魔鬼营".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(a) instanceof FragmentDevilTakeOff);
    }

    @Test
    public void aDayAlreadyDoneCannotBeTakenOff() {
        LoginActivity a = joinCamp(true);
        open(a, new FragmentDevilTakeOff(), FragmentDevilTakeOff.class);
        // The form is shown before today's study is marked done, so the refusal must come from the
        // submit's answer, not from how the page loaded.
        waitFor("the day off form", () -> view(a, R.id.et_take_off_reason).isShown());
        server.store().finishTodaysStudy(PHONE);
        type(a, R.id.et_take_off_reason, "出差");
        click(a, R.id.tv_right_title);
        waitFor("the refusal", () -> "今日已打卡，无需请假".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(a) instanceof FragmentDevilTakeOff);
    }
}
