/*
 * Plays whole PK rounds against the server-side opponent, with a freshly signed-up user in each
 * test, driving the screen only through taps, the answer list and the main looper's clock. Each
 * round waits for the opponent's name in the countdown, lets four seconds of the ready animation
 * pass, and then waits for each progress label n/5 before answering. answer and meaningOf find the
 * right option by looking the question word up among the senses with ids 20001 to 20030. The tests
 * cover the rate and wrong count of a mixed round, collecting and ranking, spelling with a peek,
 * and the opponent's spread of right answers.
 */
package com.brabevel.activity;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.study.FragmentPkResultDetial;
import com.brabevel.module.SUserWordDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PkTest extends AppDriver {

    private static String shown(BasePkActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(BasePkActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Answers the question on screen: right with its meaning, else with "don't know". */
    private static String answer(PKActivity a, boolean right) {
        // The word is read before answering, because the screen moves on to the next question
        // afterwards.
        String word = shown(a, R.id.tv_question);
        if (right) {
            ListView options = a.findViewById(R.id.lv_selector);
            for (int i = 0; i < options.getCount(); i++) {
                // Every option equal to the meaning is clicked; performItemClick gets no view
                // here, only the position and an id equal to it.
                if (meaningOf(word).equals(options.getItemAtPosition(i))) {
                    options.performItemClick(null, i, i);
                }
            }
        } else {
            tap(a, R.id.rl_dont_know);
        }
        return word;
    }

    private static String meaningOf(String word) {
        // Only the thirty senses 20001 to 20030 are searched; a word outside them fails the test
        // with the word as the message.
        for (int i = 1; i <= 30; i++) {
            SenseFullData sense = SUserWordDataManager.sense(20000 + i);
            if (sense.getWord().equals(word)) {
                return sense.getMeaning();
            }
        }
        throw new AssertionError(word);
    }

    @Test
    public void aRoundPlaysToItsResultAndCollectingAddsItsWordsToTheFavourites() {
        // Each test signs up with its own phone number, so one test's favourites and ranks don't
        // carry into another.
        signUp("13800000015");
        PKActivity a = Robolectric.buildActivity(PKActivity.class).setup().get();
        waitFor("opponent", () -> shown(a, R.id.countdown).contains("单词小达人"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, a.findViewById(R.id.rl_ready_anim).getVisibility());

        List<String> words = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // The lambda needs an effectively final copy of i.
            int n = i;
            waitFor("question " + n, () -> shown(a, R.id.tv_task_progress).equals(n + "/5"));
            if (i == 4) {
                // The fourth question's ten seconds run out: it counts as wrong.
                words.add(shown(a, R.id.tv_question));
                // Eleven seconds run one second past the question's ten.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            } else {
                // Questions 1 to 3 are answered right and question 5 with don't know, which
                // together with the timed-out 4th gives 3 of 5 right: 60%, 2 wrong, and a score
                // starting at 30 with ten points per right answer.
                words.add(answer(a, i <= 3));
            }
        }
        waitFor("result", () -> a.findViewById(R.id.ll_result).isShown());
        assertEquals("正确率 60%", shown(a, R.id.tv_rate));
        assertEquals("答错 2个", shown(a, R.id.tv_wrong_count));
        assertTrue(shown(a, R.id.tv_score).startsWith("30 : "));

        tap(a, R.id.tv_collect_all);
        List<String> favourites = new ArrayList<>();
        for (SenseFullData sense : SUserWordDataManager.getInstance().getFavouriteWords()) {
            favourites.add(sense.getWord());
        }
        // All five words, the rightly answered ones too, must be among the favourites after
        // collecting all.
        assertTrue(favourites.containsAll(words));

        tap(a, R.id.tv_upload_tip);
        // Uploading must place this user first, and the detail fragment opened next must show the
        // same rank.
        waitFor("rank", () -> shown(a, R.id.tv_rank_num).equals("第1名"));
        tap(a, R.id.tv_rank_list);
        FragmentPkResultDetial detail = a.findFragment(FragmentPkResultDetial.class);
        waitFor("detail", () -> detail.getView().findViewById(R.id.tv_rate).isShown()
                && ((TextView) detail.getView().findViewById(R.id.tv_rank_num)).getText().toString().equals("第1名"));
        detail.getView().findViewById(R.id.tv_rank_list).performClick();
        waitFor("rank list", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("1. 小明"));
    }

    @Test
    public void aSpellingRoundCountsTheSpeltWordsAndAPeekAsWrong() {
        signUp("13800000019");
        SpellPkActivity a = Robolectric.buildActivity(SpellPkActivity.class).setup().get();
        waitFor("opponent", () -> shown(a, R.id.countdown).contains("单词小达人"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        for (int i = 1; i <= 5; i++) {
            int n = i;
            waitFor("question " + n, () -> shown(a, R.id.tv_task_progress).equals(n + "/5"));
            // Tapping the question word on the fifth counts as a peek and so as wrong: 4 of 5
            // spelt gives 80%.
            if (i == 5) {
                tap(a, R.id.tv_question);
            } else {
                EditText input = a.findViewById(R.id.et_input_answer);
                // The answer is upper-cased and padded with spaces, so the round passes only if
                // the app's check ignores case and surrounding spaces.
                input.setText(" " + shown(a, R.id.tv_question).toUpperCase() + " ");
                input.onEditorAction(EditorInfo.IME_ACTION_DONE);
                idle();
            }
        }
        waitFor("result", () -> a.findViewById(R.id.ll_result).isShown());
        assertEquals("正确率 80%", shown(a, R.id.tv_rate));
        tap(a, R.id.rl_result_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theOtherPlayerAnswersEachQuestionRightAtItsRate() {
        signUp("13800000016");
        int rights = 0;
        boolean mixed = false;
        // A new activity is built for each of the eight rounds, and the user answers don't know to
        // all five questions, so only the other player scores.
        for (int round = 0; round < 8; round++) {
            PKActivity a = Robolectric.buildActivity(PKActivity.class).setup().get();
            waitFor("opponent", () -> shown(a, R.id.countdown).contains("单词小达人"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            for (int i = 1; i <= 5; i++) {
                int n = i;
                waitFor("question " + n, () -> shown(a, R.id.tv_task_progress).equals(n + "/5"));
                tap(a, R.id.rl_dont_know);
            }
            waitFor("result", () -> a.findViewById(R.id.ll_result).isShown());
            // The part after " : " is the other player's score at ten points per right answer; for
            // example, 40 gives 4.
            int right = Integer.parseInt(shown(a, R.id.tv_score).split(" : ")[1]) / 10;
            rights += right;
            // mixed turns true once any round has between 1 and 4 right, which a player who is
            // always right or always wrong never produces.
            mixed |= right > 0 && right < 5;
        }
        // 40 answers at 60%: about 24 right, and rounds neither all right nor all wrong.
        assertTrue(rights + " right", rights >= 16 && rights <= 32);
        assertTrue(mixed);
    }
}
