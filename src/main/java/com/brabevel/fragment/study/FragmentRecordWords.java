/*
 * Fills the base record page's index bar with two tabs, learned today and wrong today; choosing a
 * tab swaps the adapter's words.
 */
package com.brabevel.fragment.study;

import com.brabevel.R;
import com.brabevel.module.SUserWordDataManager;

import java.util.Arrays;

/**
 * Today's record: the words learned today, and those of them answered wrong.
 */
public class FragmentRecordWords extends BaseRecordWordsFragment {

    @Override
    protected int getTitle() {
        return R.string.today_record;
    }

    @Override
    public void onSafeActivityCreated() {
        super.onSafeActivityCreated();
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        studyRecordIndexBar.setItems(Arrays.asList(getString(R.string.today_learned), getString(R.string.today_wrong)), index ->
                adapter.setWords(index == 0 ? words.getTodayLearnedWords() : words.getTodayWrongWords()));
        // Matches tab 0, which shows before any tab is tapped.
        adapter.setWords(words.getTodayLearnedWords());
    }
}
