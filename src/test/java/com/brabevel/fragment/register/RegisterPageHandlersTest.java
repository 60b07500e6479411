/*
 * Drives the login and sign-up screens of a running LoginActivity through the AppDriver helpers,
 * which tap views, type text, wait for a given fragment to reach the top and read the stub
 * server's store. Each test starts as a visitor. It then checks screen by screen which fragment
 * the taps lead to, what the views show, and at the end what the server stored for the phone
 * number. The Huawei test sets a static flag that every later test would see, so it clears the
 * flag in a finally block.
 */
package com.brabevel.fragment.register;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.activity.LoginActivity;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.module.SUserCacheDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterPageHandlersTest extends AppDriver {
    /**
     * Phone number used both for typing into the form and for looking up the code and the user
     * detail in the server store.
     */
    private static final String PHONE = "13800000002";

    @Test
    public void loginPageLinksAndSignInButtons() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.ll_link_privacy);
        // The privacy link opens a web page fragment, and only the end of its URL is checked. Back
        // and close each return to FragmentLogin, so both ways out are covered.
        assertTrue(waitForTop(a, FragmentForWebView.class).getUrl().endsWith("privacy.html"));
        click(a, R.id.rl_back);
        waitForTop(a, FragmentLogin.class);
        click(a, R.id.ll_link_service);
        assertTrue(waitForTop(a, FragmentForWebView.class).getUrl().endsWith("service.html"));
        click(a, R.id.rl_close);
        waitForTop(a, FragmentLogin.class);

        // QQ and Weibo buttons take the same route, into FragmentAuthorization and back with the
        // base back button, so one loop covers both.
        for (int button : new int[]{R.id.img_qq, R.id.img_weibo}) {
            click(a, button);
            waitForTop(a, FragmentAuthorization.class);
            click(a, R.id.rl_back_base);
            waitForTop(a, FragmentLogin.class);
        }
        click(a, R.id.img_back);
        // The back image on the login page ends the activity itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void huaweiBuildSignsInWithHuawei() {
        // TowordsApp.HUAWEI is static and outlives this test, so it is reset in finally even when
        // an assertion fails.
        TowordsApp.HUAWEI = true;
        try {
            LoginActivity a = startAsVisitor();
            // With the flag on, the Huawei login block shows and the non-Huawei block is gone.
            assertEquals(View.VISIBLE, view(a, R.id.ll_huawei_login).getVisibility());
            assertEquals(View.GONE, view(a, R.id.ll_no_huawei_login).getVisibility());
            click(a, R.id.rl_huawei_login);
            waitForTop(a, FragmentAuthorization.class);
        } finally {
            TowordsApp.HUAWEI = false;
        }
    }

    @Test
    public void phoneAndPasswordFieldsAndTheirButtons() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        click(a, R.id.rl_choose_country);
        AlertDialog countries = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second row of the country dialog, position 1, which the next line expects to
        // set the code to +852.
        countries.getListView().performItemClick(null, 1, 1);
        assertEquals("+852", text(a, R.id.tv_country_code));
        type(a, R.id.et_phoneNum, PHONE);
        click(a, R.id.rl_clean_phone);
        assertEquals("", text(a, R.id.et_phoneNum));

        click(a, R.id.tv_password_login);
        waitForTop(a, FragmentPwdLogin.class);
        EditText password = view(a, R.id.et_password);
        type(a, R.id.et_password, "abc");
        click(a, R.id.rl_img_pwd_isvisible);
        // Masking with TYPE_MASK_VARIATION keeps only the variation bits. The class bits in the
        // input type would otherwise make the equality fail.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(a, R.id.rl_img_pwd_isvisible);
        // A second tap on the eye toggles back to the hidden password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(a, R.id.rl_clean_pass);
        assertEquals("", password.getText().toString());
        // Forgotten password leads back to the code login page, not to a separate page.
        click(a, R.id.tv_forget_pwd);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
    }

    /** A sign-up that skips the nickname, misses the avatar once and changes the plan and the reminder time. */
    @Test
    public void signUpStepsWithSkipsAndPickers() {
        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        type(a, R.id.et_phoneNum, PHONE);
        click(a, R.id.btn_register);
        waitForTop(a, FragmentPhoneRegister.class);
        // Reads the code the server sent for this phone, so the test can type it the way a user
        // would.
        String code = server.store().validCodeSentTo(PHONE);
        assertTrue(text(a, R.id.tv_timer).endsWith("s后重新获取"));
        click(a, R.id.tv_timer);
        // Tapping the timer while it still counts down must not issue a new code. The stored code
        // is still the first one.
        assertEquals(code, server.store().validCodeSentTo(PHONE));
        type(a, R.id.et_password_code, code);
        click(a, R.id.btn_register);
        waitForTop(a, FragmentFreeOpenCollins.class);
        click(a, R.id.fl_open_collins);
        waitForTop(a, FragmentCreateNickName.class);
        click(a, R.id.tv_next);
        // Next with an empty nickname keeps the page open and shows the prompt. Skip is the only
        // way past it without a name.
        assertEquals("请输入昵称", text(a, R.id.tv_already_exist));
        click(a, R.id.tv_skip);
        waitForTop(a, FragmentChooseAvatar.class);
        click(a, R.id.tv_next);
        // The first Next without an avatar is refused, and then the first default avatar is
        // chosen.
        assertEquals("请先选择头像", text(a, R.id.tv_no_select));
        ((GridView) view(a, R.id.gv_default_avatar)).performItemClick(null, 0, 0);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentChooseGender.class);
        click(a, R.id.iv_female);
        waitForTop(a, FragmentChooseIdentity.class);
        ((ListView) view(a, R.id.lv_identity)).performItemClick(null, 0, 0);
        waitForTop(a, FragmentPracticePlan.class);
        click(a, R.id.tv_normal_plan);
        waitForTop(a, FragmentNormalBenifitIntro.class);
        click(a, R.id.rl_open_free);
        waitForTop(a, FragmentChooseBook4Register.class);
        click(a, R.id.tv_refresh);
        // Refresh changes the offered book. The title checked here is the one whose id, 1, the
        // server holds at the end.
        assertEquals("小学英语核心词", text(a, R.id.tv_book_title));
        click(a, R.id.tv_choose);
        waitForTop(a, FragmentSetStudyPlanRegister.class);
        click(a, R.id.tv_modify);
        // Sets the options picker to index 3 and confirms it, after which the review count shows
        // 100.
        pick(R.id.optionspicker, R.id.tv_confirm, 3);
        assertTrue(text(a, R.id.tv_review_num).contains("100"));
        // 30 words at 20 a day: both plan pages give the same finish date.
        String expectDate = text(a, R.id.tv_expect_date);
        click(a, R.id.tv_next);
        waitForTop(a, FragmentShowCustomisedTask.class);
        // The customised task page restates the daily plan of 20 new words and must agree with the
        // finish date read on the plan page.
        assertEquals("每日新学 20 词", text(a, R.id.tv_task_plan));
        assertEquals(expectDate, text(a, R.id.tv_task_finish));
        click(a, R.id.tv_start_study);
        waitForTop(a, FragmentOpenStudyRemind.class);
        click(a, R.id.tv_modify);
        // Index 7 on the time picker gives 07:00, which the reminder page then shows on its modify
        // button.
        pick(R.id.timepicker, R.id.tv_countinue, 7);
        assertEquals("07:00", text(a, R.id.tv_modify));
        click(a, R.id.tv_right_title);
        waitForTop(a, FragmentGuideAfterRegister.class);

        String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        Map<String, Object> detail = server.store().detailOfPhone(PHONE);
        // The nickname was skipped, so the server gave the default prefix followed by the new
        // user's id.
        assertEquals("拓友" + userId, detail.get("nickName"));
        assertEquals("FEMALE", detail.get("gender"));
        assertEquals(1, detail.get("bookId"));
        assertEquals(20, detail.get("everyDayPlan"));
        // Finishing sign-up leaves LoginActivity open on the guide page instead of closing it.
        assertFalse(a.isFinishing());
    }
}
