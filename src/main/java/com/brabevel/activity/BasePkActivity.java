/*
 * Runs one timed PK round, from a ready count through each question to the round's result.
 * initData checks there are enough questions and starts the round through PkManager. Its callback
 * starts a three-step ready count, and each question then gets a ticking answer timer. An answer,
 * by tap or by timeout, goes to PkManager; its callback shows both scores, then either the next
 * question or, after the last one, the result view. The waiting flag and the main-thread handler
 * are shared state: the flag lets each question be answered only once, and the handler carries
 * every delayed step so onDestroy can clear them together.
 */
package com.brabevel.activity;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.study.FragmentPkResultDetial;
import com.brabevel.module.PkManager;
import com.brabevel.module.WordSoundManager;

/**
 * What the word PK and the spelling PK share: the ready count, the questions against the clock,
 * the scores of both players as the server gives them, and the round's result.
 */
public abstract class BasePkActivity extends BaseActivity {
    /**
     * The count shows 3, 2, 1 and 0, one second apart, so the first question appears three seconds
     * after the round starts.
     */
    private static final int READY_SECONDS = 3;

    RelativeLayout sv;
    TextView tv_question;
    LinearLayout ll_soundmark;
    TextView tv_soundmark;
    TextView tv_recite_grasp_degree;
    LinearLayout ll_result_content;
    TextView tv_record;
    TextView tv_timer;
    TextView tvCountdown;
    TextView tv_once_more;
    TextView tv_complete;
    TextView tv_complete_chalenge;
    RelativeLayout rl_title;
    RelativeLayout rl_ready_anim;
    TextView tv_count_down;
    LinearLayout ll_word;
    ImageView iv_pronunciation;
    TextView tvScore;
    RelativeLayout rlResultBack;
    LinearLayout llWrong;
    LinearLayout llRight;
    TextView tvWrongCount;
    TextView tvRightCount;
    TextView tvCollectAll;
    RecyclerView rvWrong;
    RecyclerView rvRight;
    ImageView ivResult;
    TextView tvFail;
    TextView tvRate;
    TextView tvCostTime;
    TextView tvRankList;
    LinearLayout llComplete;
    TextView tvUploadTip;
    TextView tv_rank_num;
    TextView tv_upload_success;

    protected PkManager pk;
    /**
     * The ready count and the answer timer both post here, so removing callbacks from this handler
     * stops either of them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int timeLeft;
    /**
     * Starts true, so any answer made before the first question appears is ignored.
     */
    private boolean waiting = true;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tv_timer.setText(getString(R.string.pk_timer, timeLeft));
            // Shows the value, then decrements it. With ANSWER_SECONDS at 10, the timer shows 10
            // at once and 0 ten seconds later; at 0 the question counts as wrong.
            if (timeLeft-- <= 0) {
                answer(false);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** Shows the question's answer area. */
    protected abstract void showAnswerArea(SenseFullData question);

    @Override
    public void initView() {
        pk = new PkManager();
        tv_once_more.setOnClickListener(v -> recreate());
        tv_complete.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // A round needs at least ROUND_SIZE questions; with fewer, the screen closes before
        // anything is started.
        if (pk.getQuestionNum() < PkManager.ROUND_SIZE) {
            ToastUtils.show(getString(R.string.pk_no_words));
            finish();
            return;
        }
        pk.start((result, message) -> {
            // A null result means the start failed; the message is turned into text for the toast.
            if (result == null) {
                ToastUtils.show(PkManager.message(this, message));
                finish();
                return;
            }
            tvCountdown.setText(getString(R.string.pk_opponent, result.getString("opponentName")));
            tvScore.setText(getString(R.string.pk_score, 0, 0));
            readyCount(READY_SECONDS);
        });
    }

    private void readyCount(int seconds) {
        // Ends the chain of posted counts once the screen is closing, so none of them touch its
        // views.
        if (isFinishing()) {
            return;
        }
        tv_count_down.setText(String.valueOf(seconds));
        if (seconds == 0) {
            rl_ready_anim.setVisibility(View.GONE);
            showQuestion();
        } else {
            handler.postDelayed(() -> readyCount(seconds - 1), 1000);
        }
    }

    private void showQuestion() {
        SenseFullData question = pk.getCurQuestion();
        tv_question.setText(question.getWord());
        tv_soundmark.setText("/" + question.getPhonetic() + "/");
        tv_record.setText(getString(R.string.pk_progress, pk.getCurIndex() + 1, pk.getQuestionNum()));
        showAnswerArea(question);
        waiting = false;
        timeLeft = PkManager.ANSWER_SECONDS;
        // Clears any pending tick before running this one, so only one timer chain runs per
        // question.
        handler.removeCallbacks(tick);
        tick.run();
    }

    /** Gives the answer to the question now asked, once; the server answers with the scores. */
    protected void answer(boolean right) {
        if (waiting) {
            return;
        }
        // Set before the request, so a second tap or the timer firing while the reply is pending
        // is ignored.
        waiting = true;
        handler.removeCallbacks(tick);
        pk.answer(right, (result, message) -> {
            // The reply can arrive after the screen has begun to close.
            if (isFinishing()) {
                return;
            }
            if (result == null) {
                ToastUtils.show(PkManager.message(this, message));
                finish();
                return;
            }
            tvScore.setText(getString(R.string.pk_score, result.getIntValue("myScore"), result.getIntValue("opponentScore")));
            // No current question after an answer means the last one was answered, so the round is
            // finished and its result fetched.
            if (pk.getCurQuestion() == null) {
                pk.finish(this::showResult);
            } else {
                showQuestion();
            }
        });
    }

    private void showResult(JSONObject result, String message) {
        // On failure only a toast shows, and the question view stays visible.
        if (result == null) {
            ToastUtils.show(PkManager.message(this, message));
            return;
        }
        findViewById(R.id.ll_pk).setVisibility(View.GONE);
        findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
        FragmentPkResultDetial.showResult(findViewById(R.id.ll_result), result);
    }

    protected SenseFullData question() {
        return pk.getCurQuestion();
    }

    public void playQuestionSound() {
        // There is no question once the last one is answered, so nothing plays then.
        if (question() != null) {
            WordSoundManager.getInstance().play(question().getWord());
        }
    }

    public void dontKnow() {
        answer(false);
    }

    public void back() {
        finish();
    }

    public void onCollectAllClicked() {
        FragmentPkResultDetial.collectAll(tvCollectAll, pk.getQuestions());
    }

    public void onRankListViewClicked() {
        loadRootFragment(R.id.fl_container, FragmentPkResultDetial.newInstance(pk.getPkId()));
    }

    /** Uploads the round's score to the rank list. */
    public void onViewClicked() {
        FragmentPkResultDetial.upload(findViewById(R.id.ll_result), pk.getPkId());
    }

    @Override
    protected void onDestroy() {
        // Drops all pending ready-count steps and ticks, so no answer is sent after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        WordSoundManager.getInstance().stop();
        super.onDestroy();
    }
}
