package com.brabevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.bean.ChallengeResult;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest extends AppDriver {
    private static final String PHONE = "13800000008";

    /** Opens a study screen from the main page as the study tab does. */
    private <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(main, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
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
        tap(a, R.id.rl_continue);
    }

    private static List<String> words(List<SenseFullData> senses) {
        List<String> words = new ArrayList<>();
        for (SenseFullData sense : senses) {
            words.add(sense.getWord());
        }
        return words;
    }

    @Test
    public void reciteTodaysTaskKnownWrongAndFavouriteWordsToTheResult() {
        signUp(PHONE);
        ReciteActivity a = open(ReciteActivity.class, null);
        assertEquals("0/5", shown(a, R.id.tv_task_progress));
        List<String> wrong = new ArrayList<>();

        pick(a, true);
        assertTrue(a.findViewById(R.id.rl_ease_out).isShown());
        tap(a, R.id.rl_ease_out);
        wrong.add(a.currentSense().getWord());
        pick(a, false);
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        tap(a, R.id.rl_continue);
        wrong.add(a.currentSense().getWord());
        tap(a, R.id.rl_dont_know);
        tap(a, R.id.rl_continue);
        String favourite = a.currentSense().getWord();
        tap(a, R.id.iv_collect);
        assertTrue(a.findViewById(R.id.iv_collect).isSelected());
        pick(a, true);
        tap(a, R.id.rl_ease_out);
        assertEquals("4/5", shown(a, R.id.tv_task_progress));
        pick(a, true);
        tap(a, R.id.rl_ease_out);

        assertTrue(a.findViewById(R.id.rl_result).isShown());
        assertEquals("完成5个单词", shown(a, R.id.tv_focus_count));
        SUserWordDataManager data = SUserWordDataManager.getInstance();
        assertEquals(5, data.getTodayLearnedWords().size());
        assertEquals(wrong, words(data.getWrongWords()));
        assertEquals(List.of(favourite), words(data.getFavouriteWords()));
        ChallengeResult result = SUserCacheDataManager.getInstance().getUserTodayTempData().getReadTypeResult();
        assertEquals(3, result.getRightNum());
        assertEquals(2, result.getWrongNum());
        tap(a, R.id.rl_result_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void spellingRightCountsAsDoneWrongAsAnErrorAndEmptyAsNothing() {
        signUp(PHONE);
        SpellPractiseActivity a = open(SpellPractiseActivity.class, null);
        SenseFullData first = a.currentSense();
        assertEquals(first.getMeaning(), shown(a, R.id.tv_top_tran));

        spell(a, "  ");
        assertEquals("请先输入拼写", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.rl_answer_area).isShown());
        assertEquals(0, SUserWordDataManager.getInstance().getTodayLearnedWords().size());

        spell(a, first.getWord() + "x");
        assertEquals("你的拼写：" + first.getWord() + "x", shown(a, R.id.tv_my_spell));
        assertTrue(a.findViewById(R.id.rl_answer_area).isShown());
        tap(a, R.id.rl_continue);
        SenseFullData second = a.currentSense();
        spell(a, " " + second.getWord().toUpperCase());
        tap(a, R.id.rl_continue);

        SUserWordDataManager data = SUserWordDataManager.getInstance();
        assertEquals(List.of(first.getWord(), second.getWord()), words(data.getTodayLearnedWords()));
        assertEquals(List.of(first.getWord()), words(data.getWrongWords()));
        assertEquals("掌握度 50%", shown(a, R.id.tv_recite_grasp_degree));
        assertEquals("2/5", shown(a, R.id.tv_task_progress));
    }

    /** Recites the first words of today's task without knowing them, then leaves. */
    private List<String> reciteWrong(int count) {
        ReciteActivity a = open(ReciteActivity.class, null);
        for (int i = 0; i < count; i++) {
            tap(a, R.id.rl_dont_know);
            tap(a, R.id.rl_continue);
        }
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
        ErrorCrashActivity a = open(ErrorCrashActivity.class, null);
        assertEquals("0/2", shown(a, R.id.tv_task_progress));

        pick(a, false);
        tap(a, R.id.rl_continue);
        assertEquals(wrong, words(SUserWordDataManager.getInstance().getWrongWords()));
        pick(a, true);
        assertEquals(wrong.subList(0, 1), words(SUserWordDataManager.getInstance().getWrongWords()));
        tap(a, R.id.rl_continue);
        assertEquals(wrong.get(0), a.currentSense().getWord());
        pick(a, true);
        tap(a, R.id.rl_continue);

        assertTrue(SUserWordDataManager.getInstance().getWrongWords().isEmpty());
        assertEquals("错词全部斩完了", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void spellErrorCrashGoesThroughTheSelectedWordsOnly() {
        signUp(PHONE);
        List<String> wrong = reciteWrong(2);
        SenseFullData selected = SUserWordDataManager.getInstance().getWrongWords().get(1);
        Intent extras = new Intent().putExtra(BaseStudyActivity.SENSE_IDS, new int[]{selected.getSenseId()});
        SpellErrorCrashActivity a = open(SpellErrorCrashActivity.class, extras);

        spell(a, "");
        assertFalse(a.findViewById(R.id.rl_answer_area).isShown());
        spell(a, "no");
        tap(a, R.id.rl_continue);
        assertEquals(selected.getWord(), a.currentSense().getWord());
        spell(a, selected.getWord());
        tap(a, R.id.rl_continue);

        assertEquals(wrong.subList(0, 1), words(SUserWordDataManager.getInstance().getWrongWords()));
        assertTrue(a.isFinishing());
    }

    @Test
    public void easeOutAndAffixTrialsStopAtTheDaysLimitUnlessTheUserHasTheAffixFunction() {
        signUp(PHONE);
        assertEquals(List.of("ability", "accident"), reciteWrong(2));
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        today.setTodayTrialEaseOutCount(1);
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        ErrorCrashActivity a = open(ErrorCrashActivity.class, null);

        // ability has the suffix -ity: a trial shows it.
        pick(a, false);
        assertTrue(a.findViewById(R.id.tv_trial_tip).isShown());
        assertFalse(a.findViewById(R.id.rl_affix).isShown());
        tap(a, R.id.tv_trial_tip);
        assertTrue(a.findViewById(R.id.rl_affix).isShown());
        assertEquals(1, SUserCacheDataManager.getInstance().getUserTodayTempData().getHasTrialAffix());
        tap(a, R.id.rl_continue);

        assertEquals("直接斩（今日剩1次）", shown(a, R.id.tv_ease_out));
        tap(a, R.id.rl_ease_out);
        assertEquals(List.of("ability"), words(SUserWordDataManager.getInstance().getWrongWords()));
        assertFalse(a.findViewById(R.id.rl_ease_out).isShown());
        a.clickEaseOut();
        assertEquals("今天的免费消除次数已用完，开通会员可无限消除", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("ability"), words(SUserWordDataManager.getInstance().getWrongWords()));

        today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        while (today.isHasTrialAffix()) {
            today.useTrialAffix();
        }
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        pick(a, false);
        assertFalse(a.findViewById(R.id.tv_trial_tip).isShown());
        assertFalse(a.findViewById(R.id.rl_affix).isShown());

        LoginUserInfo user = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        user.setWordLinkStatus(true);
        SUserCacheDataManager.getInstance().saveLoginUserInfo(user);
        tap(a, R.id.rl_continue);
        assertTrue(a.findViewById(R.id.rl_ease_out).isShown());
        pick(a, false);
        assertTrue(a.findViewById(R.id.rl_affix).isShown());
        assertFalse(a.findViewById(R.id.tv_trial_tip).isShown());
    }

    @Test
    public void cardHandlersTranslationsSensesSkinsAndTheLeavePage() {
        signUp(PHONE);
        ReciteActivity a = open(ReciteActivity.class, null);
        SenseFullData sense = a.currentSense();
        tap(a, R.id.rl_dont_know);
        assertEquals(sense.getMeaning(), shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.tv_tran_with_posp);
        assertEquals("点击查看释义", shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.tv_example_tran);
        assertEquals(sense.getExampleTran(), shown(a, R.id.tv_example_tran));
        tap(a, R.id.rl_all_sense);
        assertEquals(sense.getMeaning().replace(" v.", "\nv."), shown(a, R.id.tv_tran_with_posp));
        tap(a, R.id.rl_answer_eng_tran);
        assertFalse(a.findViewById(R.id.gif_horn_tran).isShown());

        tap(a, R.id.iv_skin);
        assertTrue(a.findViewById(R.id.fl_choose_skin).isShown());
        android.support.v7.widget.RecyclerView skins = a.findViewById(R.id.rv_skin);
        skins.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        skins.layout(0, 0, 1000, 200);
        skins.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        assertFalse(a.findViewById(R.id.fl_choose_skin).isShown());
        assertEquals(3, SUserCacheDataManager.getInstance().getUserConfigInfo().getSkinType());

        tap(a, R.id.rl_guide);
        assertTrue(a.findViewById(R.id.rl_mask).isShown());
        tap(a, R.id.rl_mask);
        assertFalse(a.findViewById(R.id.rl_mask).isShown());

        a.onBackPressed();
        idle();
        assertTrue(a.findViewById(R.id.cl_leave).isShown());
        tap(a, R.id.tv_leave_continue);
        assertFalse(a.findViewById(R.id.cl_leave).isShown());
        assertFalse(a.isFinishing());
        tap(a, R.id.rl_function);
        assertTrue(a.isFinishing());
        assertEquals(SpellPractiseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
