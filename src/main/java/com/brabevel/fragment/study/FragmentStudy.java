/*
 * Fills the home study page from cached user data and word counts, and routes its taps to other
 * screens. refresh() does all the drawing: it swaps the visitor panel and the home scroll view on
 * login status, then reads the day's plan and book from the cached user detail and the learned,
 * left and wrong counts from SUserWordDataManager, and sets the header, progress bar, days-left
 * text and two task lists. It runs on creation, resume, un-hiding, login changes and
 * RefreshFragmentStudy events, so each of these paths shows current numbers. Tap handlers open
 * child fragments or activities, several of them only after a login check.
 */
package com.brabevel.fragment.study;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.activity.GrammarVideoPlayActivity;
import com.brabevel.activity.RadioActivity;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.eventbus.RefreshFragmentStudy;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.SUserUploadDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.net.NetConstants;
import com.brabevel.realm.model.BookInfo;
import com.cunoraz.gifview.library.GifView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.ultraviewpager.UltraViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The study tab, the app's home page: today's target from the user's plan, what is done and what
 * is left, and the entries to the study screens. A visitor sees the way to make a plan.
 */
public class FragmentStudy extends BaseFragment {
    ImageView ivTitle;
    TextView has_must_num;
    TextView dcTaskInfo;
    ConstraintLayout cl_head_pro_nocomplete;
    RelativeLayout rl_complete_head;
    RelativeLayout rl_today_task;
    RelativeLayout rl_completed_task;
    RelativeLayout popup_tip;
    TextView tv_tip;
    TextView tv_operator_tip;
    RelativeLayout rl_operator_tip;
    TextView nowto_study;
    ImageView img_progress;
    SimpleDraweeView ivDevil;
    GifView gfUploading;
    RelativeLayout rlMainBtn;
    ProgressBar progress_task;
    RecyclerView lv_unCompleted_task;
    RecyclerView lv_completed_task;
    TextView tv_today_grasp_words;
    TextView tv_today_study_time;
    RelativeLayout rl_study_record;
    RelativeLayout rl_create_plan;
    LinearLayout guideIndicator;
    NestedScrollView sv_homepage;
    TextView tv_complete_state;
    TextView tv_upload_tip;
    TextView tv_left_time;
    UltraViewPager viewPager;
    ImageView ivDeskmate;
    TextView tvDeskmateMessage;
    TextView tvDeskmateStatus;
    TextView tvDevilStatus;
    RelativeLayout rlRightTitle;
    TextView tvTarget;
    TextView tvAlreadyCompleteTarget;
    TextView tvUnCompleteTask;
    TextView tvCompleteTask;

    /**
     * Each list keeps its own adapter, and refresh() hands both of them new lists on every run, so
     * neither ever holds the other's rows.
     */
    private final TaskAdapter unCompletedAdapter = new TaskAdapter();
    private final TaskAdapter completedAdapter = new TaskAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void onSafeActivityCreated() {
        // The layout managers are set before the first refresh() so that the lists can lay out the
        // rows it adds.
        lv_unCompleted_task.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_unCompleted_task.setAdapter(unCompletedAdapter);
        lv_completed_task.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_completed_task.setAdapter(completedAdapter);
        refresh();
    }

    @Override
    public void onSafeResume() {
        refresh();
    }

