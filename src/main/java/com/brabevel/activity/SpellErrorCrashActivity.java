/*
 * Runs the error-crash spelling round through the hooks of BaseStudyActivity. initData wires the
 * keyboard action to submitSpell and leaves loading the words to loadCrashWords. Before each word,
 * showWord clears the input and hides the user's spelling and the affix tip. After a spelling is
 * judged, onAnswer reveals the letters and hands the result to crush. onRoundFinished ends the
 * round with finishCrash. The view fields are the layout's widgets.
 */
package com.brabevel.activity;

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
import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;

/**
 * Error crash by spelling: the selected words (SENSE_IDS) or all wrong words again. A right
 * spelling crushes the word, which leaves the error list; a wrong one or "don't know" brings it
 * back at the end.
 */
public class SpellErrorCrashActivity extends BaseStudyActivity {
    ScrollView svAnswer;
    TextView tvTran;
    ListView lvAffix;
    RelativeLayout rlAffix;
    ImageView ivBack;
    TextView tvTaskProgress;
    TextView tvTimer;
    LinearLayout llWord;
    ImageView iv_pronunciation;
    LinearLayout llQuestion;
    TextView tvReciteGraspDegree;
    TextView tv_my_spell;
    EditText et_input_answer;
    TextView sense_count;
    RelativeLayout rlAnswerArea;
    RelativeLayout rlAnswer;
    RelativeLayout rl_sense_score;
    ImageView ivCollect;
    RelativeLayout rlAnswerEngTran;
    ImageView ivTran;
    GifView tranHornGif;
    ImageView ivHornTran;
    SelectableTextView tvAnswerEngTran;
    TextView tvTranWithPosp;
    TextView tvExampleTran;
    RelativeLayout rl_example;
    RelativeLayout rlHornExample;
    ImageView ivExample;
    GifView examHornGif;
    ImageView ivHornExample;
    SelectableTextView tvAnswerExample;
    RelativeLayout rlDontKnow;
    TextView tvMiddleTips;
    TextView tvCountdown;
    TextView tvAffixTip;
    RelativeLayout rlMask;
    RelativeLayout rlLoading;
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_error_crash;
    }

    @Override
    public void initData() {
        // Any editor action submits the spelling, whatever its actionId, and returning true
        // consumes it; the PK screen, by contrast, reacts only to the done key.
        et_input_answer.setOnEditorActionListener((v, actionId, event) -> {
            continueAfterSelect();
            return true;
        });
        loadCrashWords();
    }

    @Override
    protected void showWord() {
        showCrashProgress();
        // The last argument is false here, before an answer, and true in onAnswer once the word
        // has been judged.
        showLetters(llWord, currentSense(), false);
        tvTran.setText(currentSense().getMeaning());
        // Clearing the input keeps the last word's spelling from being submitted for this one.
        et_input_answer.setText("");
        ll_my_spell.setVisibility(View.GONE);
        tvAffixTip.setVisibility(View.GONE);
        // The answer area is filled for the current sense now but stays hidden by
        // setAnswerShown(false).
        fillAnswer(currentSense());
        setAnswerShown(false);
    }

    @Override
    protected void onAnswer(boolean right) {
        showLetters(llWord, currentSense(), true);
        // The affix tip shows only while the affix panel rlAffix is not visible, so the two never
        // show together.
        tvAffixTip.setVisibility(rlAffix.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Unlike SpellPractiseActivity, nothing is recorded and the answer area is not shown here;
        // the result goes only to crush.
        crush(right);
    }

    @Override
    protected void onRoundFinished() {
        finishCrash();
    }

    public void continueAfterSelect() {
        // submitSpell reads the typed word from et_input_answer and is given tv_my_spell to show
        // the user's spelling.
        submitSpell(et_input_answer, tv_my_spell);
    }

    public void playQuestionSound() {
        playWord(tranHornGif);
    }

    public void playEngDefine() {
        // Makes the same call as playQuestionSound, playing the word with the translation horn
        // GIF.
        playWord(tranHornGif);
    }

    public void playExample() {
        playExampleSound(examHornGif);
    }
}
