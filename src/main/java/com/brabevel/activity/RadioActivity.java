/*
 * Keeps a list of words from one of four sources and a position in it, and plays them with a
 * one-second tick posted on a main-thread handler. setSource fills the words and the list rows and
 * shows the first card. play and pause start and stop the tick. Each tick says the word or example
 * at fixed seconds, counts down the trial and the clock, and moves to the next word. Previous,
 * next and list-row taps go through showWord and restartTick, so the new word starts from its
 * first second.
 */
package com.brabevel.activity;

import android.os.Handler;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.TextItemAdapter;
import com.brabevel.base.BaseActivity;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.study.FragmentRadioSetting;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.module.WordSoundManager;
import com.brabevel.view.MediaPlayIconView;
import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The listening radio: plays the user's words one after another, each word and then its example,
 * with previous and next, a clock that stops the playing, and a listening mode that hides the
 * texts. A user who is no member (plus) listens for the day's trial time only.
 */
public class RadioActivity extends BaseActivity {
    /**
     * Source codes read by setSource. Any value other than LEARNED, FAVOURITE or WRONG falls
     * through to the current book's words.
     */
    public static final int SOURCE_BOOK = 0;
    public static final int SOURCE_LEARNED = 1;
    public static final int SOURCE_FAVOURITE = 2;
    public static final int SOURCE_WRONG = 3;
    /** Seconds that each word plays; its example starts at EXAMPLE_AT. */
    private static final int WORD_SECONDS = 5;
    private static final int EXAMPLE_AT = 2;
    /**
     * Clock options are positions in radio_clock_options: 0 switches the clock off, 1 stops after
     * the current word, and each later one runs for CLOCK_MINUTES at the same position. For
     * example, option 2 gives 10 * 60 = 600 ticks.
     */
    private static final int CLOCK_OFF = 0;
    private static final int CLOCK_AFTER_WORD = 1;
    private static final int[] CLOCK_MINUTES = {0, 0, 10, 20, 30};

    TextView tvCountDown;
    TextView tvWord;
    TextView tvPron;
    ConstraintLayout clBg;
    RecyclerView rvNew;
    RecyclerView rvSetting;
    TextView tvClock;
    SelectableTextView svTran;
    TextView tvTran;
    SelectableTextView svExample;
    TextView tvExample;
    TextView tvAllSense;
    TextView tvProgress;
    TextView tvTrial;
    ImageView ivPlaying;
    RelativeLayout rlLoading;
    ConstraintLayout clWord;
    MediaPlayIconView btnWord;
    MediaPlayIconView btnTran;
    MediaPlayIconView btnExample;
    ImageView ivCollect;
    ImageView ivListening;
    GifView gifListening;
    LinearLayout llSetting;

