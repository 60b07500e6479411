package com.brabevel.fragment.study;

import android.os.Bundle;
import android.view.View;

import com.brabevel.R;

/**
 * Looks up the word met while studying, over the study page: its senses first, and the search
 * panel to look up others where it is searchable.
 */
public class FragmentSearchWordNew extends FragmentSearchWord {
    private static final String SEARCHABLE = "SEARCHABLE";

    public static FragmentSearchWordNew newInstance(String originWord, boolean searchable) {
        FragmentSearchWordNew fragment = new FragmentSearchWordNew();
        Bundle bundle = new Bundle();
        bundle.putString(ORIGIN_WORD, originWord);
        bundle.putBoolean(SEARCHABLE, searchable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_word_new;
    }

    @Override
    public void onSafeActivityCreated() {
        super.onSafeActivityCreated();
        etSearchWord.setEnabled(getArguments().getBoolean(SEARCHABLE));
        mSearchPanel.setVisibility(getArguments().getBoolean(SEARCHABLE) ? View.VISIBLE : View.GONE);
    }
}
