/*
 * Runs today's recite task on BaseStudyActivity. initData takes the task's words and fixes the
 * total. The overridden showWord sets up each card, onAnswer reacts to a choice, and
 * onRoundFinished shows the result. After a right answer the card shows either the ease-out panel,
 * which closeEaseOut dismisses to move on, or the answer and its translation. The other methods
 * are click handlers plus an event handler that hides the write-experience view.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.eventbus.RefreshRecitePage;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Recites today's task: a word card with four meanings to choose from. A right choice eases the
 * word out where the user's config asks for it and the membership check lets it, else shows the
 * answer; a wrong one or "don't know" shows the answer and counts the word as wrong. Every word answered counts as learned today; the
 * last one opens the result page.
 */
public class ReciteActivity extends BaseStudyActivity {
    ScrollView svAnswer;
    ImageView iconT;
    RelativeLayout rlAffix;
    ListView lvAffix;
    ListView lv_selector;
    RelativeLayout rl_answer_area;
    RelativeLayout rlEaseOut;
    TextView tvEaseOut;
    RelativeLayout rl_example;
    SelectableTextView tv_answer_example;
    TextView tv_example_tran;
    SelectableTextView tv_answer_eng_tran;
    ImageView iv_tran;
    ImageView iv_example;
    TextView tv_tran_with_posp;
    TextView sense_count;
    RelativeLayout rl_function;
    TextView tv_timer;
    TextView tvTrialTip;
    TextView tvCloseTrial;
    RelativeLayout rl_result;
    TextView tv_focus_count;
    ImageView iv_collect;
    RelativeLayout rl_dont_know;
    TextView tv_middle_tips;
    TextView tv_function_name;
    TextView tvCountdown;
    TextView tv_focus_time;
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
    RelativeLayout rl_answer;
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
     * Words learned earlier today plus those still in the task, fixed at the start so progress
     * counts from the day's first word.
     */
    private int total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recite;
    }

    @Override
    public void initData() {
        words = todayTask();
        // With 10 words learned today and 20 in the task, total is 30 and the first card shows 10
        // of 30.
        total = SUserWordDataManager.getInstance().getTodayLearnedWords().size() + words.size();
        lv_selector.setOnItemClickListener((parent, view, position, id) -> choose(lv_selector, position));
        // An empty task goes straight to the result page without showing a card.
        if (words.isEmpty()) {
            onRoundFinished();
        } else {
            showWord();
        }
    }

    @Override
    protected void showWord() {
        // Progress is total minus the words still left, as leftCount gives them.
        showProgress(total - leftCount(), total);
        showOptions(lv_selector, currentSense());
        fillAnswer(currentSense());
        setAnswerShown(false);
        lv_selector.setVisibility(View.VISIBLE);
        rl_tran.setVisibility(View.GONE);
        showTrialTip(false);
    }

    @Override
    protected void onAnswer(boolean right) {
        // The answer is recorded before the ease-out check, so an eased-out word is still
        // recorded.
        recordAnswer(right, false);
        // Ease-out needs a right answer, the user's ease-out setting and a passing useEaseOut. The
        // options then stay hidden under the panel until closeEaseOut moves to the next word.
        if (right && SUserCacheDataManager.getInstance().getUserConfigInfo().isEaseOutModel() && useEaseOut()) {
            rlEaseOut.setVisibility(View.VISIBLE);
            return;
        }
        lv_selector.setVisibility(View.GONE);
        rl_tran.setVisibility(View.VISIBLE);
        setAnswerShown(true);
        showTrialTip(true);
    }

    @Override
    protected void onRoundFinished() {
        showResult(R.string.recite_task_type_recite);
    }

    public void closeEaseOut() {
        rlEaseOut.setVisibility(View.GONE);
        nextWord();
    }

    public void playAnswerDefine() {
        playWord(tranHornGif);
    }

    public void playAnswerExample() {
        playExampleSound(examHornGif);
    }

    /** Goes on with the same task by spelling. */
    public void function() {
        startActivity(new Intent(this, SpellPractiseActivity.class));
        // Finishing here means back from spelling does not return to this page.
        finish();
    }

    public void guide() {
        rl_mask.setVisibility(View.VISIBLE);
    }

    public void back() {
        askLeave();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRecitePage event) {
        findViewById(R.id.tv_write_experience).setVisibility(View.GONE);
    }
}
