/*
 * Filters the user's favourite senses down to one book, or keeps them all when the book id
 * argument is 0, and hands the result to a WordListAdapter. That adapter draws the list, the word
 * count, the sort label, the empty view and the index bar. A parent tab host reaches this tab
 * through the package-private setChoosing, getChosen, chooseAll and setOnChosenChange. Each change
 * of choice first syncs the choose-all icon and then is passed on to the parent's callback.
 */
package com.brabevel.fragment.study;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.WordListAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.view.IndexBar;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the favourite words: all of them, or those of one book.
 */
public class FragmentFavouriteWord4SomeTab extends BaseFragment {
    private static final String BOOK_ID = "BOOK_ID";
    TextView tvWordCount;
    TextView tvSortType;
    ListView lvWordList;
    IndexBar indexBar;
    LinearLayout llEmptyView;
    RelativeLayout rlLoading;
    LinearLayout llEmpty;
    RelativeLayout rlSortBar;
    ImageView ivChooseAll;
    WordListAdapter adapter;
    /**
     * Defaults to a no-op, so the adapter's callback can run it before any parent has set one.
     */
    private Runnable onChosenChange = () -> { };

    /** bookId 0: the favourites of all books. */
    public static FragmentFavouriteWord4SomeTab newInstance(int bookId) {
        FragmentFavouriteWord4SomeTab fragment = new FragmentFavouriteWord4SomeTab();
        Bundle bundle = new Bundle();
        bundle.putInt(BOOK_ID, bookId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourite_word_4_some_tab;
    }

    @Override
    public void onSafeActivityCreated() {
        adapter = new WordListAdapter(lvWordList, tvWordCount, tvSortType, llEmptyView, indexBar);
        // Keeps the choose-all icon selected exactly while the adapter reports every word chosen,
        // and only then tells the parent.
        adapter.setOnChosenChange(() -> {
            ivChooseAll.setSelected(adapter.isAllChosen());
            onChosenChange.run();
        });
        tvSortType.setOnClickListener(v -> adapter.toggleSort());
        int bookId = getArguments().getInt(BOOK_ID);
        List<SenseFullData> words = new ArrayList<>();
        for (SenseFullData sense : SUserWordDataManager.getInstance().getFavouriteWords()) {
            // Example: with bookId 3, only senses whose getBookId() is 3 are kept; with 0, every
            // favourite sense passes.
            if (bookId == 0 || sense.getBookId() == bookId) {
                words.add(sense);
            }
        }
        adapter.setWords(words);
        // The tab starts outside choosing mode, so the choose-all icon is hidden.
        setChoosing(false);
    }

    void setOnChosenChange(Runnable onChosenChange) {
        this.onChosenChange = onChosenChange;
    }

    void setChoosing(boolean choosing) {
        // adapter is only set in onSafeActivityCreated, so a call that comes earlier does nothing
        // and is not replayed later.
        if (adapter != null) {
            adapter.setChoosing(choosing);
            ivChooseAll.setVisibility(choosing ? View.VISIBLE : View.GONE);
        }
    }

    List<SenseFullData> getChosen() {
        // Before the views exist, this answers a new empty list instead of the adapter's choice.
        return adapter == null ? new ArrayList<>() : adapter.getChosen();
    }

    void chooseAll() {
        // Needs onSafeActivityCreated to have run, since adapter is only assigned there.
        adapter.chooseAll();
    }
}
