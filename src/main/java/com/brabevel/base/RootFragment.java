/*
 * Tab pages are hidden and shown instead of being removed, so each page keeps its state while
 * another tab is on top. A page is created the first time its tab is chosen and added under its
 * class name as tag. After the fragment manager restores the children, switchTab finds them again
 * by that tag. onSafeActivityCreated wires the tab clicks before it shows the first tab.
 */
package com.brabevel.base;

import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.fragment.discovery.FragmentBaseDiscovery;
import com.brabevel.fragment.group.FragmentFriendCircle;
import com.brabevel.fragment.mine.FragmentMine;
import com.brabevel.fragment.study.FragmentStudy;

/**
 * The main page: hosts the four tab pages as its children, switched by the tab bar, and pushes
 * full screens over itself with start and startForResult.
 */
public class RootFragment extends BaseFragment {
    /**
     * These values index TAB_IDS, TAB_TAGS and pages, and must match the cases of newTabPage.
     */
    public static final int TAB_STUDY = 0;
    public static final int TAB_DISCOVERY = 1;
    public static final int TAB_FRIENDS = 2;
    public static final int TAB_MINE = 3;

    private static final int[] TAB_IDS = {R.id.tv_tab_study, R.id.tv_tab_discovery, R.id.tv_tab_friends, R.id.tv_tab_mine};
    /**
     * Each tag equals the class name of the page that newTabPage makes for that tab, which is the
     * tag add uses.
     */
    private static final String[] TAB_TAGS = {FragmentStudy.class.getName(), FragmentBaseDiscovery.class.getName(),
            FragmentFriendCircle.class.getName(), FragmentMine.class.getName()};
    private final BaseFragment[] pages = new BaseFragment[TAB_IDS.length];
    /**
     * -1 until the first switchTab; after that it is the shown tab, 0 to 3.
     */
    private int currentTab = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root;
    }

    @Override
    public void onSafeActivityCreated() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            rootView.findViewById(TAB_IDS[i]).setOnClickListener(v -> switchTab(tab));
        }
        // Keeps the tab that was shown when the views are built again; it falls back to study only
        // on the first setup.
        switchTab(currentTab < 0 ? TAB_STUDY : currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * tab must be 0 to 3, or the pages array throws. Example: switchTab(2) from study hides
     * FragmentStudy, then adds FragmentFriendCircle tagged with its class name. currentTab becomes
     * 2 and only tv_tab_friends is selected.
     */
    public void switchTab(int tab) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == null) {
                // Picks up a page the manager restored, so it is hidden or shown rather than added
                // a second time.
                pages[i] = (BaseFragment) getChildFragmentManager().findFragmentByTag(TAB_TAGS[i]);
            }
            if (pages[i] != null) {
                transaction.hide(pages[i]);
            }
        }
        if (pages[tab] == null) {
            pages[tab] = newTabPage(tab);
            if (pages[tab] != null) {
                transaction.add(R.id.fl_tab_container, pages[tab], pages[tab].getClass().getName());
            }
        } else {
            transaction.show(pages[tab]);
        }
        // Does not throw after the state is saved, but a change made then may be lost on restore.
        transaction.commitAllowingStateLoss();
        currentTab = tab;
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tabView = rootView.findViewById(TAB_IDS[i]);
            tabView.setSelected(i == tab);
        }
    }

    /** The page of each tab. */
    private BaseFragment newTabPage(int tab) {
        switch (tab) {
            case TAB_STUDY:
                return new FragmentStudy();
            case TAB_DISCOVERY:
                return new FragmentBaseDiscovery();
            case TAB_FRIENDS:
                return new FragmentFriendCircle();
            case TAB_MINE:
                return new FragmentMine();
            default:
                return null;
        }
    }
}
