package com.brabevel.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.bean.ChallengeResult;
import com.brabevel.callback.MyCallBack;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.eventbus.RefreshFragmentStudy;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.GDateUtil;
import com.cunoraz.gifview.library.GifView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * What the recite, spell and error crash screens share: the word's answer card with its
 * translations and sounds, the favourite star, the study timer, the skins, the leave page and the
 * affix list. Each screen names its own bound fields; the parts here are found by their ids, which
 * all four layouts hold.
 */
public abstract class BaseStudyActivity extends BaseActivity {
    private final Handler timerHandler = new Handler();
    private int studySeconds;
    private MediaPlayer mediaPlayer;
    private boolean showTran;
    private boolean showExampleTran;
    private TextView optionHeader;
    private boolean trialClosed;

    /** The words of this round, in the order shown, and the one on the card. */
    protected List<SenseFullData> words = new ArrayList<>();
    protected int index;

    /** Fills the card for the current word, its question first. */
    protected abstract void showWord();

    /** Takes the answer to the current word, right or wrong. */
    protected abstract void onAnswer(boolean right);

    /** All words of the round are done. */
    protected abstract void onRoundFinished();

    /** The word on the card, null when there is none. */
    protected SenseFullData currentSense() {
        return index < words.size() ? words.get(index) : null;
    }

    /** How many words of this round are left, for the leave page. */
    protected int leftCount() {
        return words.size() - index;
    }

    protected void nextWord() {
        index++;
        if (currentSense() == null) {
            onRoundFinished();
        } else {
            showWord();
        }
    }

    /** Before the answer: the word counts as not known and its answer shows. After it: the next word. */
    public void dontKnow() {
        if (currentSense() == null) {
            return;
        }
        if (isAnswerShown()) {
            nextWord();
        } else {
            onAnswer(false);
        }
    }

