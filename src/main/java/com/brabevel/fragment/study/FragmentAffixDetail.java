/*
 * Shows one entry of R.array.recite_affixes and every word in the user's books that carries that
 * affix. The entry's text up to its first space is the affix. A trailing hyphen marks a prefix,
 * matched at the start of a word; any other form is a suffix, matched at the end. Matches from all
 * books are listed as the word followed by its meaning. The buy button shows unless the user has
 * word-link status, and a tap on it posts a BuyAffixEvent.
 */
package com.brabevel.fragment.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.TextItemAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.eventbus.product.BuyAffixEvent;
import com.brabevel.module.SUserBookManager;
import com.brabevel.realm.model.BookInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * An affix (a prefix or suffix of R.array.recite_affixes) and the words of the books that have it;
 * a user without the affix function can buy it here.
 */
public class FragmentAffixDetail extends BaseFragment {
    private static final String AFFIX_ID = "AFFIX_ID";
    private static final String SENSE_ID = "SENSE_ID";
    private static final String CLICK_INDEX = "CLICK_INDEX";

    /**
     * @param affixId    the affix's place in R.array.recite_affixes
     * @param senseId    the word it was opened from
     * @param clickIndex the place of the affix clicked in that word's affix list
     */
    public static FragmentAffixDetail newInstance(int affixId, int senseId, int clickIndex) {
        FragmentAffixDetail fragment = new FragmentAffixDetail();
        Bundle bundle = new Bundle();
        bundle.putInt(AFFIX_ID, affixId);
        bundle.putInt(SENSE_ID, senseId);
        bundle.putInt(CLICK_INDEX, clickIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_affix_detail;
    }

    @Override
    public void onSafeActivityCreated() {
        String[] affixes = getResources().getStringArray(R.array.recite_affixes);
        // The id is clamped into the array: -1 gives entry 0, and an id past the end gives the
        // last entry.
        String entry = affixes[Math.max(0, Math.min(getArguments().getInt(AFFIX_ID), affixes.length - 1))];
        ((TextView) rootView.findViewById(R.id.tv_affix)).setText(entry);
        // Each entry needs a space after the affix; without one, indexOf gives -1 and substring
        // throws.
        String affix = entry.substring(0, entry.indexOf(' '));
        // Hyphens are removed for matching, so a form like pre- becomes pre and -ness becomes
        // ness.
        String part = affix.replace("-", "");
        List<String> words = new ArrayList<>();
        for (BookInfo book : SUserBookManager.getInstance().getAllBooks()) {
            for (SenseFullData sense : SUserBookManager.getInstance().getBookWords(book.getId())) {
                String word = sense.getWord();
                // A word must be more than two letters longer than the affix; with part re (2
                // letters) it needs at least 5. A word found in two books is listed twice.
                if (word.length() > part.length() + 2 && (affix.endsWith("-") ? word.startsWith(part) : word.endsWith(part))) {
                    words.add(word + "  " + sense.getMeaning());
                }
            }
        }
        RecyclerView list = rootView.findViewById(R.id.rv_affix_words);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new TextItemAdapter(words, null));
        View buy = rootView.findViewById(R.id.tv_buy_affix);
        // With userInfo null the button shows.
        buy.setVisibility(userInfo != null && userInfo.isWordLinkStatus() ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(v -> EventBus.getDefault().post(new BuyAffixEvent()));
        // Back closes the whole activity, not just this page.
        rootView.findViewById(R.id.rl_back_base).setOnClickListener(v -> getActivity().finish());
    }
}
