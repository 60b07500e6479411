/*
 * Splits the favourite words into tabs: an All tab with book id 0, then one tab per book, in the
 * order its first favourite appears. Each tab is a FragmentFavouriteWord4SomeTab held in pages,
 * with its title at the same index in titles. The choosing flag and the shared bottom bar follow
 * the tab shown. Switching tabs ends choosing on the tab left and resets the bar. Starting a crash
 * passes the current tab's chosen words to BaseWordListFragment.startCrash.
 */
package com.brabevel.fragment.study;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserWordDataManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's favourite words, a tab for all of them and one per book, from which chosen words
 * go to an error crash.
 */
public class FragmentFavouriteWord extends BaseFragment {
    TextView tvRightTitle;
    ImageView ivRightTitle;
    XTabLayout tab;
    ViewPager vp;
    RelativeLayout rlLoading;
    TextView tvErrorCount;
    TextView tvStartCrash;
    RelativeLayout rlCrashBottom;
    /**
     * pages and titles are parallel lists; the pager adapter reads both by position.
     */
    private final List<FragmentFavouriteWord4SomeTab> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private boolean choosing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourite_word;
    }

    @Override
    protected int getTitle() {
        return R.string.favourite_words;
    }

    @Override
    public void onSafeActivityCreated() {
        // Cleared first, so a second set-up does not add the tabs again.
        pages.clear();
        titles.clear();
        // A LinkedHashSet drops repeated book ids but keeps first-seen order; favourites from
        // books 7, 3, 7 give the tabs All, 7, 3.
        Set<Integer> bookIds = new LinkedHashSet<>();
        for (SenseFullData sense : SUserWordDataManager.getInstance().getFavouriteWords()) {
            bookIds.add(sense.getBookId());
        }
        addPage(0, getString(R.string.all));
        for (int bookId : bookIds) {
            addPage(bookId, SUserBookManager.getInstance().getBookInfoByBookId(bookId).getName());
        }
        vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tab.setupWithViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Remembers the tab being left, since onPageSelected is only given the new one.
            private int last = vp.getCurrentItem();

            @Override
            public void onPageSelected(int position) {
                if (choosing) {
                    // The tab left is reset by hand, because showChoosing only touches
                    // currentPage, which already gives the new tab.
                    pages.get(last).setChoosing(false);
                }
                // cancel then clears the bar and, through showChoosing, the new tab.
                cancel();
                last = position;
            }
        });
        showChoosing(false);
    }

    private void addPage(int bookId, String title) {
        FragmentFavouriteWord4SomeTab page = FragmentFavouriteWord4SomeTab.newInstance(bookId);
        // Each tab writes its own count to the shared text; choosing is switched off on a tab when
        // it is left, so the count comes from the tab shown.
        page.setOnChosenChange(() -> tvErrorCount.setText(getString(R.string.chosen_num, page.getChosen().size())));
        pages.add(page);
        titles.add(title);
    }

    private FragmentFavouriteWord4SomeTab currentPage() {
        return pages.get(vp.getCurrentItem());
    }

    /** Chooses words of the tab shown for an error crash. */
    void show() {
        showChoosing(true);
    }

    void cancel() {
        // Does nothing while not choosing, so a tab change in viewing mode leaves the pages alone.
        if (choosing) {
            showChoosing(false);
        }
    }

    private void showChoosing(boolean choosing) {
        this.choosing = choosing;
        // currentPage indexes pages by the pager's item; during set-up the adapter is already
        // attached, and item 0 is the All tab.
        currentPage().setChoosing(choosing);
        ((View) tvRightTitle.getParent()).setVisibility(View.VISIBLE);
        tvRightTitle.setVisibility(choosing ? View.VISIBLE : View.GONE);
        ivRightTitle.setVisibility(choosing ? View.GONE : View.VISIBLE);
        rlCrashBottom.setVisibility(choosing ? View.VISIBLE : View.GONE);
    }

    void startCrashOrCancel() {
        // With nothing chosen, startCrash shows a toast and starts nothing; choosing stays on.
        BaseWordListFragment.startCrash(this, currentPage().getChosen());
    }
}
