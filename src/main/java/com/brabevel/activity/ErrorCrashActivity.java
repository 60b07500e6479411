/*
 * Drives one error-crash round on top of BaseStudyActivity. initData wires the option list and
 * loads the crash words. The showWord, onAnswer and onRoundFinished overrides only decide which
 * views each card and answer shows. The public methods are click handlers that hand on to the base
 * class's next-word, ease-out and sound methods.
 */
package com.brabevel.activity;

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
import com.brabevel.module.SUserCacheDataManager;
import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;

/**
 * Error crash: the selected words (SENSE_IDS) or all wrong words again, each with four meanings.
 * A right choice crushes the word, which leaves the error list; a wrong one or "don't know" brings
 * it back at the end. Easing out crushes it without an answer, behind the membership check.
 */
public class ErrorCrashActivity extends BaseStudyActivity {
    ScrollView svAnswer;
    ImageView ivBack;
    RelativeLayout rlAffix;
    ListView lvAffix;
    TextView tvTaskProgress;
    TextView tvTimer;
    TextView sense_count;
    ListView lvSelector;
    RelativeLayout rlAnswerArea;
    RelativeLayout rlAnswer;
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
    RelativeLayout rlMask;
    RelativeLayout rlLoading;
    RelativeLayout rlEaseOut;
    TextView tvEaseOut;
    TextView tvTrialTip;
    TextView tvCloseTrial;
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
        return R.layout.activity_error_crash;
    }

    @Override
    public void initData() {
        // The tap hands the list and the row's position to choose. The listener is set once,
        // before loadCrashWords brings up the first card.
        lvSelector.setOnItemClickListener((parent, view, position, id) -> choose(lvSelector, position));
        loadCrashWords();
    }

    @Override
    protected void showWord() {
        showCrashProgress();
        showOptions(lvSelector, currentSense());
        fillAnswer(currentSense());
        // Each new card starts with the answer hidden and the option list visible again, undoing
        // what onAnswer hid for the previous card.
        setAnswerShown(false);
        lvSelector.setVisibility(View.VISIBLE);
        // The ease-out row shows for a member (word-link status set) or while today's trial count
        // is above zero. A non-member with 0 left sees no row; one with 2 left sees it with 2 in
        // its text.
        boolean member = SUserCacheDataManager.getInstance().getCurLoginUserInfo().isWordLinkStatus();
        int left = SUserCacheDataManager.getInstance().getUserTodayTempData().getTodayTrialEaseOutCount();
        tvEaseOut.setText(getString(R.string.crash_ease_out, left));
        rlEaseOut.setVisibility(member || left > 0 ? View.VISIBLE : View.GONE);
        showTrialTip(false);
    }

    @Override
    protected void onAnswer(boolean right) {
        // After a choice the options and the ease-out row are hidden, so the same card can't be
        // chosen or eased out again. continueAfterSelect then moves on through nextWord.
        crush(right);
        lvSelector.setVisibility(View.GONE);
        rlEaseOut.setVisibility(View.GONE);
        showTrialTip(true);
    }

    @Override
    protected void onRoundFinished() {
        finishCrash();
    }

    public void continueAfterSelect() {
        nextWord();
    }

    public void clickEaseOut() {
        easeOut();
    }

    public void playEngDefine() {
        playWord(tranHornGif);
    }

    public void playExample() {
        playExampleSound(examHornGif);
    }
}