    @Override
    public void initView() {
        applySkin(SUserCacheDataManager.getInstance().getUserConfigInfo().getSkin());
        showTime();
        timerHandler.postDelayed(timer, 1000);
    }

    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            studySeconds++;
            showTime();
            timerHandler.postDelayed(this, 1000);
        }
    };

    private void showTime() {
        ((TextView) findViewById(R.id.tv_timer)).setText(getString(R.string.recite_timer, studySeconds / 60, studySeconds % 60));
    }

    /** Stops the timer and adds the time of this round to today's study time, once. */
    protected void stopStudyTime() {
        timerHandler.removeCallbacks(timer);
        SUserWordDataManager.getInstance().addTodayStudyTime(studySeconds);
        studySeconds = 0;
    }

    /** The study tab shows the new counts once a study screen closes. */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshFragmentStudy(0));
    }

    @Override
    protected void onDestroy() {
        stopStudyTime();
        releasePlayer();
        super.onDestroy();
    }

    // ---------------------------------------------------------------- the card

    protected void showProgress(int done, int total) {
        ((TextView) findViewById(R.id.tv_task_progress)).setText(getString(R.string.recite_progress, done, total));
    }

    /** Fills the answer card with the word and its meaning; the example's translation waits for a tap. */
    protected void fillAnswer(SenseFullData sense) {
        ((TextView) findViewById(R.id.tv_answer_eng_tran)).setText(sense.getWord() + "  /" + sense.getPhonetic() + "/");
        ((TextView) findViewById(R.id.tv_answer_example)).setText(sense.getExample());
        ((TextView) findViewById(R.id.sense_count)).setText(getString(R.string.recite_sense_count, senses(sense).length));
        showTran = true;
        showExampleTran = false;
        showTranText();
        findViewById(R.id.iv_collect).setSelected(SUserWordDataManager.getInstance().isFavourite(sense.getSenseId()));
        fillAffix(sense);
    }

    protected void setAnswerShown(boolean shown) {
        findViewById(R.id.rl_answer_area).setVisibility(shown ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_all_sense).setVisibility(shown ? View.VISIBLE : View.GONE);
        // On the spell screens continue also hands in the spelling.
        findViewById(R.id.rl_continue).setVisibility(shown || findViewById(R.id.et_input_answer) != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_dont_know).setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    /** Keeps a recite or spell answer in the word data and in today's result of that challenge. */
    protected void recordAnswer(boolean right, boolean spell) {
        SenseFullData sense = currentSense();
        SUserWordDataManager.getInstance().learnWord(sense, right);
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        ChallengeResult result = spell ? today.getSpellTypeResult() : today.getReadTypeResult();
        result = result == null ? new ChallengeResult() : result;
        result.addAnswer(right);
        String ids = spell ? today.getSpellChallengeSenseIds() : today.getReadChallengeSenseIds();
        ids = TextUtils.isEmpty(ids) ? String.valueOf(sense.getSenseId()) : ids + "," + sense.getSenseId();
        if (spell) {
            today.setSpellTypeResult(result);
            today.setSpellChallengeSenseIds(ids);
        } else {
            today.setReadTypeResult(result);
            today.setReadChallengeSenseIds(ids);
        }
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
    }

    /** The meaning picked in the option list: right or wrong; the header and a second pick count for nothing. */
    protected void choose(ListView listView, int position) {
        Object item = listView.getItemAtPosition(position);
        if (item instanceof String && !isAnswerShown()) {
            onAnswer(item.equals(currentSense().getMeaning()));
        }
    }

    /** Hands in the spelling, or goes on once the answer shows; an empty spelling is refused. */
    protected void submitSpell(EditText etInput, TextView tvMySpell) {
        if (isAnswerShown()) {
            nextWord();
            return;
        }
        String spell = etInput.getText().toString();
        if (spell.trim().isEmpty()) {
            ToastUtils.show(getString(R.string.spell_empty));
            return;
        }
        boolean right = isRightSpell(currentSense(), spell);
        showMySpell(tvMySpell, spell, right);
        onAnswer(right);
    }

    // ---------------------------------------------------------------- error crash

    public static final String SENSE_IDS = "SENSE_IDS";
    private int crushed;
    private int crashTotal;

    /** The words handed on by sense id (the words selected in a list), else all wrong words. */
    protected void loadCrashWords() {
        int[] senseIds = getIntent().getIntArrayExtra(SENSE_IDS);
        if (senseIds == null) {
            words.addAll(SUserWordDataManager.getInstance().getWrongWords());
        } else {
            for (int senseId : senseIds) {
                SenseFullData sense = SUserWordDataManager.sense(senseId);
                if (sense != null) {
                    words.add(sense);
                }
            }
        }
        crashTotal = words.size();
        findViewById(R.id.rl_loading).setVisibility(View.GONE);
        if (words.isEmpty()) {
            ToastUtils.show(getString(R.string.crash_no_word));
            finish();
        } else {
            showWord();
        }
    }

    protected void showCrashProgress() {
        showProgress(crushed, crashTotal);
    }

    /** A right answer crushes the word: it leaves the error list. A wrong one comes again at the end. */
    protected void crush(boolean right) {
        if (right) {
            SUserWordDataManager.getInstance().clearWrongWords(Collections.singletonList(currentSense()));
            crushed++;
        } else {
            words.add(currentSense());
        }
        showCrashProgress();
        setAnswerShown(true);
    }

    /** Eases the word out: crushed with no answer, while the membership check lets it. */
    protected void easeOut() {
        if (currentSense() == null) {
            return;
        }
        if (useEaseOut()) {
            crush(true);
            nextWord();
        } else {
            ToastUtils.show(getString(R.string.crash_ease_out_used_up));
        }
    }

    protected void finishCrash() {
        ToastUtils.show(getString(R.string.crash_finish));
        finish();
    }

    public void finishRecite() {
        askLeave();
    }

    protected boolean isAnswerShown() {
        return findViewById(R.id.rl_answer_area).getVisibility() == View.VISIBLE;
    }

    private static String[] senses(SenseFullData sense) {
        // "n. 雨 v. 下雨": a sense begins with its part of speech, or after a semicolon.
        return sense.getMeaning().split("[;；]\\s*|\\s+(?=[a-z]+\\.\\s)");
    }

    private void showTranText() {
        SenseFullData sense = currentSense();
        ((TextView) findViewById(R.id.tv_tran_with_posp)).setText(showTran ? sense.getMeaning() : getString(R.string.recite_tran_hint));
        ((TextView) findViewById(R.id.tv_example_tran)).setText(showExampleTran ? sense.getExampleTran() : getString(R.string.recite_example_tran_hint));
    }

    public void onTvTranClicked() {
        showTran = !showTran;
        showTranText();
    }

    /** The meaning over the spelling, hidden or shown by a tap. */
    public void onTvTopTranClicked() {
        TextView tvTopTran = findViewById(R.id.tv_top_tran);
        boolean shown = tvTopTran.getText().toString().equals(currentSense().getMeaning());
        tvTopTran.setText(shown ? getString(R.string.recite_tran_hint) : currentSense().getMeaning());
    }

    public void onTvExamTranClicked() {
        showExampleTran = !showExampleTran;
        showTranText();
    }

    /** Shows every sense of the word, one a line, with the example's translation. */
    public void allSense() {
        showTran = true;
        showExampleTran = true;
        showTranText();
        ((TextView) findViewById(R.id.tv_tran_with_posp)).setText(TextUtils.join("\n", senses(currentSense())));
    }

    public void collect() {
        SenseFullData sense = currentSense();
        if (sense == null) {
            return;
        }
        boolean favourite = !SUserWordDataManager.getInstance().isFavourite(sense.getSenseId());
        SUserWordDataManager.getInstance().setFavourite(sense, favourite);
        findViewById(R.id.iv_collect).setSelected(favourite);
        ToastUtils.show(getString(favourite ? R.string.collect_added : R.string.collect_removed));
    }

    /** Three other meanings of the book and the right one, in an order fixed for the word. */
    protected List<String> options(SenseFullData sense) {
        List<String> others = new ArrayList<>();
        for (SenseFullData word : SUserBookManager.getInstance().getBookWords(sense.getBookId())) {
            if (!word.getMeaning().equals(sense.getMeaning())) {
                others.add(word.getMeaning());
            }
        }
        Random random = new Random(sense.getSenseId());
        Collections.shuffle(others, random);
        List<String> options = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
        options.add(random.nextInt(options.size() + 1), sense.getMeaning());
        return options;
    }

    protected void showOptions(ListView listView, SenseFullData sense) {
        if (optionHeader == null) {
            optionHeader = (TextView) LayoutInflater.from(this).inflate(R.layout.item_recite_option, listView, false);
            optionHeader.setTextSize(26);
            optionHeader.setBackgroundResource(R.drawable.recite_card);
            listView.addHeaderView(optionHeader, null, false);
        }
        optionHeader.setText(sense.getWord() + "\n/" + sense.getPhonetic() + "/");
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_recite_option, options(sense)));
    }

    /**
     * The result page of a finished task: today's words and study time, who and when, the share
     * row; over it the book's end when no word of the book is left.
     */
    protected void showResult(int taskType) {
        stopStudyTime();
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userId);
        ((TextView) findViewById(R.id.tv_focus_count)).setText(getString(R.string.recite_focus_count, words.getTodayLearnedWords().size()));
        ((TextView) findViewById(R.id.tv_focus_time)).setText(getString(R.string.recite_focus_time, words.getTodayStudyTime() / 60));
        ((TextView) findViewById(R.id.tv_user_name)).setText(detail.getNickName());
        SimpleDraweeView avatar = findViewById(R.id.iv_avatar);
        if (detail.getAvatar().startsWith(CommonUtil.DEFAULT_AVATAR_PREFIX)) {
            avatar.setActualImageResource(CommonUtil.DEFAULT_AVATARS[Integer.parseInt(detail.getAvatar().substring(CommonUtil.DEFAULT_AVATAR_PREFIX.length()))]);
        } else if (!detail.getAvatar().isEmpty()) {
            avatar.setImageURI(detail.getAvatar());
        }
        ((TextView) findViewById(R.id.tv_current_time)).setText(GDateUtil.getCurStandardShortDate());
        ((TextView) findViewById(R.id.tv_task_type)).setText(taskType);
        ShareManager.getInstance().showReciteShareDIYPlatform(findViewById(R.id.rv_share), this, findViewById(R.id.rl_focus_result));
        findViewById(R.id.rl_result).setVisibility(View.VISIBLE);
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(detail.getBookId());
        if (book != null && words.getUnlearnedWords(book.getId()).isEmpty()) {
            ((TextView) findViewById(R.id.tv_bookname)).setText(book.getName());
            ((TextView) findViewById(R.id.tv_book_total_word)).setText(getString(R.string.recite_book_total_word, book.getWordCount()));
            findViewById(R.id.rl_finish_book).setVisibility(View.VISIBLE);
        }
    }

    public void closeFinishBook() {
        findViewById(R.id.rl_finish_book).setVisibility(View.GONE);
    }

    public void resultBack() {
        finish();
    }

    /** The words of today's task; none, with a word why, when the user has no book or plan. */
    protected List<SenseFullData> todayTask() {
        String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userId);
        if (detail.getBookId() == 0 || detail.getEveryDayPlan() == 0) {
            ToastUtils.show(getString(R.string.recite_no_book));
            return new ArrayList<>();
        }
        return SUserWordDataManager.getInstance().getTodayStudyWords();
    }

    // ---------------------------------------------------------------- spelling

    /** One blank a letter; the letters show once the answer is. */
    protected void showLetters(ViewGroup llWord, SenseFullData sense, boolean reveal) {
        llWord.removeAllViews();
        for (char letter : sense.getWord().toCharArray()) {
            TextView view = new TextView(this);
            view.setText(reveal || letter == ' ' ? String.valueOf(letter) : "_");
            view.setTextSize(24);
            view.setPadding(4, 0, 4, 0);
            llWord.addView(view);
        }
    }

    /** A spelling is right when it is the word, case and outer spaces aside. */
    protected static boolean isRightSpell(SenseFullData sense, String spell) {
        return sense.getWord().equalsIgnoreCase(spell.trim());
    }

    protected void showMySpell(TextView tvMySpell, String spell, boolean right) {
        ((View) tvMySpell.getParent()).setVisibility(View.VISIBLE);
        tvMySpell.setText(getString(R.string.spell_my_spell, spell));
        tvMySpell.setTextColor(getResources().getColor(right ? R.color.recite_right : R.color.recite_wrong));
    }

    // ---------------------------------------------------------------- affixes

    /**
     * Fills the affix list with the prefixes and suffixes of the word; shown, where the user's
     * config asks for affixes, to a user who has the affix function, or for a trial.
     */
    protected boolean fillAffix(SenseFullData sense) {
        List<String> affixes = new ArrayList<>();
        List<Integer> affixIds = new ArrayList<>();
        String word = sense.getWord().toLowerCase();
        String[] entries = getResources().getStringArray(R.array.recite_affixes);
        for (int i = 0; i < entries.length; i++) {
            String entry = entries[i];
            String affix = entry.substring(0, entry.indexOf(' '));
            String part = affix.replace("-", "");
            if (word.length() > part.length() + 2 && (affix.endsWith("-") ? word.startsWith(part) : word.endsWith(part))) {
                affixes.add(entry);
                affixIds.add(i);
            }
        }
        ListView lvAffix = findViewById(R.id.lv_affix);
        lvAffix.setAdapter(new ArrayAdapter<>(this, R.layout.item_recite_option, affixes));
        // A row opens the affix's page, with the words that have it.
        lvAffix.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SearchWordActivity.class)
                .putExtra(SearchWordActivity.FROM, 2)
                .putExtra(SearchWordActivity.AFFIX_ID, affixIds.get(position))
                .putExtra(SearchWordActivity.SENSE_ID, sense.getSenseId())
                .putExtra(SearchWordActivity.CLICK_INDEX, position)));
        boolean show = !affixes.isEmpty() && SUserCacheDataManager.getInstance().getUserConfigInfo().isAffixModel()
                && SUserCacheDataManager.getInstance().getCurLoginUserInfo().isWordLinkStatus();
        findViewById(R.id.rl_affix).setVisibility(show ? View.VISIBLE : View.GONE);
        return !affixes.isEmpty();
    }

    /**
     * The trial tip, with the answer, for a user who asks for affixes without the affix function
     * while today's trials last and the word has affixes, unless the user said no to it here.
     */
    protected void showTrialTip(boolean shown) {
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        boolean show = shown && !trialClosed && SUserCacheDataManager.getInstance().getUserConfigInfo().isAffixModel()
                && !SUserCacheDataManager.getInstance().getCurLoginUserInfo().isWordLinkStatus()
                && today.isHasTrialAffix() && ((ListView) findViewById(R.id.lv_affix)).getCount() > 0;
        TextView tvTrialTip = findViewById(R.id.tv_trial_tip);
        tvTrialTip.setText(getString(R.string.recite_trial_tip, today.getTrialAffixNum() - today.getHasTrialAffix()));
        for (int id : new int[]{R.id.tv_trial_tip, R.id.tv_close_trial, R.id.icon_t}) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** Uses one of today's trials: the affix list shows for this word. */
    public void clickTrialTip() {
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        if (today.isHasTrialAffix()) {
            today.useTrialAffix();
            SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
            findViewById(R.id.rl_affix).setVisibility(View.VISIBLE);
        }
        showTrialTip(false);
    }

    public void clickNotTrial() {
        trialClosed = true;
        showTrialTip(false);
    }

    /**
     * Whether a card may be eased out: always with the affix function, else while today's free
     * ease-outs last, one of which it uses.
     */
    protected boolean useEaseOut() {
        if (SUserCacheDataManager.getInstance().getCurLoginUserInfo().isWordLinkStatus()) {
            return true;
        }
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        if (today.getTodayTrialEaseOutCount() <= 0) {
            return false;
        }
        today.trialEaseOut();
        SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
        return true;
    }

    // ---------------------------------------------------------------- sounds

    /** Plays the word's sound at the user's speed; a word without an audio file plays nothing. */
    protected void playWord(GifView gif) {
        play("audio/" + currentSense().getWord() + ".mp3", gif);
    }

    /** Plays the example's sound; an example without an audio file plays nothing. */
    protected void playExampleSound(GifView gif) {
        play("audio/example_" + currentSense().getSenseId() + ".mp3", gif);
    }

    private void play(String asset, GifView gif) {
        releasePlayer();
        try (AssetFileDescriptor fd = getAssets().openFd(asset)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setOnCompletionListener(mp -> gif.pause());
            mediaPlayer.prepare();
            float speed = Float.parseFloat(SUserCacheDataManager.getInstance().getUserConfigInfo().getAudioSpeed());
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            mediaPlayer.start();
            gif.play();
        } catch (IOException missing) {
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // ---------------------------------------------------------------- skins, mask and leave page

    public void showChangeSkin() {
        RecyclerView rvSkin = findViewById(R.id.rv_skin);
        rvSkin.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSkin.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View skin = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recite_option, parent, false);
                skin.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                return new RecyclerView.ViewHolder(skin) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView name = (TextView) holder.itemView;
                name.setText(getResources().getStringArray(R.array.skin_names)[position]);
                name.setSelected(position == SUserCacheDataManager.getInstance().getUserConfigInfo().getSkin());
                name.setOnClickListener(v -> chooseSkin(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return getResources().getStringArray(R.array.skin_names).length;
            }
        });
        findViewById(R.id.fl_choose_skin).setVisibility(View.VISIBLE);
    }

    /** Keeps the skin in the user's config, on the server first, and puts it on. */
    private void chooseSkin(int skin) {
        closeChangeSkin();
        SUserUploadDataManager.getInstance().uploadAndSaveUserConfig(UserConfigEnum.SKIN, skin, config -> config.setSkin(skin), new MyCallBack() {
            @Override
            public void onSuccess() {
                applySkin(skin);
            }

            @Override
            public void onError() {
                ToastUtils.show(getString(R.string.connect_error_retry));
            }
        });
    }

    private void applySkin(int skin) {
        String color = getResources().getStringArray(R.array.skin_colors)[skin];
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setBackgroundColor(Color.parseColor(color));
    }

    public void closeChangeSkin() {
        findViewById(R.id.fl_choose_skin).setVisibility(View.GONE);
    }

    public void clickMask() {
        findViewById(R.id.rl_mask).setVisibility(View.GONE);
    }

    /** Asks before leaving while words are left; leaves at once when none are. */
    protected void askLeave() {
        if (leftCount() <= 0) {
            leavePageClose();
            return;
        }
        ((TextView) findViewById(R.id.tv_leave_content)).setText(getString(R.string.recite_leave_content, leftCount()));
        findViewById(R.id.cl_leave).setVisibility(View.VISIBLE);
    }

    public void leavePageClose() {
        finish();
    }

    public void continueStudy() {
        findViewById(R.id.cl_leave).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressedSupport() {
        askLeave();
    }

    /** The result page's "write an experience": the write page over this screen, on the study topic; back returns here. */
    public void writeExp() {
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentWriteExperience.newInstance(SUserCacheDataManager.getInstance().getTopic(2)), FragmentWriteExperience.class.getName())
                .addToBackStack(FragmentWriteExperience.class.getName())
                .commitAllowingStateLoss();
    }
}
