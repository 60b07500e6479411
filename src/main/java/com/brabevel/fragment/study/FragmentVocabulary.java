/*
 * Lists the words of the user's current book in two tabs, learned and not yet learned, using the
 * list, adapter and choosing mode of BaseWordListFragment. The book id is read once at creation
 * from the cached user detail and is used by both tabs. showTab() ends any choosing, swaps the tab
 * highlight and loads that tab's words from SUserWordDataManager into the shared adapter.
 * showChoosing() adds this page's cancel and choose controls to the base class's choosing mode.
 */
package com.brabevel.fragment.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.realm.model.BookInfo;


/**
 * The vocabulary of the user's book: its learned words and the words still to learn.
 */
public class FragmentVocabulary extends BaseWordListFragment {
    TextView tv_now_book_name;
    RelativeLayout rl_change_book;
    TextView tvStudy;
    ImageView imgTabStudy;
    LinearLayout llAlreadyStudy;
    TextView tvNoStudy;
    ImageView imgTabNoStudy;
    LinearLayout llNoStudy;
    LinearLayout tabWordStudyStatus;
    TextView tvTip;
    RelativeLayout rlLeftTitle;
    ImageView iv_choose;
    RelativeLayout rl_main_content;
    TextView tvCancel;
    ImageView ivMoreAction;
    private int bookId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vocabulary;
    }

    @Override
    public void onSafeActivityCreated() {
        super.onSafeActivityCreated();
        // bookId is read only here, so both tabs show the book that was chosen when the page was
        // created.
        bookId = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId()).getBookId();
        BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(bookId);
        // An unknown book leaves the name text as the layout has it.
        if (book != null) {
            tv_now_book_name.setText(book.getName());
        }
        llAlreadyStudy.setOnClickListener(v -> showTab(true));
        llNoStudy.setOnClickListener(v -> showTab(false));
        // The page opens on the learned tab.
        showTab(true);
    }

    /** The learned words, from which wrong ones can be crashed, or the words still to learn. */
    private void showTab(boolean learned) {
        // Choosing is ended before the adapter gets the other tab's words.
        cancel();
        tvStudy.setSelected(learned);
        imgTabStudy.setVisibility(learned ? View.VISIBLE : View.INVISIBLE);
        tvNoStudy.setSelected(!learned);
        imgTabNoStudy.setVisibility(learned ? View.INVISIBLE : View.VISIBLE);
        // The more-action icon shows only on the learned tab.
        ivMoreAction.setVisibility(learned ? View.VISIBLE : View.GONE);
        SUserWordDataManager words = SUserWordDataManager.getInstance();
        if (learned) {
            adapter.setWords(words.getLearnedWordsOfBook(bookId));
            tvTip.setText(R.string.vocabulary_learned_tip);
        } else {
            adapter.setWords(words.getUnlearnedWords(bookId));
            tvTip.setText(R.string.vocabulary_unlearned_tip);
        }
    }

    @Override
    protected void showChoosing(boolean choosing) {
        super.showChoosing(choosing);
        tvCancel.setVisibility(choosing ? View.VISIBLE : View.GONE);
        iv_choose.setVisibility(choosing ? View.VISIBLE : View.GONE);
    }
}