    /**
     * One handler and one Runnable instance, so removeCallbacks(tick) drops the pending tick and
     * no second chain of ticks can start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private List<SenseFullData> words = new ArrayList<>();
    /**
     * index is the word on show, and second counts the ticks spent on it since showWord reset it.
     * clockLeft counts the clock's seconds left, with 0 meaning no countdown.
     */
    private int index;
    private int second;
    private boolean playing;
    private boolean allSense;
    private boolean playWord = true;
    private boolean playExample = true;
    private int source;
    private int clockLeft;
    private boolean stopAfterWord;
    private TextItemAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_radio;
    }

    @Override
    public void initView() {
        rvSetting.setLayoutManager(new LinearLayoutManager(this));
        rvSetting.setAdapter(new TextItemAdapter(Arrays.asList(getResources().getStringArray(R.array.radio_clock_options)), this::setClock));
        rvNew.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row jumps to that word and restarts the tick, so while playing it plays from
        // its first second.
        listAdapter = new TextItemAdapter(new ArrayList<String>(), position -> {
            showWord(position);
            restartTick();
        });
        rvNew.setAdapter(listAdapter);
        // The favourite is stored as the opposite of the star's current state before the star
        // flips, which keeps store and view in step.
        ivCollect.setOnClickListener(v -> {
            SUserWordDataManager.getInstance().setFavourite(words.get(index), !ivCollect.isSelected());
            ivCollect.setSelected(!ivCollect.isSelected());
        });
        showPlayState();
    }

    @Override
    public void initData() {
        // A user with no learned words starts on the book's words; anyone else starts on the
        // learned ones.
        setSource(SUserWordDataManager.getInstance().getAllLearnedWords().isEmpty() ? SOURCE_BOOK : SOURCE_LEARNED);
        showTrial();
    }

    /** The words to play: the book's, or the learned, favourite or wrong ones. */
    public void setSource(int source) {
        this.source = source;
        SUserWordDataManager data = SUserWordDataManager.getInstance();
        if (source == SOURCE_LEARNED) {
            words = data.getAllLearnedWords();
        } else if (source == SOURCE_FAVOURITE) {
            words = data.getFavouriteWords();
        } else if (source == SOURCE_WRONG) {
            words = data.getWrongWords();
        } else {
            String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
            words = SUserBookManager.getInstance().getBookWords(SUserCacheDataManager.getInstance().getUserDetailInfo(userId).getBookId());
        }
        List<String> rows = new ArrayList<>();
        for (SenseFullData word : words) {
            rows.add(word.getWord() + "  " + word.getMeaning());
        }
        listAdapter.setItems(rows);
        // Changing source stops playing, since index and second belong to the old list.
        pause();
        // An empty list hides the word card and leaves index as it was. play and previous/next
        // check for emptiness before using it.
        if (words.isEmpty()) {
            ToastUtils.show(getString(R.string.radio_no_words));
            clWord.setVisibility(View.INVISIBLE);
        } else {
            clWord.setVisibility(View.VISIBLE);
            showWord(0);
        }
    }

    /** Which parts of each word play. */
    public void setPlayContent(boolean word, boolean example) {
        // Only stored here. tick reads both flags every second, so a change takes effect from the
        // next tick.
        playWord = word;
        playExample = example;
    }

    /** The words playing and which parts of each (the word, the example), as the settings last chose. */
    public int getSource() {
        return source;
    }

    public boolean[] getPlayContent() {
        return new boolean[]{playWord, playExample};
    }

    private void showWord(int position) {
        // The position wraps at both ends: with 10 words, -1 gives (-1 + 10) % 10 = 9 and 10 gives
        // 0. words must not be empty here, or the modulo divides by zero.
        index = (position + words.size()) % words.size();
        // second restarts at 0 so the next tick begins with this word's sound.
        second = 0;
        SenseFullData word = words.get(index);
        tvWord.setText(word.getWord());
        tvPron.setText("/" + word.getPhonetic() + "/");
        tvTran.setText(word.getMeaning());
        svExample.setText(word.getExample());
        tvExample.setText(word.getExampleTran());
        tvProgress.setText(getString(R.string.radio_progress, index + 1, words.size()));
        ivCollect.setSelected(SUserWordDataManager.getInstance().isFavourite(word.getSenseId()));
        showSenses();
        setPlayingPart(null);
    }

    /** All senses: the meanings of the word in every book. */
    private void showSenses() {
        List<String> senses = new ArrayList<>();
        for (SenseFullData sense : SUserBookManager.getInstance().searchWords(words.get(index).getWord())) {
            // searchWords can return other words, so only case-insensitive matches of this word
            // are kept, and each meaning only once.
            if (sense.getWord().equalsIgnoreCase(words.get(index).getWord()) && !senses.contains(sense.getMeaning())) {
                senses.add(sense.getMeaning());
            }
        }
        svTran.setText(TextUtils.join("\n", senses));
        svTran.setVisibility(allSense ? View.VISIBLE : View.GONE);
        tvAllSense.setSelected(allSense);
    }

    private void setPlayingPart(MediaPlayIconView part) {
        // At most one button shows as playing; null clears all three.
        for (MediaPlayIconView view : new MediaPlayIconView[]{btnWord, btnTran, btnExample}) {
            view.setPlaying(view == part);
        }
    }

    private boolean trialOver() {
        // A member never runs out. Anyone else runs out once today's trial time left is at or
        // below zero.
        return !VipAuthManager.getInstance().isVip()
                && SUserCacheDataManager.getInstance().getUserTodayTempData().getHaveTrialRadioTime() <= 0;
    }

    /** The trial's time left today, or that it is over; nothing for a member. */
    private void showTrial() {
        if (VipAuthManager.getInstance().isVip()) {
            tvTrial.setVisibility(View.GONE);
            return;
        }
        // Negative time left shows as 0. For example, 125 seconds shows as 2 minutes and 5
        // seconds.
        int left = Math.max(0, SUserCacheDataManager.getInstance().getUserTodayTempData().getHaveTrialRadioTime());
        tvTrial.setVisibility(View.VISIBLE);
        tvTrial.setText(left == 0 ? getString(R.string.radio_trial_over) : getString(R.string.radio_trial_left, left / 60, left % 60));
    }

    private void play() {
        if (words.isEmpty()) {
            ToastUtils.show(getString(R.string.radio_no_words));
            return;
        }
        // When the trial is over, play only refreshes the trial text and stays paused.
        if (trialOver()) {
            showTrial();
            return;
        }
        playing = true;
        showPlayState();
        restartTick();
    }

    private void pause() {
        playing = false;
        // Dropping the pending tick and stopping the sound together leave nothing playing after a
        // pause.
        handler.removeCallbacks(tick);
        WordSoundManager.getInstance().stop();
        setPlayingPart(null);
        showPlayState();
    }

    private void showPlayState() {
        ivPlaying.setImageResource(playing ? R.drawable.radio_pause : R.drawable.radio_play);
        ivPlaying.setSelected(playing);
    }

    private void restartTick() {
        // Any queued tick is removed before tick runs at once, so a jump never leaves two ticks
        // posted. While paused nothing runs.
        handler.removeCallbacks(tick);
        if (playing) {
            tick();
        }
    }

    /** One second of playing: the word, then its example, then the next word; the trial and the clock count down. */
    private void tick() {
        SenseFullData word = words.get(index);
        if (second == 0 && playWord) {
            setPlayingPart(btnWord);
            WordSoundManager.getInstance().play(word.getWord());
        } else if (second == EXAMPLE_AT && playExample) {
            setPlayingPart(btnExample);
            WordSoundManager.getInstance().play(word.getExample());
        }
        second++;
        // For a non-member, each tick adds one second of used radio time and saves it at once, so
        // the count survives a pause or leaving. When the trial runs out, playing stops before
        // another tick is posted.
        if (!VipAuthManager.getInstance().isVip()) {
            UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
            today.setHaveUseRadioTime(today.getHaveUseRadioTime() + 1);
            SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
            showTrial();
            if (trialOver()) {
                pause();
                return;
            }
        }
        // The clock counts only while above 0. Reaching 0 pauses playing, and since clockLeft
        // stays 0 it does not fire again.
        if (clockLeft > 0) {
            clockLeft--;
            showClock();
            if (clockLeft == 0) {
                pause();
                return;
            }
        }
        if (second >= WORD_SECONDS) {
            // With the after-word option, the clock is reset to off and playing stops at the end
            // of the current word instead of moving on.
            if (stopAfterWord) {
                setClock(CLOCK_OFF);
                pause();
                return;
            }
            showWord(index + 1);
        }
        // Each run posts the next one second later; the early returns above end the chain.
        handler.postDelayed(tick, 1000);
    }

    private void setClock(int option) {
        llSetting.setVisibility(View.GONE);
        // The off and after-word options both map to 0 minutes, so neither starts a countdown.
        stopAfterWord = option == CLOCK_AFTER_WORD;
        clockLeft = CLOCK_MINUTES[option] * 60;
        // Off shows the default clock label; the other options show their own text from the same
        // array.
        tvClock.setText(option == CLOCK_OFF ? getString(R.string.radio_clock) : getResources().getStringArray(R.array.radio_clock_options)[option]);
        showClock();
    }

    private void showClock() {
        tvCountDown.setText(clockLeft > 0 ? getString(R.string.radio_clock_left, clockLeft / 60, clockLeft % 60) : "");
    }

    private void setListening(boolean listening) {
        // Listening mode hides the word card and swaps the still icon for the animated one.
        // INVISIBLE keeps the card's space in the layout.
        clWord.setVisibility(listening ? View.INVISIBLE : View.VISIBLE);
        ivListening.setVisibility(listening ? View.GONE : View.VISIBLE);
        gifListening.setVisibility(listening ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                if (playing) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.iv_pro:
            case R.id.iv_next:
                if (!words.isEmpty()) {
                    // Next adds 1 and previous subtracts 1, and showWord wraps both ends.
                    showWord(index + (view.getId() == R.id.iv_next ? 1 : -1));
                    restartTick();
                }
                break;
            case R.id.iv_clock:
            case R.id.tv_clock:
                llSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
            case R.id.cl_bg:
                llSetting.setVisibility(View.GONE);
                break;
            case R.id.iv_setting:
            case R.id.tv_title:
                loadRootFragment(R.id.fl_container, new FragmentRadioSetting());
                break;
            case R.id.iv_listening:
            case R.id.tv_listening:
                // The gif's visibility stands for the mode, so the text and the icon both toggle
                // it.
                setListening(gifListening.getVisibility() != View.VISIBLE);
                break;
            case R.id.gif_listening:
                setListening(false);
                break;
            case R.id.tv_all_sense:
                allSense = !allSense;
                showSenses();
                break;
            case R.id.tv_progress:
                rvNew.setVisibility(rvNew.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** The membership page, where the plus that lifts the trial's limit is bought. */
    public void buyPlus() {
        // Playing stops before the membership page opens over the radio.
        pause();
        loadRootFragment(R.id.fl_container, FragmentPlus.newInstance(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The trial text is refreshed on return, for example from the membership page, where
        // becoming a member hides it.
        showTrial();
    }

    @Override
    protected void onDestroy() {
        // Pausing removes the pending tick, so none runs on the destroyed activity, and stops the
        // sound.
        pause();
        super.onDestroy();
    }
}
