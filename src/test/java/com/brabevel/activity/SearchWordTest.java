/*
 * Follows a new user from the main page's vocabulary into the word search and checks what the
 * search lists. The first word of the not-studied list opens SearchWordActivity showing its
 * senses. Typing a prefix shows hints, picking one shows its sense and example, and a made-up word
 * shows the empty page. Clearing the box shows the history, and the favourite tab lists a word
 * that was marked favourite through the manager.
 */
package com.brabevel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabevel.AppDriver;
import com.brabevel.R;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.fragment.study.FragmentSearchWordNew;
import com.brabevel.fragment.study.FragmentVocabulary;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserWordDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchWordTest extends AppDriver {

    /**
     * Lists bind rows only once they are measured and laid out; the 2000-pixel height leaves room
     * for the first rows the test asks for.
     */
    private static RecyclerView laidOut(SearchWordActivity a, int id) {
        RecyclerView list = view(a, id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * Each row's item view is taken to be a TextView whose text is the whole row.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /** From the app's start, a new user taps a word of the vocabulary and looks words up. */
    @Test
    public void aWordOfTheBooksShowsItsSensesAndAMadeUpWordTheEmptyPage() {
        signUp("13800000018");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.rl_right_title);
        waitForTop(main, FragmentVocabulary.class);
        click(main, R.id.ll_no_study);
        ListView words = view(main, R.id.lv_list);
        // The item is kept so the word and meaning shown on the search page can be compared with
        // it.
        SenseFullData first = (SenseFullData) words.getItemAtPosition(0);
        words.performItemClick(null, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        SearchWordActivity a = Robolectric.buildActivity(SearchWordActivity.class, open).setup().get();
        idle();
        waitForTop(a, FragmentSearchWordNew.class);
        assertEquals(first.getWord(), text(a, R.id.tv_title));
        assertTrue(row(laidOut(a, R.id.rv_result), 0).startsWith(first.getMeaning()));

        // A prefix is enough: abando must list abandon first among the hints.
        type(a, R.id.et_search_word, "abando");
        assertTrue(view(a, R.id.ll_search_hint).isShown());
        assertEquals("abandon", row(laidOut(a, R.id.rv_search_hint), 0));
        laidOut(a, R.id.rv_search_hint).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("abandon", text(a, R.id.tv_title));
        // The expected row is the meaning of book 3's first word, followed by the English and
        // Chinese example lines, each on its own line.
        assertEquals(SUserBookManager.getInstance().getBookWords(3).get(0).getMeaning() + "\nThey had to abandon the plan.\n他们不得不放弃这个计划。",
                row(laidOut(a, R.id.rv_result), 0));

        type(a, R.id.et_search_word, "blorptastic");
        assertTrue(view(a, R.id.rl_empty_page).isShown());
        assertEquals(View.GONE, view(a, R.id.ll_result).getVisibility());

        click(a, R.id.img_delete);
        // Clearing the box brings back the history, where the word looked up last comes first.
        assertEquals("", text(a, R.id.et_search_word));
        assertTrue(view(a, R.id.ll_history).isShown());
        assertEquals("abandon", row(laidOut(a, R.id.rv_history), 0));

        // The favourite is set through the manager directly; the favourite tab's items are plain
        // words, compared here with the word itself.
        SUserWordDataManager.getInstance().setFavourite(first, true);
        click(a, R.id.tv_favorite);
        ListView favourites = view(a, R.id.lv_favorite);
        assertEquals(first.getWord(), favourites.getItemAtPosition(0));

        // Tapping view_bottom must close the search activity.
        a.findViewById(R.id.view_bottom).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
