/*
 * Robolectric tests that drive the app's mine tab through its real screens against a local test
 * server. They check that server records and the app's cached user data follow each action. Each
 * test first gets a logged-in user: either `signUp`, or `loggedIn`, which registers by code and
 * restarts on the mine tab. It then clicks through views found by id and waits for the expected
 * fragment on top. Results are checked in three places: the views, the singleton managers
 * (`SUserLoginManager`, `SUserCacheDataManager`), and `server.store()`. `mineView` scopes lookups
 * to `FragmentMine`, so views with the same ids on other tabs are not matched.
 */
package com.brabevel.fragment.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.fragment.card.FragmentCardAndCoupon;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.medal.FragmentMedalDetail;
import com.brabevel.fragment.medal.FragmentMedalDialog;
import com.brabevel.fragment.medal.FragmentMyMedal;
import com.brabevel.fragment.register.FragmentCodeLoginOrRegister;
import com.brabevel.fragment.study.FragmentAllLearnedWords;
import com.brabevel.fragment.study.FragmentFavouriteWord;
import com.brabevel.fragment.study.FragmentRecordWords;
import com.brabevel.fragment.register.FragmentFreeOpenCollins;
import com.brabevel.fragment.register.FragmentPwdLogin;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.net.NetConstants;
import com.brabevel.util.GDateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends AppDriver {
    /**
     * Phone of the user each test creates; the store is queried by this number for codes, details
     * and config.
     */
    private static final String PHONE = "13800000009";
    /**
     * Number the phone-change step moves the account to; the final password login uses it instead
     * of `PHONE`.
     */
    private static final String NEW_PHONE = "13900000009";

    /** From the app's start, a new user logs in by code; the app then starts again on the mine tab. */
    private MainActivity loggedIn() {
        // Registration stops at `FragmentFreeOpenCollins` and the activity is finished there, so
        // the next `MainActivity` starts with the user already logged in.
        LoginActivity a = newUserByCode(PHONE);
        waitForTop(a, FragmentFreeOpenCollins.class);
        a.finish();
        return mineTab();
    }

    /** Starts the app and opens the mine tab. */
    private static MainActivity mineTab() {
        // `setup()` runs the activity through create, start and resume; `idle()` then lets posted
        // main-looper work finish before the tab bar is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();
        return main;
    }

    /** A view of the mine tab (the study tab has views of the same ids). */
    private static <V extends View> V mineView(MainActivity main, int id) {
        // Walks from the activity's `RootFragment` to its child `FragmentMine` and searches only
        // that fragment's view tree. This fails if the mine fragment has not been created yet, so
        // callers must open the tab first.
        return main.findFragment(RootFragment.class).findChildFragment(FragmentMine.class).getView().findViewById(id);
    }

    private static String mineText(MainActivity main, int id) {
        // Throws `ClassCastException` if the id is not a `TextView`.
        return ((TextView) mineView(main, id)).getText().toString();
    }

    /** Ticks the goals at these places of the goal dialog, then confirms. */
    private static void chooseGoals(MainActivity main, int... places) {
        click(main, R.id.rl_goal);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int place : places) {
            // The item is clicked with both position and id set to `place`. The view argument is
            // null because the dialog's list handles the click by position.
            dialog.getListView().performItemClick(null, place, place);
        }
        // The positive button applies the ticked items; `idle()` lets the resulting UI updates run
        // before the caller reads views.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Opens the settings list and clicks one row by adapter position. Traced from the tests: 0
     * leads to `FragmentNotice`, 1 to `FragmentCountDown`, 2 to `FragmentModifyPwd`, 3 to
     * `FragmentModifyPhoneNum`, 4 to `FragmentAbout`, and 5 logs out.
     */
    private static void openSetting(MainActivity main, int row) {
        mineView(main, R.id.img_setting).performClick();
        waitForTop(main, FragmentSetting.class);
        RecyclerView rows = view(main, R.id.rv_list);
        // `findViewHolderForAdapterPosition` returns null for rows not laid out, so only rows
        // visible after the wait can be used.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Test
    public void visitorSeesTheLoginRowThatOpensTheLoginPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // `getNextStartedActivity` removes the intent it returns, so this clears whatever the
        // launch itself started. The check at the end then sees only the activity started by the
        // settings click.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();

        // With nobody logged in, the tab shows the login row instead of the personal info block.
        assertTrue(mineView(main, R.id.rl_not_login).isShown());
        assertFalse(mineView(main, R.id.rl_personal_info_parent).isShown());
        mineView(main, R.id.img_setting).performClick();
        idle();
        // For a visitor, the settings icon starts `LoginActivity` instead of pushing
        // `FragmentSetting`.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aUsersEntriesOpenTheirScreens() {
        signUp(PHONE);
        MainActivity main = mineTab();
        assertFalse(mineView(main, R.id.rl_not_login).isShown());
        // The name `signUp` gives begins with this text, as `RegisterFlowTest` also asserts
        // against the server record.
        assertTrue(mineText(main, R.id.tv_user_name).startsWith("小明"));
        assertEquals("初中英语核心词", mineText(main, R.id.tv_wordbook));
        // `entries` and `screens` are parallel arrays: clicking `entries[i]` must put
        // `screens.get(i)` on top. Both must keep the same length and order.
        int[] entries = {R.id.ll_word, R.id.ll_time, R.id.ll_favorite, R.id.ll_medal, R.id.img_setting, R.id.ll_personal_info,
                R.id.ll_plus, R.id.ll_gift_card, R.id.ll_affix};
        List<Class<? extends Fragment>> screens = Arrays.asList(FragmentAllLearnedWords.class, FragmentRecordWords.class, FragmentFavouriteWord.class,
                FragmentMyMedal.class, FragmentSetting.class, FragmentPersonalInfoSetting.class,
                FragmentPlus.class, FragmentCardAndCoupon.class, FragmentAffix.class);
        for (int i = 0; i < entries.length; i++) {
            mineView(main, entries[i]).performClick();
            waitForTop(main, screens.get(i));
            // Back returns to `RootFragment` before the next entry, because the mine tab's views
            // belong to the fragment under it.
            main.onBackPressed();
            waitForTop(main, RootFragment.class);
        }
    }

    @Test
    public void helpAndFeedbackOpensItsPageAndInvitationSharesTheApp() {
        signUp(PHONE);
        MainActivity main = mineTab();
        mineView(main, R.id.rl_question_feedback).performClick();
        assertEquals(NetConstants.URL_HELP_OR_FEEDBACK, waitForTop(main, FragmentForWebView.class).getUrl());
        main.onBackPressed();
        waitForTop(main, RootFragment.class);

        mineView(main, R.id.rl_invitation).performClick();
        idle();
        // The invitation share sheet is a `PopupWindow` on the application, not a view of the
        // activity, so it is fetched through the application shadow.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView platforms = sheet.getContentView().findViewById(R.id.rv_share_platform);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent wraps the actual share intent under `EXTRA_INTENT`, as a chooser
        // intent does. The text is read from the inner one.
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The expected text is built from the name currently on the tab, so it holds for any
        // generated nickname.
        assertEquals(mineText(main, R.id.tv_user_name) + " 邀请你一起背单词\n" + NetConstants.URL_OPEN_TOWORDS,
                shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personalInfoEditsShowOnTheMineTabAndLastOverARestart() {
        MainActivity main = loggedIn();
        mineView(main, R.id.ll_personal_info).performClick();
        waitForTop(main, FragmentPersonalInfoSetting.class);
        click(main, R.id.rl_avatar);
        waitForTop(main, FragmentModifyAvatar.class);
        click(main, R.id.tv_album);
        // The album option must start a picker for a result with `ACTION_GET_CONTENT`. The
        // returned request is reused below to deliver the result.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        shadowOf(main.getContentResolver()).registerInputStream(photo, main.getResources().openRawResource(R.drawable.default_avatar_3));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        click(main, R.id.tv_right_title);
        waitForTop(main, FragmentPersonalInfoSetting.class);
        // After the avatar is saved, the server holds the image as a base64 JPEG data URI rather
        // than a reference.
        assertTrue(((String) server.store().detailOfPhone(PHONE).get("avatar")).startsWith("data:image/jpeg;base64,"));
        click(main, R.id.rl_nickname);
        waitForTop(main, FragmentModifyNickname.class);
        // An empty nickname is refused with a message and the screen stays. Only the next,
        // non-empty value is saved.
        type(main, R.id.et_nickname, "");
        click(main, R.id.tv_right_title);
        assertEquals("请输入昵称", text(main, R.id.tv_register_error_info));
        type(main, R.id.et_nickname, "小红");
        click(main, R.id.tv_right_title);
        waitForTop(main, FragmentPersonalInfoSetting.class);
        assertEquals("小红", text(main, R.id.tv_nickname));
        // The cached login user is updated at once, not only the server record.
        assertEquals("小红", SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserName());
        click(main, R.id.rl_gender);
        // Option 1 of the gender picker is stored as FEMALE and shown as "女", as the later asserts
        // show.
        pick(R.id.optionspicker, R.id.tv_confirm, 1);
        click(main, R.id.rl_birthday);
        pick(R.id.timepicker, R.id.tv_countinue, 2);
        String birthday = text(main, R.id.tv_birthday);
        // Only the day and month are fixed by the picker step, so the year is matched by pattern.
        // The shown value is kept to compare with the server.
        assertTrue(birthday.matches("\\d{4}-01-01"));
        click(main, R.id.rl_city);
        pick(R.id.optionspicker, R.id.tv_confirm, 1);
        assertEquals("上海", text(main, R.id.tv_city));
        // Ticking four goals exceeds the limit of three, so the hint appears instead of a save.
        chooseGoals(main, 0, 1, 2, 3);
        assertEquals("最多选择3个学习目标", text(main, R.id.tv_hint));
        // Places 0 and 2 end up as "四级,考研" on the server, in that order, and the second goal slot
        // shows "考研".
        chooseGoals(main, 0, 2);
        assertEquals("考研", text(main, R.id.tv_goal_2));
        click(main, R.id.tv_right_title);
        waitForTop(main, RootFragment.class);
        assertEquals("小红", mineText(main, R.id.tv_user_name));

        Map<String, Object> detail = server.store().detailOfPhone(PHONE);
        assertEquals("小红", detail.get("nickName"));
        assertEquals("FEMALE", detail.get("gender"));
        assertEquals(birthday, detail.get("birthday"));
        assertEquals("四级,考研", detail.get("learnGoal"));

        // A fresh `MainActivity` shows the edits again, so they come from stored data rather than
        // from the views of the first instance.
        MainActivity again = mineTab();
        assertEquals("小红", mineText(again, R.id.tv_user_name));
        assertEquals("四级", mineText(again, R.id.tv_goal_1));
        mineView(again, R.id.ll_personal_info).performClick();
        waitForTop(again, FragmentPersonalInfoSetting.class);
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals(birthday, text(again, R.id.tv_birthday));
    }

    @Test
    public void passwordAndPhoneChangedWithACodeLogInAfterLoggingOut() {
        MainActivity main = loggedIn();
        openSetting(main, 2);
        waitForTop(main, FragmentModifyPwd.class);
        // The password screen requests a code for the logged-in phone when it opens; the test
        // waits until the store records it.
        waitFor("code sent", () -> server.store().validCodeSentTo(PHONE) != null);
        String code = server.store().validCodeSentTo(PHONE);
        // Entering "1111" when the real code is "0000", and "0000" otherwise, always gives a wrong
        // code.
        type(main, R.id.et_input_code, code.equals("0000") ? "1111" : "0000");
        click(main, R.id.btn_next_step);
        type(main, R.id.et_first_pwd, "secret9");
        type(main, R.id.et_second_pwd, "secret8");
        // The mismatch is caught on the device before any server call, so the message is read
        // right away without waiting.
        click(main, R.id.btn_next_step);
        assertEquals("两次输入的密码不一致", text(main, R.id.tv_error_info));
        type(main, R.id.et_second_pwd, "secret9");
        click(main, R.id.btn_next_step);
        // The code is checked only after both passwords match, and the answer comes from the
        // server, hence the wait.
        waitFor("wrong code message", () -> text(main, R.id.tv_error_info).equals("验证码错误"));
        // Both password fields still hold "secret9" here, which is the password used for the login
        // at the end.
        type(main, R.id.et_input_code, code);
        click(main, R.id.btn_next_step);
        click(main, R.id.btn_next_step);
        waitForTop(main, FragmentSetting.class);

        RecyclerView rows = view(main, R.id.rv_list);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitForTop(main, FragmentModifyPhoneNum.class);
        type(main, R.id.et_phoneNum, NEW_PHONE);
        click(main, R.id.btn_next_step);
        // Unlike the password screen, the phone screen sends a code only after the new number is
        // submitted.
        waitFor("code sent", () -> server.store().validCodeSentTo(NEW_PHONE) != null);
        type(main, R.id.et_input_code, server.store().validCodeSentTo(NEW_PHONE));
        click(main, R.id.btn_next_step);
        waitForTop(main, FragmentSetting.class);

        rows = view(main, R.id.rv_list);
        // The list is fetched again after returning, because the earlier holder references belong
        // to views that may have been rebuilt.
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        // Logging out clears the login flag and switches the mine tab back to its visitor row.
        assertFalse(SUserLoginManager.isLoginStatus());
        assertTrue(mineView(main, R.id.rl_not_login).isShown());

        LoginActivity a = startAsVisitor();
        click(a, R.id.rl_phone_login);
        waitForTop(a, FragmentCodeLoginOrRegister.class);
        click(a, R.id.tv_password_login);
        waitForTop(a, FragmentPwdLogin.class);
        // The login succeeds only with the new number and the new password together, which proves
        // both changes reached the server.
        type(a, R.id.et_phoneNum, NEW_PHONE);
        type(a, R.id.et_password, "secret9");
        click(a, R.id.btn_login);
        waitFor("logged in", SUserLoginManager::isLoginStatus);
    }

    @Test
    public void aFirstStudyDayEarnsItsMedals() throws Exception {
        signUp(PHONE);
        MainActivity main = mineTab();
        RootFragment root = main.findFragment(RootFragment.class);
        mineView(main, R.id.img_sign).performClick();
        idle();
        // Before any study, the sign icon switches to the study tab instead of punching.
        assertEquals(RootFragment.TAB_STUDY, root.getCurrentTab());

        // Book 2 is the book `signUp` stores, per `RegisterFlowTest`. Learning its first ten words
        // is what the word count of 10 and the second medal follow from.
        for (SenseFullData word : SUserBookManager.getInstance().getBookWords(2).subList(0, 10)) {
            SUserWordDataManager.getInstance().learnWord(word, true);
        }
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle();
        // A punch that the server never answers leaves the day unpunched, and the sign works again.
        int port = URI.create(NetConstants.getBaseUrl()).getPort();
        server.stop();
        mineView(main, R.id.img_sign).performClick();
        waitFor("the failure", () -> "网络连接失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed punch leaves today's cached punch status false, so the next tap tries again.
        assertFalse(SUserCacheDataManager.getInstance().getUserTodayTempData().isTodayPunchStatus());
        server.start(port);
        later();
        mineView(main, R.id.img_sign).performClick();
        // The successful punch shows medal dialogs one at a time. Closing the first reveals the
        // second in the same fragment.
        waitForTop(main, FragmentMedalDialog.class);
        assertEquals("坚持学习 Lv.1", text(main, R.id.medal_name));
        click(main, R.id.close_medal);
        assertEquals("单词达人 Lv.1", text(main, R.id.medal_name));
        click(main, R.id.close_medal);
        assertEquals("1", mineText(main, R.id.tv_pounch_count));
        assertEquals("10", mineText(main, R.id.tv_word_count));
        // Exactly one punch date is recorded for the day: the failed attempt added none.
        assertEquals(1, SUserCacheDataManager.getInstance().getPunchCardRecord().getRecordDateList().size());

        mineView(main, R.id.ll_medal).performClick();
        waitForTop(main, FragmentMyMedal.class);
        // The medal counts arrive after the screen opens, so the test waits for the first group's
        // count.
        waitFor("medals", () -> text(main, R.id.tv_gain_count_1).equals("1"));
        assertEquals("已获得2枚勋章", text(main, R.id.tv_total_medal_gain_count));
        assertEquals("1", text(main, R.id.tv_gain_count_2));
        RecyclerView medals = view(main, R.id.rv_medal_1);
        medals.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForTop(main, FragmentMedalDetail.class);
        // The gain time shows today's date, since the medal was earned during this test.
        assertEquals(GDateUtil.getCurStandardShortDate() + " 获得", text(main, R.id.tv_medal_gain_time));
        click(main, R.id.tv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView platforms = sheet.getContentView().findViewById(R.id.rv_share_platform);
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start of the share text is fixed; it names the medal and one day of study.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("我获得了勋章：坚持学习 Lv.1\n累计学习1天"));
    }

    @Test
    public void settingsKeepTheExamCountDownAndTheDailyReminder() {
        MainActivity main = loggedIn();
        openSetting(main, 1);
        waitForTop(main, FragmentCountDown.class);
        type(main, R.id.et_aim, "考研");
        // The limit counter shows typed characters out of ten; "考研" is two characters.
        assertEquals("2/10", text(main, R.id.tv_limit));
        click(main, R.id.rl_aim);
        pick(R.id.timepicker, R.id.tv_countinue, 1);
        // Only the shape of the date and the day count is checked, since both depend on the
        // current date.
        assertTrue(text(main, R.id.tv_aim).matches("\\d{4}-\\d{2}-\\d{2}，还有\\d+天"));
        click(main, R.id.rl_right_title);
        waitForTop(main, FragmentSetting.class);
        // Saving the countdown writes the exam name into the user's server config under
        // `EXAM_NAME`.
        assertEquals("考研", server.store().configOfPhone(PHONE).get("EXAM_NAME"));

        RecyclerView rows = view(main, R.id.rv_list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForTop(main, FragmentNotice.class);
        RecyclerView reminders = view(main, R.id.rv_list);
        // The reminder time row starts disabled while the reminder is off.
        assertFalse(reminders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_setting_content).isEnabled());
        // Tapping the switch row turns the reminder on and opens the time picker. Choosing 7 makes
        // the time row read "07:00".
        reminders.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        pick(R.id.timepicker, R.id.tv_countinue, 7);
        waitFor("reminder time", () -> ((TextView) reminders.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_setting_content)).getText().toString().equals("07:00"));
        assertEquals("true", server.store().configOfPhone(PHONE).get("LEARNING_REMIND_MODEL"));
        assertTrue(reminders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_setting_content).isEnabled());
        assertTrue(((android.widget.Switch) reminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sw_setting)).isChecked());

        // Back returns to `FragmentSetting`; its list is fetched again before row 4 is used.
        click(main, R.id.rl_back_base);
        rows = view(main, R.id.rv_list);
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitForTop(main, FragmentAbout.class);
        assertEquals("版本 1.0", text(main, R.id.tv_version));
        click(main, R.id.rl_weixin);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the account row copies its name to the system clipboard instead of opening
        // anything.
        assertEquals("brabevel", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(main, R.id.ll_link_privacy);
        waitForTop(main, FragmentForWebView.class);
    }
}
