/*
 * Lists learned words filtered by a bar of labels: All first, then each learning day that the word
 * manager reports.
 */
package com.brabevel.fragment.study;

import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.module.SUserWordDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * All the words the user has learned, by the day of learning.
 */
public class FragmentAllLearnedWords extends BaseRecordWordsFragment {
    RelativeLayout rlLoading;

    @Override
    protected int getTitle() {
        return R.string.all_learned_words;
    }

    @Override
    public void onSafeActivityCreated() {
        super.onSafeActivityCreated();
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        List<String> days = words.getLearnDays();
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.all));
        labels.addAll(days);
        // Label 0 is All, so label i maps to days[i - 1]; with days [d1, d2], label 2 loads the
        // words of d2.
        studyRecordIndexBar.setItems(labels, index ->
                adapter.setWords(index == 0 ? words.getAllLearnedWords() : words.getLearnedWordsOfDay(days.get(index - 1))));
        // All is loaded at start, before any label is clicked.
        adapter.setWords(words.getAllLearnedWords());
    }
}
