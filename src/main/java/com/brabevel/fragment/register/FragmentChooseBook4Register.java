/*
 * Sign-up step for choosing the word book. refresh loads all books from SUserBookManager, shows
 * the no-network panel when the list is empty, rebuilds the list and previews the first book. A
 * tap on a row previews that book instead. Showing a book also makes it the one tvChoose keeps.
 * tvChoose uploads its id and then opens the study-plan step directly, rather than the default
 * next page.
 */
package com.brabevel.fragment.register;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.module.SUserBookManager;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.FrescoImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Sign-up step: the word book. A tap on a book shows it above the list; "choose" keeps it.
 */
public class FragmentChooseBook4Register extends BaseLoginFragment {
    SimpleDraweeView ivBookCover;
    TextView tvBookTitle;
    TextView tvBriefIntro;
    ImageView ivLabelNew;
    ImageView ivLabelRecommend;
    ImageView ivLabelPlus;
    TextView tvWordCount;
    TextView tvChoose;
    RecyclerView ryBook;
    LinearLayout llTag;
    RelativeLayout rlBackBase;
    RelativeLayout rlNoNetWork;
    TextView tvRefresh;
    private List<BookInfo> books;
    /**
     * This is always the book in the preview; it stays null while no book has been shown, so
     * "choose" does nothing on an empty list.
     */
    private BookInfo chosen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_book_4_register;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.choose_book);
    }

    @Override
    public void onSafeActivityCreated() {
        ryBook.setLayoutManager(new LinearLayoutManager(getContext()));
        tvChoose.setOnClickListener(v -> {
            if (chosen != null) {
                // The explicit next step replaces saveAndGoOn's default jumpToWhichPage.
                saveAndGoOn(params("bookId", chosen.getId()), () -> start(new FragmentSetStudyPlanRegister()));
            }
        });
        refresh();
    }

    /** Loads the books again. */
    public void refresh() {
        books = SUserBookManager.getInstance().getAllBooks();
        // An empty book list is shown as having no network.
        rlNoNetWork.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        ryBook.setAdapter(new BookAdapter());
        if (!books.isEmpty()) {
            // The first book is preselected, so "choose" works without tapping a row.
            show(books.get(0));
        }
    }

    public void chooseBook(int position) {
        show(books.get(position));
    }

    private void show(BookInfo book) {
        // Previewing a book and choosing it are the same step.
        chosen = book;
        FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(
                "http://res.studyapp.example/img/book/" + book.getId() + ".png", ivBookCover);
        tvBookTitle.setText(book.getName());
        tvBriefIntro.setText(book.getBriefIntro());
        tvWordCount.setText(getString(R.string.word_count, book.getWordCount()));
        // Labels use a substring match on the tag string, so a tag holding both NEW and RECOMMEND
        // shows both labels.
        ivLabelNew.setVisibility(book.getTag().contains("NEW") ? View.VISIBLE : View.GONE);
        ivLabelRecommend.setVisibility(book.getTag().contains("RECOMMEND") ? View.VISIBLE : View.GONE);
        ivLabelPlus.setVisibility(book.getTag().contains("PLUS") ? View.VISIBLE : View.GONE);
    }

    private class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BookInfo book = books.get(position);
            ((TextView) holder.itemView).setText(book.getName() + "  " + getString(R.string.word_count, book.getWordCount()));
            // The position is read when the row is tapped, not when it is bound, so it follows any
            // later moves in the list.
            holder.itemView.setOnClickListener(v -> chooseBook(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return books.size();
        }
    }
}
