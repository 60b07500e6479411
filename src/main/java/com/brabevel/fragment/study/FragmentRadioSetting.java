/*
 * Reads the RadioActivity's source and play content, and shows them as two check-marked lists.
 * Sources are single-choice and contents toggle on and off. Each tap changes the local state and
 * rebuilds both lists. Only the play button writes the source and content back to the activity and
 * starts playing; any click through onViewClicked closes the layer.
 */
package com.brabevel.fragment.study;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.activity.RadioActivity;
import com.brabevel.adapter.TextItemAdapter;
import com.brabevel.base.BaseLayerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The radio's settings: which words play (the book's, the learned, favourite or wrong ones) and
 * which parts of each word; playing starts with them.
 */
public class FragmentRadioSetting extends BaseLayerFragment {
    ConstraintLayout clBg;
    RecyclerView rvNew;
    RecyclerView rvList;
    RelativeLayout rlLoading;

    private int source;
    private boolean[] contents;
    private TextItemAdapter sourceAdapter;
    private TextItemAdapter contentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio_setting;
    }

    @Override
    public void onSafeActivityCreated() {
        // The host must be a RadioActivity, or these casts throw.
        source = ((RadioActivity) getActivity()).getSource();
        contents = ((RadioActivity) getActivity()).getPlayContent();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        sourceAdapter = new TextItemAdapter(new ArrayList<String>(), position -> {
            // Single choice: the tapped row's position becomes the source.
            source = position;
            showChoices();
        });
        rvList.setAdapter(sourceAdapter);
        rvNew.setLayoutManager(new LinearLayoutManager(getContext()));
        contentAdapter = new TextItemAdapter(new ArrayList<String>(), position -> {
            // Multiple choice: flips the tapped content in the array that getPlayContent returned.
            contents[position] = !contents[position];
            showChoices();
        });
        rvNew.setAdapter(contentAdapter);
        showChoices();
    }

    /** Each row with a mark where it is chosen. */
    private void showChoices() {
        // Both lists are rebuilt from the resources on every change, with the marks recomputed.
        sourceAdapter.setItems(marked(getResources().getStringArray(R.array.radio_sources), i -> i == source));
        contentAdapter.setItems(marked(getResources().getStringArray(R.array.radio_contents), i -> contents[i]));
    }

    private interface Chosen {
        boolean is(int index);
    }

    private static List<String> marked(String[] rows, Chosen chosen) {
        List<String> list = new ArrayList<>(Arrays.asList(rows));
        for (int i = 0; i < list.size(); i++) {
            // Example: with source 1, row 1 gets the "✓ " prefix and every other row gets four
            // spaces.
            list.set(i, (chosen.is(i) ? "✓ " : "    ") + list.get(i));
        }
        return list;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.cl_play) {
            RadioActivity radio = (RadioActivity) getActivity();
            // Only the first two content flags are passed, so contents needs at least two entries.
            radio.setPlayContent(contents[0], contents[1]);
            radio.setSource(source);
            // Starts playback by calling the activity's own click handler with its play button.
            radio.onViewClicked(radio.findViewById(R.id.iv_play));
        }
        // Closes on any click, whether or not it was play.
        close();
    }
}
