/*
 * Signs a user up through AppDriver, then checks the study tab and the pages reached from it: the
 * daily target, settings that live on the stub server, the practise task page, word lists and
 * favourites. Learning is simulated by calling SUserWordDataManager directly rather than reciting.
 * After each such change, restart builds a fresh MainActivity so the tab reads the new state.
 * Settings are checked in the stub server's config for the phone and again after a restart. Toasts
 * and dialogs are read through Robolectric shadows.
 */
package com.brabevel.fragment.study;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.ShadowPayTask;
import com.brabevel.activity.LoginActivity;
import com.brabevel.activity.MainActivity;
import com.brabevel.base.RootFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.mine.FragmentNotice;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest extends AppDriver {
    /**
     * One phone per test class. signUp registers it at the start of every test that needs a user.
     */
    private static final String PHONE = "13800000071";

    /** Starts the app again, as a user opens it after the sign-up, on the study tab. */
    private MainActivity restart() {
        // setup runs the activity through create, start and resume. idle then lets the work it
        // posted finish before the tab is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Learns the first words of the user's book (book 2 in the sign-up), as reciting does. */
    private static void learn(int count, boolean right) {
        // The list is taken once before the loop, so learning a word does not shift which entries
        // the loop sees. A count larger than the list throws IndexOutOfBoundsException.
        List<SenseFullData> words = SUserWordDataManager.getInstance().getTodayStudyWords();
        for (int i = 0; i < count; i++) {
            SUserWordDataManager.getInstance().learnWord(words.get(i), right);
        }
    }

    @Test
    public void studyTabShowsTodaysTargetAndCountsFromThePlan() {
        signUp(PHONE);
        MainActivity main = restart();
        // Sign-up leaves a plan of 5 new words a day, so target, remaining count and button text
        // all follow from 5.
        assertEquals("今日目标 5 词", text(main, R.id.tv_target));
        assertEquals("5", text(main, R.id.has_must_num));
        assertEquals("开始学习", text(main, R.id.nowto_study));
        click(main, R.id.has_must_num);
        assertEquals("今天还需学习 5 个新词", text(main, R.id.tv_tip));
        click(main, R.id.rl_close);
        assertFalse(view(main, R.id.popup_tip).isShown());

        learn(2, true);
        main = restart();
        // Two words learned right: 5 − 2 = 3 still to learn, and 2 counted as grasped today.
        assertEquals("3", text(main, R.id.has_must_num));
        assertEquals("2", text(main, R.id.tv_today_grasp_words));

        learn(3, false);
        main = restart();
        // Three more, learned wrong, still count toward the target, so 0 remain and the main
        // button turns into punching the card.
        assertEquals("0", text(main, R.id.has_must_num));
        assertEquals("打卡", text(main, R.id.nowto_study));
        assertEquals("今日任务已完成", text(main, R.id.tv_complete_state));
        assertEquals("未完成 1", text(main, R.id.tv_uncomplete_task));

        click(main, R.id.rl_main_btn);
        // Punching the card opens the share page. Popping it and idling returns to the tab with
        // the card marked punched.
        waitForTop(main, FragmentShareStudyResult.class).pop();
        idle();
        assertEquals("已打卡", text(main, R.id.nowto_study));
        assertEquals(1, SUserCacheDataManager.getInstance().getPunchCardRecord().getRecordDateList().size());
        click(main, R.id.rl_main_btn);
        // A second tap on an already punched day adds no second date to the record.
        assertEquals(1, SUserCacheDataManager.getInstance().getPunchCardRecord().getRecordDateList().size());
    }

    @Test
    public void aVisitorIsAskedToMakeAPlanAndGoesToTheLoginPage() {
        MainActivity main = restart();
        // Drains any activity the launch itself started, so the later check sees only the one the
        // create-plan button starts.
        shadowOf(main).getNextStartedActivity();
        assertTrue(view(main, R.id.rl_create_plan).isShown());

        click(main, R.id.btn_create_plan);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reciteSettingsAreKeptOnTheServerAndAfterARestart() {
        signUp(PHONE);
        MainActivity main = restart();
        click(main, R.id.rl_main_btn);
        waitForTop(main, FragmentReadyTowords.class);
        assertEquals("1.0x", text(main, R.id.tv_audio_speed));

        click(main, R.id.rl_audio_speed);
        // Each setting round-trips through the server before the label changes, so the test polls
        // until the new value shows.
        waitFor("speed kept", () -> text(main, R.id.tv_audio_speed).equals("1.2x"));
        click(main, R.id.rl_word_divider);
        waitFor("divider kept", () -> text(main, R.id.tv_word_divider).equals("开"));
        click(main, R.id.rl_setting_fifth);
        waitFor("skin kept", () -> text(main, R.id.tv_skin_name).equals("夜间黑"));
        click(main, R.id.switch_affix);
        // The affix switch shows no label, so the end of its loading overlay marks the save as
        // done.
        waitFor("affix kept", () -> !view(main, R.id.rl_loading).isShown());
        // The server keeps the speed as the bare number 1.2, without the x suffix shown on screen.
        assertEquals("1.2", server.store().configOfPhone(PHONE).get("AUDIO_SPEED"));

        MainActivity again = restart();
        click(again, R.id.rl_main_btn);
        waitForTop(again, FragmentReadyTowords.class);
        assertEquals("1.2x", text(again, R.id.tv_audio_speed));
        assertEquals("开", text(again, R.id.tv_word_divider));
        assertEquals("夜间黑", text(again, R.id.tv_skin_name));
        assertTrue(((Switch) view(again, R.id.switch_affix)).isChecked());
    }

    @Test
    public void aRefusedSettingShowsTheKeptValueAndTheError() {
        signUp(PHONE);
        MainActivity main = restart();
        click(main, R.id.rl_main_btn);
        waitForTop(main, FragmentReadyTowords.class);
        // With the server stopped, the save fails and the label must stay at the kept value.
        server.stop();

        click(main, R.id.rl_audio_speed);
        waitFor("error shown", () -> !view(main, R.id.rl_loading).isShown());

        assertEquals("1.0x", text(main, R.id.tv_audio_speed));
        assertEquals("网络连接失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void practiseTaskKeepsTheStudyModeAndKeepsPlusModesClosed() {
        signUp(PHONE);
        MainActivity main = restart();
        click(main, R.id.tv_target);
        FragmentPractiseTask task = waitForTop(main, FragmentPractiseTask.class);
        assertTrue(text(main, R.id.tv_simple_strategy).contains("每日新学 5 词"));

        // Position 1 of the common modes is the one the server must store as SPELL.
        task.rvCommonStudyMode.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("mode kept", () -> "SPELL".equals(server.store().configOfPhone(PHONE).get("STUDY_MODE")));
        // Position 0 of the Plus modes, tapped by a non-member, only shows the Plus toast and
        // changes nothing on the server.
        task.rvPlusStudyMode.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        assertEquals("开通 Plus 后可用", ShadowToast.getTextOfLatestToast());

        MainActivity again = restart();
        click(again, R.id.tv_target);
        FragmentPractiseTask taskAgain = waitForTop(again, FragmentPractiseTask.class);
        // After a restart the page marks the saved mode at position 1 as selected and position 0
        // as not.
        assertTrue(taskAgain.rvCommonStudyMode.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(taskAgain.rvCommonStudyMode.findViewHolderForAdapterPosition(0).itemView.isSelected());
        click(again, R.id.rl_study_setting);
        waitForTop(again, FragmentReadyTowords.class);
    }

    /** A member, once paid on the plus page, may choose a Plus study mode. */
    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aMemberChoosesAPlusStudyMode() {
        signUp(PHONE);
        MainActivity main = restart();
        click(main, R.id.ll_plus);
        payMembership(main);
        main.onBackPressed();
        // Back leaves the Plus page, and later lets delayed work run so the tab reflects the new
        // membership.
        later();
        click(main, R.id.tv_target);
        FragmentPractiseTask task = waitForTop(main, FragmentPractiseTask.class);
        task.rvPlusStudyMode.findViewHolderForAdapterPosition(0).itemView.performClick();
        // As a member, the same Plus position 0 that only toasted for a visitor is saved as
        // LISTEN.
        waitFor("mode kept", () -> "LISTEN".equals(server.store().configOfPhone(PHONE).get("STUDY_MODE")));
    }

    @Test
    public void resettingTheTrainingRecordMakesTheBooksWordsNewAgainOnTheTab() {
        signUp(PHONE);
        learn(2, true);
        MainActivity main = restart();
        assertEquals("3", text(main, R.id.has_must_num));
        click(main, R.id.tv_target);
        FragmentPractiseTask task = waitForTop(main, FragmentPractiseTask.class);

        click(main, R.id.rl_reset_training_record);
        // Resetting asks for confirmation first, and only the positive button clears the record.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Popping the task page brings the tab back to the front, where the count is read again.
        task.pop();
        idle();

        assertEquals(0, SUserWordDataManager.getInstance().getUserTotalLearnWordNum());
        // With nothing learned, the tab again shows the full plan of 5.
        assertEquals("5", text(main, R.id.has_must_num));
    }

    @Test
    public void practiseTasksReminderRowOpensTheReminderSettings() {
        signUp(PHONE);
        MainActivity main = restart();
        click(main, R.id.tv_target);
        waitForTop(main, FragmentPractiseTask.class);
        click(main, R.id.rl_push);
        waitForTop(main, FragmentNotice.class);
        RecyclerView reminders = view(main, R.id.rv_list);
        // The first row on the notice page switches the study reminder, which the server stores as
        // the string false.
        reminders.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("reminder off", () -> "false".equals(server.store().configOfPhone(PHONE).get("LEARNING_REMIND_MODEL")));
        click(main, R.id.rl_back_base);
        waitForTop(main, FragmentPractiseTask.class);
        // Going back shows the practise task page's push row reading off.
        assertEquals("关", text(main, R.id.tv_push));
    }

    @Test
    public void todaysRecordListsTheLearnedWordsAndACrashOnNoneAsksForWords() {
        signUp(PHONE);
        learn(3, true);
        // learn reads today's list afresh, so this wrong word is the fourth unlearned word, which
        // gives 4 in today's record.
        learn(1, false);
        MainActivity main = restart();
        click(main, R.id.rl_study_record);
        waitForTop(main, FragmentRecordWords.class);
        assertEquals("共 4 词", text(main, R.id.tv_word_count));
        ListView list = view(main, R.id.lv_list);
        assertEquals(SUserBookManager.getInstance().getBookWords(2).get(0).getWord(),
                ((SenseFullData) list.getItemAtPosition(0)).getWord());

        click(main, R.id.iv_right_title);
        // The right title icon switches to crash mode, and starting it with nothing chosen only
        // toasts.
        assertTrue(view(main, R.id.rl_crash_bottom).isShown());
        click(main, R.id.tv_start_crash);

        assertEquals("请先选择要消灭的单词", ShadowToast.getTextOfLatestToast());
    }

    /** All learned words, by day, as the mine tab lists them. */
    @Test
    public void allLearnedWordsShowByDayAndAllCanBeChosenForACrash() {
        signUp(PHONE);
        learn(3, true);
        MainActivity main = restart();
        // The page is started directly on the root fragment instead of through the mine tab.
        main.findFragment(RootFragment.class).start(new FragmentAllLearnedWords());
        waitForTop(main, FragmentAllLearnedWords.class);
        assertEquals("共 3 词", text(main, R.id.tv_word_count));

        click(main, R.id.iv_right_title);
        click(main, R.id.img_select_all);
        assertEquals("已选 3 词", text(main, R.id.tv_error_count));
        click(main, R.id.img_select_all);
        // Select all works as a toggle: 3 chosen, then 0.
        assertEquals("已选 0 词", text(main, R.id.tv_error_count));
        click(main, R.id.tv_right_title);
        // The right title leaves crash mode and hides its bottom bar.
        assertFalse(view(main, R.id.rl_crash_bottom).isShown());
    }

    @Test
    public void vocabularyShowsTheBooksLearnedAndUnlearnedWords() {
        signUp(PHONE);
        learn(2, true);
        MainActivity main = restart();
        click(main, R.id.rl_right_title);
        waitForTop(main, FragmentVocabulary.class);
        assertEquals("共 2 词", text(main, R.id.tv_word_count));

        click(main, R.id.ll_no_study);

        // The unlearned tab shows the other 28 words: with the 2 learned, book 2 has 30 words.
        assertEquals("共 28 词", text(main, R.id.tv_word_count));
        assertEquals(View.GONE, view(main, R.id.iv_more_action).getVisibility());
    }

    /** The favourites, which the collect button of reciting fills, with a tab per book. */
    @Test
    public void favouriteWordsShowByBookAndACrashOnNoneAsksForWords() {
        signUp(PHONE);
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        words.setFavourite(SUserBookManager.getInstance().getBookWords(2).get(0), true);
        words.setFavourite(SUserBookManager.getInstance().getBookWords(1).get(3), true);
        words.setFavourite(SUserBookManager.getInstance().getBookWords(2).get(5), true);
        // Unmarking word 5 leaves two favourites: word 0 of book 2 and word 3 of book 1.
        words.setFavourite(SUserBookManager.getInstance().getBookWords(2).get(5), false);
        MainActivity main = restart();
        main.findFragment(RootFragment.class).start(new FragmentFavouriteWord());
        FragmentFavouriteWord page = waitForTop(main, FragmentFavouriteWord.class);
        // The page has three tabs for two favourite words in two books, and the first tab counts
        // both.
        assertEquals(3, page.tab.getTabCount());
        assertEquals("共 2 词", text(main, R.id.tv_word_count));

        click(main, R.id.iv_right_title);
        click(main, R.id.tv_start_crash);
        assertEquals("请先选择要消灭的单词", ShadowToast.getTextOfLatestToast());
        click(main, R.id.iv_choose_all);
        assertEquals("已选 2 词", text(main, R.id.tv_error_count));
        page.tab.getTabAt(2).select();
        idle();
        // Selecting the tab at index 2 hides the crash bar that was open on the first tab.
        assertEquals(View.GONE, view(main, R.id.rl_crash_bottom).getVisibility());
    }
}
