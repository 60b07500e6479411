/*
 * Robolectric tests drive the study screens end to end as a signed-up user would. Each test
 * restarts MainActivity, walks from the study tab into a recite, spelling or error-crash screen,
 * and answers cards through the real views. It then checks what the screens show and what
 * SUserWordDataManager and SUserCacheDataManager hold afterwards. Control follows one path through
 * the helpers: restart builds the main screen, study or crashTodaysRecord taps through to the
 * button that starts a study activity, and started builds that activity from its intent. Tests
 * seed shared state in the managers' singletons and the inherited stub server before opening the
 * screen that reads it, by signing up, saving changed cache objects or calling the server.
 */
package com.brabevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.bean.ChallengeResult;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.devil.FragmentDevilPunch;
import com.brabevel.fragment.devil.FragmentTeacherWeChat;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.fragment.study.FragmentShareStudyResult;
import com.brabevel.fragment.study.FragmentAffixDetail;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.study.FragmentPractiseTask;
import com.brabevel.fragment.study.FragmentReadyTowords;
import com.brabevel.fragment.study.FragmentRecordWords;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.stubserver.TestPayments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest extends AppDriver {
    /**
     * Every test signs up with this phone; the skin test also reads the server's stored config
     * under it.
     */
    private static final String PHONE = "13800000008";

    /** Starts the app again, as a user opens it after the sign-up, on the study tab. */
    private static MainActivity restart() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the caller clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The screen that the page has just started. */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent the page started most recently off the shadow's
        // record, so a later call sees the next one. The class check fails at once when a click
        // opened another screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the target from that intent hands it whatever extras the page put in.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    /** Today's words from the study tab, through the recite settings. */
    private static <T extends Activity> T study(Class<T> screen) {
        return study(restart(), screen);
    }

    /**
     * The main button opens FragmentReadyTowords, the recite settings, whose recite button starts
     * the study screen; the tests get ReciteActivity or SpellPractiseActivity depending on the
     * chosen study mode.
     */
    private static <T extends Activity> T study(MainActivity main, Class<T> screen) {
        click(main, R.id.rl_main_btn);
        waitForTop(main, FragmentReadyTowords.class);
        click(main, R.id.btn_recite);
        return started(main, screen);
    }

    /** Picks the study mode of the practise task on the study tab: 0 reciting, 1 spelling. */
    private void chooseStudyMode(int mode) {
        MainActivity main = restart();
        click(main, R.id.tv_target);
        waitForTop(main, FragmentPractiseTask.class);
        RecyclerView modes = view(main, R.id.rv_common_study_mode);
        modes.findViewHolderForAdapterPosition(mode).itemView.performClick();
        // Waiting until the tapped row reports itself selected keeps the caller from restarting
        // before the choice has taken effect.
        waitFor("mode kept", () -> modes.findViewHolderForAdapterPosition(mode).itemView.isSelected());
    }

    /** An error crash on today's record: on the word at the position, or on all words. */
    private static <T extends Activity> T crashTodaysRecord(Class<T> screen, int position) {
        MainActivity main = restart();
        click(main, R.id.rl_study_record);
        waitForTop(main, FragmentRecordWords.class);
        click(main, R.id.iv_right_title);
        // A negative position selects every listed word through the select-all control; otherwise
        // one row is clicked, with its position also passed as its id.
        if (position < 0) {
            click(main, R.id.img_select_all);
        } else {
            ListView list = view(main, R.id.lv_list);
            list.performItemClick(null, position, position);
        }
        // The start-crash button launches the crash screen, which started checks against the
        // expected class.
        click(main, R.id.tv_start_crash);
        return started(main, screen);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the right meaning of the word on the card, or a wrong one. */
    private static void pick(BaseStudyActivity a, boolean right) {
        ListView options = a.findViewById(R.id.lv_selector);
        // Options begin after the header views. The loop clicks the first option whose equality
        // with the card's meaning matches right, so right=false picks the first wrong meaning; if
        // no option qualifies nothing is clicked.
        for (int i = options.getHeaderViewsCount(); i < options.getCount(); i++) {
            if (a.currentSense().getMeaning().equals(options.getItemAtPosition(i)) == right) {
                options.performItemClick(null, i, i);
                idle();
                return;
            }
        }
    }

    private static void spell(BaseStudyActivity a, String spelling) {
        ((TextView) a.findViewById(R.id.et_input_answer)).setText(spelling);
        // Continue both submits the typed spelling and, once the answer is shown, moves to the
        // next card.
        tap(a, R.id.rl_continue);
    }

    /**
     * Order is kept, so comparing these lists with assertEquals checks order as well as content.
     */
    private static List<String> words(List<SenseFullData> senses) {
        List<String> words = new ArrayList<>();
        for (SenseFullData sense : senses) {
            words.add(sense.getWord());
        }
        return words;
    }

    @Test
    public void reciteTodaysTaskFromTheStudyTabToTheResultAndTheCountsFollow() {
        signUp(PHONE);
        MainActivity main = restart();
        // Before any study, the tab counts five words still to learn today.
        assertEquals("5", text(main, R.id.has_must_num));
        ReciteActivity a = study(main, ReciteActivity.class);
        assertEquals("0/5", shown(a, R.id.tv_task_progress));
        List<String> wrong = new ArrayList<>();

        // Five cards follow: 1 right, 2 picked wrong, 3 not known, 4 right and favourited, 5
        // right, which is 3 right and 2 wrong. With no ease-out setting on, a right pick shows the
        // answer area, not the ease-out button.
        pick(a, true);
        assertFalse(a.findViewById(R.id.rl_ease_out).isShown());
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        tap(a, R.id.rl_continue);
        // The word is read before answering, while its card is still current; after continue it
        // would be the next word.
        wrong.add(a.currentSense().getWord());
        pick(a, false);
        tap(a, R.id.rl_continue);
        wrong.add(a.currentSense().getWord());
        tap(a, R.id.rl_dont_know);
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        tap(a, R.id.rl_continue);
        String favourite = a.currentSense().getWord();
        tap(a, R.id.iv_collect);
        assertTrue(a.findViewById(R.id.iv_collect).isSelected());
        pick(a, true);
        tap(a, R.id.rl_continue);
        // Four cards have been continued past, so progress reads 4/5.
        assertEquals("4/5", shown(a, R.id.tv_task_progress));
        pick(a, true);
        tap(a, R.id.rl_continue);

        assertTrue(a.findViewById(R.id.rl_result).isShown());
        assertEquals("完成5个单词", shown(a, R.id.tv_focus_count));
        ChallengeResult result = SUserCacheDataManager.getInstance().getUserTodayTempData().getReadTypeResult();
        assertEquals(3, result.getRightNum());
        assertEquals(2, result.getWrongNum());
        // The experience page opens over the result; popping it returns there so the back button
        // can finish the screen.
        tap(a, R.id.tv_write_experience);
        waitForTop(a, FragmentWriteExperience.class).pop();
        idle();
        tap(a, R.id.rl_result_back);
        assertTrue(a.isFinishing());

        // Back on the tab, nothing is left to learn and five words count as grasped. The wrong
        // list holds cards 2 and 3 in answer order, the favourites only card 4, and the record
        // lists all five.
        main.onBackPressed();
        idle();
        assertEquals("0", text(main, R.id.has_must_num));
        assertEquals("5", text(main, R.id.tv_today_grasp_words));
        assertEquals(wrong, words(SUserWordDataManager.getInstance().getWrongWords()));
        assertEquals(List.of(favourite), words(SUserWordDataManager.getInstance().getFavouriteWords()));
        click(main, R.id.rl_study_record);
        waitForTop(main, FragmentRecordWords.class);
        assertEquals("共 5 词", text(main, R.id.tv_word_count));
    }

    /** The day recited and punched on the study tab reaches the friends rank, the homepage, the deskmate page and the camp. */
    @Test
    public void aDayRecitedAndPunchedShowsInTheRankTheDeskmatePageAndTheCamp() throws Exception {
        signUp(PHONE);
        String token = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken();
        // A pre-order is made and TestPayments pays every open order on the stub server; the camp
        // check at the end expects the user to show as joined.
        postToServer("product/getPreOrderInfo", "token", token, "product_id", "36", "pay_type", "ALIPAY");
        TestPayments.payAllOrders(server);
        MainActivity main = restart();
        ReciteActivity a = study(main, ReciteActivity.class);
        // The main looper's clock moves 13 minutes while the first card is open, so the session
        // has study time; the rank below expects it as 12 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(13));
        for (int i = 0; i < 5; i++) {
            pick(a, true);
            tap(a, R.id.rl_continue);
        }
        tap(a, R.id.rl_result_back);
        main.onBackPressed();
        idle();
        // With today's task done, the same main button now opens FragmentShareStudyResult, which
        // is popped straight away.
        click(main, R.id.rl_main_btn);
        waitForTop(main, FragmentShareStudyResult.class).pop();

        MainActivity friends = restart();
        friends.findViewById(R.id.tv_tab_friends).performClick();
        idle();
        RecyclerView rank = view(friends, R.id.lv_rank);
        // Row 0 of the friends rank is taken as the user's own row.
        waitFor("the user's row", () -> rank.findViewHolderForAdapterPosition(0) != null);
        View mine = rank.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("12 分钟", ((TextView) mine.findViewById(R.id.tv_rank_time)).getText().toString());
        mine.performClick();
        waitForTop(friends, FragmentOthersHomepage.class);
        waitFor("the study time", () -> {
            // later() runs inside each poll so delayed work can land before the homepage's study
            // time is read again.
            later();
            return text(friends, R.id.tv_count_study_time).equals("0.2");
        });

        main = restart();
        click(main, R.id.iv_deskmate);
        waitForTop(main, FragmentMyDeskmate.class);
        RecyclerView days = view(main, R.id.gridview);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Leading blank cells equal the first day's weekday minus Sunday, and the day sits that
        // many cells plus day-of-month minus one in. A month starting on Wednesday (4 - 1 = 3
        // blanks) puts the 10th at 3 + 9 = 12.
        int today = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        waitFor("today marked", () -> {
            // Measuring and laying out on every poll makes the grid bind holders for data that
            // arrives later; without it findViewHolderForAdapterPosition finds none.
            days.measure(0, 0);
            days.layout(0, 0, 1000, 2000);
            RecyclerView.ViewHolder day = days.findViewHolderForAdapterPosition(today);
            return day != null && day.itemView.findViewById(R.id.v_me).getVisibility() == View.VISIBLE;
        });

        main = restart();
        click(main, R.id.ll_devil);
        waitForTop(main, FragmentDevil.class);
        // The lambda needs an effectively final variable, and main is reassigned above, so the
        // camp screen gets its own name.
        MainActivity camp = main;
        waitFor("joined", () -> view(camp, R.id.rl_after_devil_buy).isShown());
        click(main, R.id.iv_devil_punch);
        waitForTop(main, FragmentTeacherWeChat.class);
        // The punch button shows FragmentTeacherWeChat on top, and the status is read from the
        // FragmentDevilPunch found in the activity.
        TextView status = main.findFragment(FragmentDevilPunch.class).getView().findViewById(R.id.tv_complete_status);
        assertEquals("太棒了！今日训练已完成", status.getText().toString());
    }

    @Test
    public void spellingRightCountsAsDoneWrongAsAnErrorAndEmptyAsNothing() {
        signUp(PHONE);
        // Mode 1 makes the recite button start SpellPractiseActivity, which shows the meaning and
        // asks for the word.
        chooseStudyMode(1);
        SpellPractiseActivity a = study(SpellPractiseActivity.class);
        SenseFullData first = a.currentSense();
        assertEquals(first.getMeaning(), shown(a, R.id.tv_top_tran));

        // Input of spaces alone counts as empty: a toast, no answer shown and nothing learned.
        spell(a, "  ");
        assertEquals("请先输入拼写", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.rl_answer_area).isShown());
        assertEquals(0, SUserWordDataManager.getInstance().getTodayLearnedWords().size());

        // The word with an extra letter is wrong, and the page echoes the user's own spelling.
        spell(a, first.getWord() + "x");
        assertEquals("你的拼写：" + first.getWord() + "x", shown(a, R.id.tv_my_spell));
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        tap(a, R.id.rl_continue);
        SenseFullData second = a.currentSense();
        // A leading space and upper case still count as right, since the wrong list below holds
        // only the first word.
        spell(a, " " + second.getWord().toUpperCase());
        tap(a, R.id.rl_continue);

        SUserWordDataManager data = SUserWordDataManager.getInstance();
        assertEquals(List.of(first.getWord(), second.getWord()), words(data.getTodayLearnedWords()));
        assertEquals(List.of(first.getWord()), words(data.getWrongWords()));
        // One right out of two learned gives 50%, and two of five cards are done.
        assertEquals("掌握度 50%", shown(a, R.id.tv_recite_grasp_degree));
        assertEquals("2/5", shown(a, R.id.tv_task_progress));
    }

    /** Recites the first words of today's task without knowing them, then leaves. */
    private List<String> reciteWrong(int count) {
        ReciteActivity a = study(ReciteActivity.class);
        for (int i = 0; i < count; i++) {
            // Each unknown card needs continue to move on to the next word.
            tap(a, R.id.rl_dont_know);
            tap(a, R.id.rl_continue);
        }
        // Leaving mid-task opens a leave page that counts the remaining words; count 2 leaves 5 -
        // 2 = 3.
        tap(a, R.id.rl_back);
        assertEquals("今天还有" + (5 - count) + "个单词没有完成，离开后进度会保存", shown(a, R.id.tv_leave_content));
        tap(a, R.id.tv_leave_finish);
        assertTrue(a.isFinishing());
        return words(SUserWordDataManager.getInstance().getWrongWords());
    }

    @Test
    public void errorCrashTakesEachCrushedWordOffTheErrorList() {
        signUp(PHONE);
        List<String> wrong = reciteWrong(2);
        // Selecting all puts both wrong words from the recite into the round, so progress starts
        // at 0/2.
        ErrorCrashActivity a = crashTodaysRecord(ErrorCrashActivity.class, -1);
        assertEquals("0/2", shown(a, R.id.tv_task_progress));

        // A wrong pick leaves the wrong list as it was.
        pick(a, false);
        tap(a, R.id.rl_continue);
        assertEquals(wrong, words(SUserWordDataManager.getInstance().getWrongWords()));
        // A right pick removes its word at once, before continue; it was wrong.get(1), which
        // leaves wrong.get(0).
        pick(a, true);
        assertEquals(wrong.subList(0, 1), words(SUserWordDataManager.getInstance().getWrongWords()));
        tap(a, R.id.rl_continue);
        // The word missed on the first card comes back as the next card.
        assertEquals(wrong.get(0), a.currentSense().getWord());
        pick(a, true);
        tap(a, R.id.rl_continue);

        // Clearing the last wrong word empties the list, shows a toast and finishes the screen.
        assertTrue(SUserWordDataManager.getInstance().getWrongWords().isEmpty());
        assertEquals("错词全部斩完了", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void spellErrorCrashGoesThroughTheChosenWordOnly() {
        signUp(PHONE);
        List<String> wrong = reciteWrong(2);
        // The wrong words come from recite mode; switching to spelling makes the record's crash
        // start SpellErrorCrashActivity, and position 1 selects only the second row.
        chooseStudyMode(1);
        SpellErrorCrashActivity a = crashTodaysRecord(SpellErrorCrashActivity.class, 1);
        String chosen = a.currentSense().getWord();

        // Empty input shows no answer.
        spell(a, "");
        assertFalse(a.findViewById(R.id.rl_answer_area).isShown());
        // A wrong spelling followed by continue brings the same word back, as it is the only word
        // in this round.
        spell(a, "no");
        tap(a, R.id.rl_continue);
        assertEquals(chosen, a.currentSense().getWord());
        spell(a, chosen);
        tap(a, R.id.rl_continue);

        // Only the chosen word leaves the wrong list; the size check makes sure the other word is
        // still there.
        List<String> left = new ArrayList<>(wrong);
        left.remove(chosen);
        assertEquals(1, left.size());
        assertEquals(left, words(SUserWordDataManager.getInstance().getWrongWords()));
        assertTrue(a.isFinishing());
    }

    /** Switches a recite setting on, on the study tab's recite settings. */
    private static void switchOn(int setting) {
        MainActivity main = restart();
        click(main, R.id.rl_main_btn);
        waitForTop(main, FragmentReadyTowords.class);
        // The setting argument is a switch on the recite settings; waiting until the loading view
        // is hidden keeps the caller from moving on while the change is still loading.
        click(main, setting);
        waitFor("setting kept", () -> !view(main, R.id.rl_loading).isShown());
    }

    @Test
    public void easeOutAndAffixTrialsStopAtTheDaysLimitUnlessTheUserHasTheAffixFunction() {
        signUp(PHONE);
        assertEquals(List.of("ability", "accident"), reciteWrong(2));
        switchOn(R.id.switch_affix);
        // The changed day data is saved back to the cache, where the crash screen reads its trial
        // counts.
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        today.setTodayTrialEaseOutCount(1);
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        ErrorCrashActivity a = crashTodaysRecord(ErrorCrashActivity.class, -1);

        // ability has the suffix -ity: a trial shows it.
        pick(a, false);
        assertTrue(a.findViewById(R.id.tv_trial_tip).isShown());
        assertFalse(a.findViewById(R.id.rl_affix).isShown());
        // Tapping the trial tip reveals the affix and records the trial in today's data.
        tap(a, R.id.tv_trial_tip);
        assertTrue(a.findViewById(R.id.rl_affix).isShown());
        assertEquals(1, SUserCacheDataManager.getInstance().getUserTodayTempData().getHasTrialAffix());
        tap(a, R.id.rl_continue);

        // The button shows one free use left today; tapping it eases out accident, leaving
        // ability, and hides the button.
        assertEquals("直接斩（今日剩1次）", shown(a, R.id.tv_ease_out));
        tap(a, R.id.rl_ease_out);
        assertEquals(List.of("ability"), words(SUserWordDataManager.getInstance().getWrongWords()));
        assertFalse(a.findViewById(R.id.rl_ease_out).isShown());
        // clickEaseOut is called directly because the button is hidden; it only shows the used-up
        // toast and leaves the list as is.
        a.clickEaseOut();
        assertEquals("今天的免费消除次数已用完，开通会员可无限消除", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("ability"), words(SUserWordDataManager.getInstance().getWrongWords()));

        today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        // Every remaining affix trial is used up, so the next wrong pick shows neither the tip nor
        // the affix.
        while (today.isHasTrialAffix()) {
            today.useTrialAffix();
        }
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        pick(a, false);
        assertFalse(a.findViewById(R.id.tv_trial_tip).isShown());
        assertFalse(a.findViewById(R.id.rl_affix).isShown());

        // Only a test makes the user one who has the affix function.
        LoginUserInfo user = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        // Once the saved user has the affix function, the next card offers ease-out again and a
        // wrong pick shows the affix with no trial tip.
        user.setWordLinkStatus(true);
        SUserCacheDataManager.getInstance().saveLoginUserInfo(user);
        tap(a, R.id.rl_continue);
        assertTrue(a.findViewById(R.id.rl_ease_out).isShown());
        pick(a, false);
        assertTrue(a.findViewById(R.id.rl_affix).isShown());
        assertFalse(a.findViewById(R.id.tv_trial_tip).isShown());
    }

    @Test
    public void aRowOfTheAffixListOpensTheAffixWithItsWords() {
        signUp(PHONE);
        switchOn(R.id.switch_affix);
        ReciteActivity a = study(ReciteActivity.class);
        assertEquals("ability", a.currentSense().getWord());
        tap(a, R.id.rl_dont_know);
        // The trial tip shows the affix list, and its first row starts SearchWordActivity, which
        // started checks and builds.
        tap(a, R.id.tv_trial_tip);
        ListView affixes = a.findViewById(R.id.lv_affix);
        affixes.performItemClick(null, 0, 0);

        SearchWordActivity page = started(a, SearchWordActivity.class);
        // The search screen opens on FragmentAffixDetail for -ity, and its word list starts with
        // ability.
        waitForTop(page, FragmentAffixDetail.class);
        assertEquals("-ity 名词后缀：性质，状态", text(page, R.id.tv_affix));
        RecyclerView words = view(page, R.id.rv_affix_words);
        assertTrue(((TextView) words.findViewHolderForAdapterPosition(0).itemView).getText().toString().startsWith("ability"));
    }

    @Test
    public void recitingEasesOutAKnownWordOnlyWithTheSettingOnAndWhileFreeEaseOutsLast() {
        signUp(PHONE);
        switchOn(R.id.switch_ease_out);
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        // One free ease-out is set for today before the screen opens.
        today.setTodayTrialEaseOutCount(1);
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        ReciteActivity a = study(ReciteActivity.class);

        pick(a, true);
        assertTrue(a.findViewById(R.id.rl_ease_out).isShown());
        // Easing out moves progress to 1/5 without tapping continue.
        tap(a, R.id.rl_ease_out);
        assertEquals("1/5", shown(a, R.id.tv_task_progress));
        pick(a, true);
        // The second right pick gets the plain answer area; both words still count as learned
        // today.
        assertFalse(a.findViewById(R.id.rl_ease_out).isShown());
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        assertEquals(2, SUserWordDataManager.getInstance().getTodayLearnedWords().size());
    }

    @Test
    public void cardHandlersTranslationsSensesSkinsAndTheLeavePage() {
        signUp(PHONE);
        ReciteActivity a = study(ReciteActivity.class);
        SenseFullData sense = a.currentSense();
        tap(a, R.id.rl_dont_know);
        // After don't know, the meaning is shown; tapping it hides it behind a prompt to tap
        // again.
        assertEquals(sense.getMeaning(), shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.tv_tran_with_posp);
        assertEquals("点击查看释义", shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.tv_example_tran);
        assertEquals(sense.getExampleTran(), shown(a, R.id.tv_example_tran));
        tap(a, R.id.rl_all_sense);
        // All senses puts each " v." sense on its own line, so "n. a v. b" becomes "n. a" and "v.
        // b".
        assertEquals(sense.getMeaning().replace(" v.", "\nv."), shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.rl_answer_eng_tran);
        // Tapping the English translation row hides the horn animation.
        assertFalse(a.findViewById(R.id.gif_horn_tran).isShown());

        tap(a, R.id.iv_skin);
        assertTrue(a.findViewById(R.id.fl_choose_skin).isShown());
        RecyclerView skins = a.findViewById(R.id.rv_skin);
        // Exact 1000 by 200 specs make the skin list lay out its rows, so position 2 has a holder
        // to click.
        skins.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        skins.layout(0, 0, 1000, 200);
        skins.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Choosing skin 2 saves it in the local config and in the server's config for the phone,
        // and closes the chooser.
        waitFor("skin kept", () -> SUserCacheDataManager.getInstance().getUserConfigInfo().getSkin() == 2);
        assertFalse(a.findViewById(R.id.fl_choose_skin).isShown());
        assertEquals("2", server.store().configOfPhone(PHONE).get("SKIN").toString());

        tap(a, R.id.rl_guide);
        assertTrue(a.findViewById(R.id.rl_mask).isShown());
        tap(a, R.id.rl_mask);
        assertFalse(a.findViewById(R.id.rl_mask).isShown());

        // Back does not leave at once but shows the leave page; continue closes it and keeps the
        // screen.
        a.onBackPressed();
        idle();
        assertTrue(a.findViewById(R.id.cl_leave).isShown());
        tap(a, R.id.tv_leave_continue);
        assertFalse(a.findViewById(R.id.cl_leave).isShown());
        assertFalse(a.isFinishing());
        // The function button finishes the recite screen and starts SpellPractiseActivity.
        tap(a, R.id.rl_function);
        assertTrue(a.isFinishing());
        assertEquals(SpellPractiseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
