/*
 * Robolectric tests of the login activity's sign-up and sign-in paths, run against the local test
 * server. Each test starts as a visitor or via `signUp`/`newUserByCode` from `AppDriver`. It then
 * walks the fragments by clicking and typing, and waits for server-backed results. Outcomes are
 * checked on the login flag in `SUserLoginManager`, the cached user in `SUserCacheDataManager`,
 * the visible messages, and the records in `server.store()`.
 */
package com.brabevel.fragment.register;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.fragment.global.FragmentPay4Devil;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest extends AppDriver {
    private static final String PHONE = "13800000001";

    @Test
    public void newUserSignsUpFromTheStartAndTheServerHoldsWhatWasEntered() {
        signUp(PHONE);

        assertTrue(SUserLoginManager.isLoginStatus());
        // Every field below is what `signUp` entered, read back from the server's record for the
        // phone.
        Map<String, Object> detail = server.store().detailOfPhone(PHONE);
        assertTrue(((String) detail.get("nickName")).startsWith("小明"));
        assertEquals(detail.get("nickName"), SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserName());
        assertEquals("default:2", detail.get("avatar"));
        assertEquals("MALE", detail.get("gender"));
        assertEquals("CET4", detail.get("examTarget"));
        assertEquals(true, detail.get("completeIdentity"));
        assertEquals(2, detail.get("bookId"));
        assertEquals(5, detail.get("everyDayPlan"));
    }

    @Test
    public void returningUserLogsInByCodeOnANewStartWithNoStepRepeated() {
        signUp(PHONE);
        // The user id is captured before logout, so the later code login can be shown to reach the
        // same account rather than a new one.
        String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        SUserLoginManager.logout();

        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        type(a, R.id.et_phoneNum, PHONE);
        click(a, R.id.btn_register);
        // For an existing number, the code field appears on the same fragment. A new number
        // instead moves to `FragmentPhoneRegister`, as the empty-phone test shows.
        waitFor("code field", () -> view(a, R.id.ll_code).isShown());
        type(a, R.id.et_password_code, server.store().validCodeSentTo(PHONE));
        click(a, R.id.btn_register);
        waitFor("main page", a::isFinishing);

        assertEquals(userId, SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId());
    }

    @Test
    public void passwordLoginTakesOnlyThePasswordTheServerHolds() {
        signUp(PHONE);
        SUserLoginManager.logout();
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        click(a, R.id.tv_password_login);
        waitForTop(a, FragmentPwdLogin.class);
        type(a, R.id.et_phoneNum, PHONE);
        type(a, R.id.et_password, "secret1");
        click(a, R.id.btn_login);
        // The account was made by code only, so the server has no password and the app reports
        // that.
        waitFor("unset password message", () -> text(a, R.id.tv_login_error_info).contains("未设置密码"));

        // The password is set directly in the store, standing for one saved elsewhere; only it
        // logs in from then on.
        server.store().setPassword(PHONE, "secret1");
        type(a, R.id.et_password, "wrong");
        click(a, R.id.btn_login);
        waitFor("wrong password message", () -> text(a, R.id.tv_login_error_info).equals("密码错误"));
        assertFalse(SUserLoginManager.isLoginStatus());

        type(a, R.id.et_password, "secret1");
        click(a, R.id.btn_login);
        waitFor("main page", a::isFinishing);
        assertTrue(SUserLoginManager.isLoginStatus());
    }

    @Test
    public void thirdPartySignInWithNoPhoneBindsOneThenSignsUp() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_wx_login);
        waitForTop(a, FragmentAuthorization.class);
        type(a, R.id.et_phoneNum, PHONE);
        // On the authorization screen the code is requested by the timer label, not by the bind
        // button.
        click(a, R.id.tv_timer);
        waitFor("code sent", () -> server.store().validCodeSentTo(PHONE) != null);
        type(a, R.id.et_password_code, server.store().validCodeSentTo(PHONE));
        click(a, R.id.btn_bind);
        finishSignUp(a);

        SUserLoginManager.logout();
        LoginActivity again = startAsVisitor();
        click(again, R.id.rl_wx_login);
        // Once the third-party account is bound to a phone, a second third-party sign-in finishes
        // the login page with no further steps.
        waitFor("main page", again::isFinishing);
        assertTrue(SUserLoginManager.isLoginStatus());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirMessageAndStay() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        click(a, R.id.btn_register);
        // An empty number is rejected on the device, so the message is read without waiting.
        assertEquals("请输入手机号", text(a, R.id.tv_login_error_info));

        type(a, R.id.et_phoneNum, PHONE);
        click(a, R.id.btn_register);
        waitForTop(a, FragmentPhoneRegister.class);
        String code = server.store().validCodeSentTo(PHONE);
        // As in the password test, this picks a code that differs from the one sent.
        type(a, R.id.et_password_code, code.equals("0000") ? "1111" : "0000");
        click(a, R.id.btn_register);
        waitFor("wrong code message", () -> text(a, R.id.tv_code_tip).equals("验证码错误"));
        assertTrue(top(a) instanceof FragmentPhoneRegister);
        assertFalse(SUserLoginManager.isLoginStatus());
        // A wrong attempt leaves the sent code on record, so the user can still enter it.
        assertNotEquals(null, server.store().validCodeSentTo(PHONE));
    }

    @Test
    public void devilPlanStaysUnpaidAndItsFreePlanLeadsToTheBooks() {
        LoginActivity a = newUserByCode(PHONE);
        toPracticePlan(a);
        click(a, R.id.tv_devil_plan);
        waitForTop(a, FragmentDevilBenifitIntro.class);
        // The free-open bar stays hidden while the devil plan is selected.
        assertFalse(view(a, R.id.rl_open_free).isShown());
        click(a, R.id.tv_open_devil);
        waitForTop(a, FragmentPay4Devil.class);
        click(a, R.id.btn_pay);
        waitFor("unpaid message", () -> view(a, R.id.tv_pay_result).isShown());
        // Paying without completing the payment only shows the unpaid result; the user stays
        // unregistered in this flow.
        assertEquals("支付未完成", text(a, R.id.tv_pay_result));

        click(a, R.id.rl_back_base);
        waitForTop(a, FragmentDevilBenifitIntro.class);
        // The free plan shows on the normal plan's benefits, the last eight of the top row.
        RecyclerView benefits = view(a, R.id.rv_top_plus_intro);
        benefits.scrollToPosition(16);
        // A second later: the page drops a tap within half a second of the one on the buy button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        benefits.findViewHolderForAdapterPosition(16).itemView.performClick();
        // Tapping a normal-plan benefit switches plans, so the devil plan's buy bar hides and the
        // free-open bar becomes usable.
        assertFalse(view(a, R.id.ll_devil_buy).isShown());
        click(a, R.id.rl_open_free);
        waitForTop(a, FragmentChooseBook4Register.class);
    }

    @Test
    public void justLookingGoesToTheMainPageAsAVisitor() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.tv_just_install);
        // The link finishes the login activity during the click itself, with no login, so no wait
        // is needed.
        assertTrue(a.isFinishing());
        assertFalse(SUserLoginManager.isLoginStatus());
    }
}
