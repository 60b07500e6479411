/*
 * Base for word-list pages that can pick words for an error crash. onSafeActivityCreated builds a
 * WordListAdapter over the list views and keeps the chosen count and the select-all image in step
 * with it. The page starts in viewing mode. clickErrorCrash and cancel switch the adapter and the
 * bottom bar together through showChoosing. startCrash is static, so other pages can call it with
 * their own chosen list.
 */
package com.brabevel.fragment.study;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.activity.BaseStudyActivity;
import com.brabevel.activity.ErrorCrashActivity;
import com.brabevel.activity.SpellErrorCrashActivity;
import com.brabevel.adapter.WordListAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.view.IndexBar;

import java.util.List;

/**
 * A page of the user's words (learned, today's record, the vocabulary) from which chosen words
 * go to an error crash.
 */
public abstract class BaseWordListFragment extends BaseFragment {
    ListView lv_list;
    LinearLayout llEmptyView;
    IndexBar indexBar;
    TextView tvWordCount;
    TextView tv_sort_type;
    LinearLayout ll_choose_order_type;
    RelativeLayout rl_crash_bottom;
    TextView tv_error_count;
    TextView tv_start_crash;
    ImageView imgSelectAll;
    /**
     * Created in onSafeActivityCreated; methods that use it need that call to have run first.
     */
    WordListAdapter adapter;

    @Override
    public void onSafeActivityCreated() {
        adapter = new WordListAdapter(lv_list, tvWordCount, tv_sort_type, llEmptyView, indexBar);
        // Runs on each change of choice, so the count text (for example, 3 chosen) and the
        // select-all state follow the adapter.
        adapter.setOnChosenChange(() -> {
            tv_error_count.setText(getString(R.string.chosen_num, adapter.getChosen().size()));
            imgSelectAll.setSelected(adapter.isAllChosen());
        });
        ll_choose_order_type.setOnClickListener(v -> adapter.toggleSort());
        // Subclasses extend showChoosing, so this call also puts their title views into the
        // viewing state.
        showChoosing(false);
    }

    /** Shows the parts of the page for choosing words or for looking at them. */
    protected void showChoosing(boolean choosing) {
        rl_crash_bottom.setVisibility(choosing ? View.VISIBLE : View.GONE);
    }

    /** Chooses words for an error crash. */
    void clickErrorCrash() {
        adapter.setChoosing(true);
        // The adapter and the bar change together; switching only one would leave the bar out of
        // step with the list.
        showChoosing(true);
    }

    void cancel() {
        adapter.setChoosing(false);
        showChoosing(false);
    }

    void crashSelectAll() {
        adapter.chooseAll();
    }

    void startCrash() {
        startCrash(this, adapter.getChosen());
    }

    /** An error crash on the chosen words; none chosen, it asks for some. */
    static void startCrash(BaseFragment page, List<SenseFullData> chosen) {
        // An empty choice stops with a toast and starts no activity.
        if (chosen.isEmpty()) {
            page.showToast(R.string.choose_crash_words_first);
            return;
        }
        // Only the sense ids are sent, in chosen order; three chosen words give an int[] of length
        // 3.
        int[] senseIds = new int[chosen.size()];
        for (int i = 0; i < senseIds.length; i++) {
            senseIds[i] = chosen.get(i).getSenseId();
        }
        // Study mode SPELL picks the spelling crash; any other mode, null included, picks the
        // plain one.
        boolean spell = "SPELL".equals(SUserCacheDataManager.getInstance().getUserConfigInfo().getStudyMode());
        page.startActivity(new Intent(page.getActivity(), spell ? SpellErrorCrashActivity.class : ErrorCrashActivity.class)
                .putExtra(BaseStudyActivity.SENSE_IDS, senseIds));
    }
}
