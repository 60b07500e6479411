package com.brabevel.fragment.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.fragment.medal.FragmentMedalDetail;
import com.brabevel.fragment.medal.FragmentMedalDialog;
import com.brabevel.fragment.medal.FragmentMyMedal;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.fragment.register.FragmentFreeOpenCollins;
import com.brabevel.fragment.register.FragmentPwdLogin;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.util.GDateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppDriver {
    private static final String PHONE = "13800000009";

    /** From the app's start, a new user logs in by code; the app then starts again on the mine tab. */
    private MainActivity loggedIn() {
        LoginActivity a = newUserByCode(PHONE);
        waitForTop(a, FragmentFreeOpenCollins.class);
        a.finish();
        return mineTab();
    }

    /** Starts the app and opens the mine tab. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();
        return main;
    }

    private static String mineText(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void openSetting(MainActivity main, int row) {
        main.findViewById(R.id.img_setting).performClick();
        waitForTop(main, FragmentSetting.class);
        RecyclerView rows = view(main, R.id.rv_list);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Test
    public void visitorSeesTheLoginRowThatOpensTheLoginPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();

        assertTrue(main.findViewById(R.id.rl_not_login).isShown());
        assertFalse(main.findViewById(R.id.rl_personal_info_parent).isShown());
        main.findViewById(R.id.img_setting).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void personalInfoEditsShowOnTheMineTabAndLastOverARestart() {
        MainActivity main = loggedIn();
        main.findViewById(R.id.ll_personal_info).performClick();
        waitForTop(main, FragmentPersonalInfoSetting.class);
        click(main, R.id.rl_nickname);
        waitForTop(main, FragmentModifyNickname.class);
        type(main, R.id.et_nickname, "");
        click(main, R.id.tv_right_title);
        assertEquals("请输入昵称", text(main, R.id.tv_register_error_info));
        type(main, R.id.et_nickname, "小红");
        click(main, R.id.tv_right_title);
        waitForTop(main, FragmentPersonalInfoSetting.class);
        assertEquals("小红", text(main, R.id.tv_nickname));
        click(main, R.id.rl_gender);
        pick(R.id.optionspicker, R.id.tv_confirm, 1);
        click(main, R.id.rl_birthday);
        pick(R.id.timepicker, R.id.tv_countinue, 2);
        String birthday = text(main, R.id.tv_birthday);
        assertTrue(birthday.matches("\\d{4}-01-01"));
        click(main, R.id.tv_right_title);
        waitForTop(main, RootFragment.class);
        assertEquals("小红", mineText(main, R.id.tv_user_name));

        Map<String, Object> detail = server.store().detailOfPhone(PHONE);
        assertEquals("小红", detail.get("nickName"));
        assertEquals("FEMALE", detail.get("gender"));
        assertEquals(birthday, detail.get("birthday"));

        MainActivity again = mineTab();
        assertEquals("小红", mineText(again, R.id.tv_user_name));
        again.findViewById(R.id.ll_personal_info).performClick();
        waitForTop(again, FragmentPersonalInfoSetting.class);
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals(birthday, text(again, R.id.tv_birthday));
    }

    @Test
    public void passwordSetWithACodeLogsInAfterLoggingOut() {
        MainActivity main = loggedIn();
        openSetting(main, 2);
        waitForTop(main, FragmentModifyPwd.class);
        waitFor("code sent", () -> server.store().validCodeSentTo(PHONE) != null);
        type(main, R.id.et_input_code, server.store().validCodeSentTo(PHONE));
        click(main, R.id.btn_next_step);
        type(main, R.id.et_first_pwd, "secret9");
        type(main, R.id.et_second_pwd, "secret8");
        click(main, R.id.btn_next_step);
        assertEquals("两次输入的密码不一致", text(main, R.id.tv_error_info));
        type(main, R.id.et_second_pwd, "secret9");
        click(main, R.id.btn_next_step);
        waitForTop(main, FragmentSetting.class);

        RecyclerView rows = view(main, R.id.rv_list);
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertFalse(SUserLoginManager.isLoginStatus());
        assertTrue(main.findViewById(R.id.rl_not_login).isShown());

        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        click(a, R.id.tv_password_login);
        waitForTop(a, FragmentPwdLogin.class);
        type(a, R.id.et_phoneNum, PHONE);
        type(a, R.id.et_password, "secret9");
        click(a, R.id.btn_login);
        waitFor("logged in", SUserLoginManager::isLoginStatus);
    }

    @Test
    public void aFirstStudyDayEarnsItsMedal() {
        MainActivity main = loggedIn();
        main.findViewById(R.id.img_sign).performClick();
        waitForTop(main, FragmentMedalDialog.class);
        assertEquals("坚持学习 Lv.1", text(main, R.id.medal_name));
        click(main, R.id.close_medal);
        assertEquals("1", mineText(main, R.id.tv_pounch_count));

        main.findViewById(R.id.ll_medal).performClick();
        waitForTop(main, FragmentMyMedal.class);
        waitFor("medals", () -> text(main, R.id.tv_gain_count_1).equals("1"));
        assertEquals("已获得1枚勋章", text(main, R.id.tv_total_medal_gain_count));
        assertEquals("0", text(main, R.id.tv_gain_count_2));
        RecyclerView medals = view(main, R.id.rv_medal_1);
        medals.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForTop(main, FragmentMedalDetail.class);
        assertEquals(GDateUtil.getCurStandardShortDate() + " 获得", text(main, R.id.tv_medal_gain_time));
    }
}
