/*
 * Spells today's task on the hooks of BaseStudyActivity. total adds the words already learned
 * today to those left, so the progress covers the whole day. Before each word, showWord resets the
 * input and shows the grasp degree from the user's cached spell result for today. After a spelling
 * is judged, onAnswer records the answer, rereads that degree and shows the answer area. When no
 * words are left, onRoundFinished shows the spell result page.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.ChallengeResult;
import com.brabevel.eventbus.RefreshRecitePage;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Spells today's task: the meaning and a blank a letter, the user types the word. A right
 * spelling counts the word as done, a wrong one or "don't know" as wrong; either way it is learned
 * today. The last word opens the result page.
 */
public class SpellPractiseActivity extends BaseStudyActivity {
    ScrollView sv;
    TextView tvTran;
    ListView lvAffix;
    EditText et_input_answer;
    RelativeLayout rlAffix;
    RelativeLayout rl_answer_area;
    RelativeLayout rl_answer;
    SelectableTextView tv_answer_example;
    SelectableTextView tv_answer_eng_tran;
    ImageView iv_tran;
    ImageView iv_example;
    RelativeLayout rl_example;
    TextView tv_tran_with_posp;
    TextView tv_example_tran;
    TextView tv_my_spell;
    TextView sense_count;
    LinearLayout ll_question;
    FrameLayout fl_question;
    RelativeLayout rl_sense_score;
    TextView tv_recite_grasp_degree;
    RelativeLayout rl_function;
    TextView tv_timer;
    TextView tv_sense_study_tip;
    TextView tvAffixTip;
    RelativeLayout rl_result;
    TextView tv_focus_count;
    ImageView iv_collect;
    RelativeLayout rl_dont_know;
    TextView tv_middle_tips;
    TextView tv_function_name;
    TextView tvCountdown;
    TextView tv_focus_time;
    ImageView iv_pronunciation;
    View rootView;
    ImageView iv_back;
    RelativeLayout rl_focus_result;
    RelativeLayout rl_result_title;
    RelativeLayout rl_mask;
    RelativeLayout rl_info;
    RecyclerView rv_share;
    SimpleDraweeView iv_avatar;
    TextView tv_user_name;
    TextView tv_current_time;
    TextView tv_task_type;
    TextView tv_task_progress;
    ImageView iv_horn_tran;
    ImageView iv_horn_example;
    ImageView stamp_focus_complete;
    RelativeLayout rl_tran;
    RelativeLayout rl_answer_eng_tran;
    RelativeLayout rl_horn_example;
    GifView examHornGif;
    GifView tranHornGif;
    RelativeLayout rl_finish_book;
    RelativeLayout rl_finish_book_back;
    TextView tv_bookname;
    TextView tv_book_total_word;
    LinearLayout ll_word;
    LinearLayout ll_my_spell;
    RecyclerView rvSkin;
    FrameLayout flChooseSkin;
    ImageView ivCloseChangeSkin;
    TextView tvSkin;
    ImageView ivSkin;
    ConstraintLayout clLeave;
    ImageView ivLeave;
    TextView tvLeaveTitle;
    TextView tvLeaveContent;

    /**
     * Fixed once in initData; showWord shows total - leftCount() of it as done.
     */
    private int total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_practise;
    }

    @Override
    public void initData() {
        words = todayTask();
        // For example, 5 words learned earlier today and 15 left in the task make a total of 20.
        total = SUserWordDataManager.getInstance().getTodayLearnedWords().size() + words.size();
        et_input_answer.setOnEditorActionListener((v, actionId, event) -> {
            continueAfterSelect();
            return true;
        });
        // An empty task goes straight to the result page without showing a word.
        if (words.isEmpty()) {
            onRoundFinished();
        } else {
            showWord();
        }
    }

    @Override
    protected void showWord() {
        // With a total of 20 and 15 words left, the progress reads 5 of 20.
        showProgress(total - leftCount(), total);
        showLetters(ll_word, currentSense(), false);
        tvTran.setText(currentSense().getMeaning());
        et_input_answer.setText("");
        ll_my_spell.setVisibility(View.GONE);
        showGraspDegree();
        tvAffixTip.setVisibility(View.GONE);
        fillAnswer(currentSense());
        setAnswerShown(false);
    }

    /** Today's right spellings of all spellings, once there are any. */
    private void showGraspDegree() {
        ChallengeResult result = SUserCacheDataManager.getInstance().getUserTodayTempData().getSpellTypeResult();
        // A missing result counts as no spellings, so the score stays hidden.
        int count = result == null ? 0 : result.getRightNum() + result.getWrongNum();
        // The score row shows only after today's first spelling.
        rl_sense_score.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // This guard keeps the division from running on zero or a null result. The percentage is
        // integer-truncated: 2 right of 3 gives 200 / 3 = 66.
        if (count > 0) {
            tv_recite_grasp_degree.setText(getString(R.string.spell_grasp_degree, result.getRightNum() * 100 / count));
        }
    }

    @Override
    protected void onAnswer(boolean right) {
        // The answer is recorded before showGraspDegree rereads today's result from the cache.
        recordAnswer(right, true);
        showLetters(ll_word, currentSense(), true);
        showGraspDegree();
        tvAffixTip.setVisibility(rlAffix.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setAnswerShown(true);
    }

    @Override
    protected void onRoundFinished() {
        // The result page is labelled with the spell task type string.
        showResult(R.string.recite_task_type_spell);
    }

    public void continueAfterSelect() {
        submitSpell(et_input_answer, tv_my_spell);
    }

    public void clickQuestion() {
        playWord(tranHornGif);
    }

    public void playEngDefine() {
        playWord(tranHornGif);
    }

    public void playAnswerExample() {
        playExampleSound(examHornGif);
    }

    /** Goes on with the same task by reciting. */
    public void function() {
        // Finishing this activity after starting ReciteActivity means back does not return to the
        // spelling page.
        startActivity(new Intent(this, ReciteActivity.class));
        finish();
    }

    public void back() {
        // Leaving goes through askLeave instead of finishing at once.
        askLeave();
    }

    /**
     * EventBus delivers this event on the main thread, which the view change below needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRecitePage event) {
        // The view is looked up by id when the event arrives; it has no field.
        findViewById(R.id.tv_write_experience).setVisibility(View.GONE);
    }
}
