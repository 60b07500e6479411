/*
 * Drives a ListView of words and their meanings together with a word count, a sort label, an empty
 * view and a letter bar, all wired up in the constructor. words holds the given order, while shown
 * is the list actually displayed, rebuilt by show() after every change of words or sort. Chosen
 * words are kept as a set of sense ids, which survives re-sorting. Every change of the chosen set
 * or of the mode ends by running onChosenChange, so a caller can update its own buttons.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.activity.SearchWordActivity;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.view.IndexBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of words with their meanings, in the order given (by time) or by letter, with its count,
 * its empty view and its letter bar; in choosing mode a tap chooses or unchooses a word, else it
 * opens the word's senses.
 */
public class WordListAdapter extends BaseAdapter {
    private final ListView listView;
    private final TextView countView;
    private final TextView sortView;
    private final View emptyView;
    /**
     * The list as given, taken as the order by time; shown is a sorted copy of it when byLetter is
     * set.
     */
    private List<SenseFullData> words = new ArrayList<>();
    private List<SenseFullData> shown = new ArrayList<>();
    /**
     * A LinkedHashSet keeps ids unique and remembers the order in which they were chosen.
     */
    private final Set<Integer> chosen = new LinkedHashSet<>();
    private boolean byLetter;
    private boolean choosing;
    /**
     * Starts as a no-op so it can be run before a caller sets its own.
     */
    private Runnable onChosenChange = () -> { };

    public WordListAdapter(ListView listView, TextView countView, TextView sortView, View emptyView, IndexBar indexBar) {
        this.listView = listView;
        this.countView = countView;
        this.sortView = sortView;
        this.emptyView = emptyView;
        // The adapter attaches itself, so callers do not call setAdapter.
        listView.setAdapter(this);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (choosing) {
                int senseId = shown.get(position).getSenseId();
                // Toggles: remove returns false when the id was absent, and then it is added. With
                // {3} chosen, tapping sense 3 leaves {}, and tapping sense 5 leaves {3, 5}.
                if (!chosen.remove(senseId)) {
                    chosen.add(senseId);
                }
                notifyDataSetChanged();
                onChosenChange.run();
            } else {
                Context context = listView.getContext();
                // Outside choosing mode, the tapped word's text is passed to SearchWordActivity
                // under ORIGIN_WORD.
                context.startActivity(new Intent(context, SearchWordActivity.class)
                        .putExtra(SearchWordActivity.ORIGIN_WORD, shown.get(position).getWord()));
            }
        });
        // Scrolls to the first shown word whose upper-cased form starts with the letter; when none
        // matches, the list stays put.
        indexBar.setOnLetterListener(letter -> {
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getWord().toUpperCase().startsWith(letter)) {
                    listView.setSelection(i);
                    return;
                }
            }
        });
        // Runs after all views are assigned, because show() writes to each of them.
        show();
    }

    public void setOnChosenChange(Runnable onChosenChange) {
        this.onChosenChange = onChosenChange;
    }

    public void setWords(List<SenseFullData> words) {
        // Ids chosen from the old list are dropped, since they may not exist in the new one.
        this.words = words;
        chosen.clear();
        show();
        onChosenChange.run();
    }

    /** Between the order by time and the order by letter. */
    public void toggleSort() {
        byLetter = !byLetter;
        show();
    }

    private void show() {
        // shown is always a fresh copy, so sorting never reorders words.
        shown = new ArrayList<>(words);
        if (byLetter) {
            // Compares lower-cased words; List.sort is stable, so words equal after lower-casing
            // keep their time order. For example "Banana", "apple", "apricot" become apple,
            // apricot, Banana.
            shown.sort(Comparator.comparing(sense -> sense.getWord().toLowerCase()));
        }
        countView.setText(countView.getResources().getString(R.string.word_num, shown.size()));
        sortView.setText(byLetter ? R.string.sort_by_letter : R.string.sort_by_time);
        // With no words, the empty view replaces the list.
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        notifyDataSetChanged();
    }

    public boolean isChoosing() {
        return choosing;
    }

    public void setChoosing(boolean choosing) {
        this.choosing = choosing;
        chosen.clear();
        // Leaving or entering choosing mode clears every choice and redraws to show or hide the
        // check marks.
        notifyDataSetChanged();
        onChosenChange.run();
    }

    public boolean isAllChosen() {
        // False for an empty list, so chooseAll on an empty list never flips to clearing.
        return !words.isEmpty() && chosen.size() == words.size();
    }

    /** All words chosen, or none where all were. */
    public void chooseAll() {
        // Read before clearing: when all were chosen, the set is left empty; otherwise it is
        // filled with every word's id.
        boolean all = isAllChosen();
        chosen.clear();
        if (!all) {
            for (SenseFullData sense : words) {
                chosen.add(sense.getSenseId());
            }
        }
        notifyDataSetChanged();
        onChosenChange.run();
    }

    public List<SenseFullData> getChosen() {
        // Results follow the order of words (by time), whatever the current sort.
        List<SenseFullData> list = new ArrayList<>();
        for (SenseFullData sense : words) {
            if (chosen.contains(sense.getSenseId())) {
                list.add(sense);
            }
        }
        return list;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public SenseFullData getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The sense id is used as the row id.
        return shown.get(position).getSenseId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the ListView offers one.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
        SenseFullData sense = shown.get(position);
        ((TextView) view.findViewById(R.id.tv_word)).setText(sense.getWord());
        ((TextView) view.findViewById(R.id.tv_meaning)).setText(sense.getMeaning());
        View choose = view.findViewById(R.id.iv_word_choose);
        choose.setVisibility(choosing ? View.VISIBLE : View.GONE);
        // The check mark reflects whether this sense id is in chosen, so it stays right after
        // re-sorting.
        choose.setSelected(chosen.contains(sense.getSenseId()));
        return view;
    }
}
