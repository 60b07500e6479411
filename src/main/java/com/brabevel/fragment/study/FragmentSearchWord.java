/*
 * Each edit to the search box runs showHints, which queries SUserBookManager.searchWords and lists
 * the distinct words found. Pressing the keyboard's search key, or tapping a hint, a history entry
 * or a favourite, runs search. search keeps only exact case-insensitive matches and lists their
 * senses. Successful searches are saved per user in SPUtil as a JSON list, newest first and
 * without repeats. show makes one panel visible at a time, or the history when it gets null. An
 * ORIGIN_WORD argument is searched at once.
 */
package com.brabevel.fragment.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.TextItemAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Looks a word up in the word books: the words that begin with what is typed, and a word's senses
 * in every book; the searches made, and the favourite words to look up.
 */
public class FragmentSearchWord extends BaseFragment {
    protected static final String ORIGIN_WORD = "ORIGIN_WORD";
    private static final String KEY_HISTORY = "SEARCH_WORD_HISTORY_";
    /**
     * Collapsed history shows at most this many entries, until showAll.
     */
    private static final int HISTORY_SHOWN = 3;

    View mSearchPanel;
    TextView mTitle;
    ListView lvFavorite;
    RelativeLayout rlEmptyPage;
    LinearLayout llFavorite;
    RelativeLayout rlHeader;
    RecyclerView rvResult;
    EditText etSearchWord;
    RelativeLayout llHistory;
    RecyclerView rvHistory;
    ImageView imgDelete;
    TextView tvShowAll;
    LinearLayout llSearchHint;
    RecyclerView rvSearchHint;
    RelativeLayout rlNoNet;

    private TextItemAdapter hintAdapter;
    private TextItemAdapter historyAdapter;
    /**
     * showHints replaces this list; the hint click reads the field at tap time, so it matches what
     * the adapter shows.
     */
    private List<String> hints = new ArrayList<>();
    private boolean showAllHistory;

    public static FragmentSearchWord newInstance(String originWord) {
        FragmentSearchWord fragment = new FragmentSearchWord();
        Bundle bundle = new Bundle();
        bundle.putString(ORIGIN_WORD, originWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_word;
    }

    @Override
    public void onSafeActivityCreated() {
        rvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearchHint.setLayoutManager(new LinearLayoutManager(getContext()));
        hintAdapter = new TextItemAdapter(hints, position -> search(hints.get(position)));
        rvSearchHint.setAdapter(hintAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        // The position is resolved against history read again, in the same collapsed or full slice
        // that is shown.
        historyAdapter = new TextItemAdapter(new ArrayList<String>(), position -> search(shownHistory().get(position)));
        rvHistory.setAdapter(historyAdapter);
        etSearchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the hints, including clearing the box through
                // deleteSearchContent.
                showHints(s.toString());
            }
        });
        etSearchWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etSearchWord.getText().toString());
                return true;
            }
            // Other editor actions fall through to default handling.
            return false;
        });
        String origin = getArguments() == null ? null : getArguments().getString(ORIGIN_WORD);
        if (TextUtils.isEmpty(origin)) {
            showHints("");
        } else {
            search(origin);
        }
    }

    /** Nothing typed: the searches made; else the words that begin with it, or the empty page. */
    private void showHints(String text) {
        show(null);
        // Whitespace-only text counts as empty and shows the history.
        if (TextUtils.isEmpty(text.trim())) {
            showHistory();
            return;
        }
        // A word appears once per sense; for example, senses for "run", "run" and "runner" give
        // the hints "run" and "runner", in first-seen order.
        hints = new ArrayList<>(words(SUserBookManager.getInstance().searchWords(text)));
        hintAdapter.setItems(hints);
        show(hints.isEmpty() ? rlEmptyPage : llSearchHint);
    }

    private static LinkedHashSet<String> words(List<SenseFullData> senses) {
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (SenseFullData sense : senses) {
            words.add(sense.getWord());
        }
        return words;
    }

    /** Shows one of the panels over the history, none for the history itself. */
    private void show(View panel) {
        for (View view : new View[]{llSearchHint, rootView.findViewById(R.id.ll_result), llFavorite, rlEmptyPage, rlNoNet}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
        // The history shows only when no panel is chosen.
        llHistory.setVisibility(panel == null ? View.VISIBLE : View.GONE);
    }

    /** The word's senses in every book; a word that no book has shows the empty page. */
    protected void search(String word) {
        List<String> senses = new ArrayList<>();
        for (SenseFullData sense : SUserBookManager.getInstance().searchWords(word)) {
            // The raw text is passed to searchWords, but only senses whose word equals the trimmed
            // text, ignoring case, are kept.
            if (sense.getWord().equalsIgnoreCase(word.trim())) {
                senses.add(getString(R.string.search_sense, sense.getMeaning(), sense.getExample(), sense.getExampleTran()));
            }
        }
        CommonUtil.hideKeyboard(getActivity());
        // A miss adds nothing to the history.
        if (senses.isEmpty()) {
            show(rlEmptyPage);
            return;
        }
        mTitle.setText(word.trim());
        rvResult.setAdapter(new TextItemAdapter(senses, null));
        show(rootView.findViewById(R.id.ll_result));
        addHistory(word.trim());
    }

    private String historyKey() {
        // Each user has their own history key; without a user, only the bare prefix is used.
        return KEY_HISTORY + (userInfo == null ? "" : userInfo.getUserId());
    }

    private List<String> history() {
        List<String> list = JsonUtil.fromJson(SPUtil.getInstance().getString(historyKey()), new TypeToken<List<String>>() {
        }.getType());
        // A null from JsonUtil becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    private void addHistory(String word) {
        List<String> list = history();
        list.remove(word);
        // Moves a repeat to the front: with [a, b, c], searching b gives [b, a, c]; the list has
        // no length cap.
        list.add(0, word);
        SPUtil.getInstance().putString(historyKey(), JsonUtil.toJson(list));
    }

    private List<String> shownHistory() {
        List<String> list = history();
        // Example: with 5 entries and the list collapsed, only the first 3 show.
        return showAllHistory ? list : list.subList(0, Math.min(HISTORY_SHOWN, list.size()));
    }

    private void showHistory() {
        historyAdapter.setItems(shownHistory());
        // The show-all link appears only while the list is collapsed and more than 3 entries
        // exist.
        tvShowAll.setVisibility(!showAllHistory && history().size() > HISTORY_SHOWN ? View.VISIBLE : View.GONE);
    }

    public void deleteSearchContent() {
        etSearchWord.setText("");
    }

    public void showAll() {
        showAllHistory = true;
        // Stays expanded for the rest of this fragment's life.
        showHistory();
    }

    public void refreshPage() {
        showHints(etSearchWord.getText().toString());
    }

    /** The user's favourite words; a tap looks one up. */
    public void skipToFavorite() {
        List<String> favourites = new ArrayList<>(words(SUserWordDataManager.getInstance().getFavouriteWords()));
        lvFavorite.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_text, favourites));
        // The tap indexes the same deduplicated list the adapter shows.
        lvFavorite.setOnItemClickListener((parent, view, position, id) -> search(favourites.get(position)));
        show(llFavorite);
    }

    public void back() {
        CommonUtil.hideKeyboard(getActivity());
        // Finishes the whole activity rather than popping this fragment.
        getActivity().finish();
    }
}