    /**
     * A fragment that is switched by hide and show gets no resume, so coming back into view
     * refreshes here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * After a login or logout the page swaps between the create-plan panel and the home view.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent event) {
        super.onEventMainThread(event);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFragmentStudy event) {
        refresh();
    }

    /** Shows today's task from the user's plan and progress. */
    private void refresh() {
        // While the views are not bound, rl_create_plan is null and nothing is drawn, so a resume
        // or an event that arrives then does nothing.
        if (rl_create_plan == null) {
            return;
        }
        boolean login = SUserLoginManager.isLoginStatus();
        rl_create_plan.setVisibility(login ? View.GONE : View.VISIBLE);
        sv_homepage.setVisibility(login ? View.VISIBLE : View.GONE);
        // Visitors stop here; everything below reads the logged-in user's data.
        if (!login) {
            return;
        }
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        int plan = detail.getEveryDayPlan();
        int done = words.getTodayLearnedWords().size();
        int left = words.getTodayLeftNum();
        int wrong = words.getWrongWords().size();
        // The day's new-word task counts as complete only when no word is left, whatever the
        // learned count is.
        boolean complete = left == 0;

        tvTarget.setText(getString(R.string.today_target, plan));
        tvAlreadyCompleteTarget.setText(getString(R.string.today_target, plan));
        has_must_num.setText(String.valueOf(left));
        // The max is kept at 1 or more, so a plan of 0 still gives the bar a usable range.
        progress_task.setMax(Math.max(plan, 1));
        progress_task.setProgress(done);
        cl_head_pro_nocomplete.setVisibility(complete ? View.GONE : View.VISIBLE);
        rl_complete_head.setVisibility(complete ? View.VISIBLE : View.GONE);
        boolean punched = SUserCacheDataManager.getInstance().getUserTodayTempData().isTodayPunchStatus();
        // Punch status comes before completion: a punched day shows the punched text even if words
        // were left, then comes complete, then not complete; the button text follows the same
        // order.
        tv_complete_state.setText(punched ? R.string.today_punched : complete ? R.string.today_task_complete : R.string.today_task_not_complete);
        nowto_study.setText(punched ? R.string.already_do_card : complete ? R.string.do_card : R.string.start_study);
        tv_today_grasp_words.setText(String.valueOf(done));
        // Integer division drops the remainder, so 150 shows as 2.
        tv_today_study_time.setText(String.valueOf(words.getTodayStudyTime() / 60));
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(detail.getBookId());
        // The plan > 0 check keeps the division below from dividing by zero, and the division
        // rounds up: 95 unlearned words at 20 a day give (95 + 19) / 20 = 5 days. With no book or
        // no plan, the text keeps whatever it had before.
        if (book != null && plan > 0) {
            int unlearned = words.getUnlearnedWords(book.getId()).size();
            tv_left_time.setText(getString(R.string.book_left_days, book.getName(), (unlearned + plan - 1) / plan));
        }

        // Each of the two tasks lands in exactly one list: new words go to completed once none are
        // left, and wrong words go to completed once there are none. So with 0 left and 3 wrong
        // words, each list holds one line and both sections show.
        List<String> unCompleted = new ArrayList<>();
        List<String> completed = new ArrayList<>();
        (complete ? completed : unCompleted).add(getString(R.string.task_new_words, done, plan));
        (wrong == 0 ? completed : unCompleted).add(getString(R.string.task_wrong_words, wrong));
        unCompletedAdapter.setTasks(unCompleted);
        completedAdapter.setTasks(completed);
        tvUnCompleteTask.setText(getString(R.string.uncomplete_task, unCompleted.size()));
        tvCompleteTask.setText(getString(R.string.already_complete_task, completed.size()));
        // A section with no tasks is hidden.
        rl_today_task.setVisibility(unCompleted.isEmpty() ? View.GONE : View.VISIBLE);
        rl_completed_task.setVisibility(completed.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The start button: the settings before today's new words, or once they are done, the day's punch. */
    void studyOrDoCard() {
        // While any words are left, this opens the settings before study, so the punch is reached
        // only at 0 left.
        if (SUserWordDataManager.getInstance().getTodayLeftNum() > 0) {
            startChildFragment(new FragmentReadyTowords());
            return;
        }
        UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
        // The punch goes to the server first; on success refresh() redraws the page in its punched
        // state before the share screen opens. On error only a toast shows, and no share screen
        // opens.
        if (!today.isTodayPunchStatus()) {
            // The day's figures and medals show on the mine tab; the share cards follow the punch.
            SUserUploadDataManager.getInstance().punchToday(new MyCallBackWithData<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    refresh();
                    shareToday();
                }

                @Override
                public void onError(JSONObject val) {
                    showToast(R.string.connect_error_retry);
                }
            });
            return;
        }
        // Once the day is already punched, the share screen opens directly.
        shareToday();
    }

    private void shareToday() {
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        // It passes the count of today's learned words and the study time divided by 60, the same
        // figure the home page shows.
        startChildFragment(FragmentShareStudyResult.newInstance(words.getTodayLearnedWords().size(), String.valueOf(words.getTodayStudyTime() / 60), 0));
    }

    void studyGuide() {
        showTip(getString(R.string.study_guide_tip));
    }

    void clickTaskNum() {
        showTip(getString(R.string.must_num_tip, SUserWordDataManager.getInstance().getTodayLeftNum()));
    }

    /**
     * One popup serves every tip, so the latest text replaces the one before, and closeTip() hides
     * it.
     */
    private void showTip(String tip) {
        tv_tip.setText(tip);
        popup_tip.setVisibility(View.VISIBLE);
    }

    void closeTip() {
        popup_tip.setVisibility(View.GONE);
    }

    void clickTarget() {
        startChildFragment(new FragmentPractiseTask());
    }

    void clickTitle() {
        startChildFragment(new FragmentVocabulary());
    }

    void jumpToTodayRecord() {
        startChildFragment(new FragmentRecordWords());
    }

    void createPlan() {
        SUserLoginManager.skipToLoginPage(getActivity());
    }

    void goDevil() {
        skipToDevil();
    }

    void skipToDevil() {
        // When skipToLoginPage returns true, the devil page is not opened.
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
        startChildFragment(new FragmentDevil());
    }

    void skipToPartner() {
        // This uses the same gate as skipToDevil().
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
        startChildFragment(new FragmentMyDeskmate());
    }

    void skipToPlus() {
        startChildFragment(FragmentPlus.newInstance(0));
    }

    void skipToAffix() {
        startChildFragment(FragmentAffix.newInstance(0));
    }

    void goGrammar() {
        startActivity(new Intent(getActivity(), GrammarVideoPlayActivity.class)
                .putExtra(GrammarVideoPlayActivity.URL, NetConstants.URL_GRAMMAR_LESSON)
                .putExtra(GrammarVideoPlayActivity.TITLE, getString(R.string.grammar_lesson_title)));
    }

    /**
     * Unlike skipToDevil(), the login check is made here, and skipToLoginPage is called only for
     * visitors.
     */
    void skipToRadio() {
        if (SUserLoginManager.isLoginStatus()) {
            startActivity(new Intent(getActivity(), RadioActivity.class));
        } else {
            SUserLoginManager.skipToLoginPage(getActivity());
        }
    }

    /** The punch calendar's entry waits for its screen, which is not in the app yet. */
    void openCanlender() {
    }

    /** One line per task. */
    private class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * setTasks replaces this reference instead of copying the list; refresh() builds fresh
         * lists on each run, so nothing changes them afterwards.
         */
        private List<String> tasks = new ArrayList<>();

        /**
         * All rows are rebound; refresh() never gives the two lists more than two tasks between
         * them.
         */
        void setTasks(List<String> tasks) {
            this.tasks = tasks;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            // onBindViewHolder casts itemView to TextView, so the root of item_study_task must be
            // a TextView.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_study_task, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tasks.get(position));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
