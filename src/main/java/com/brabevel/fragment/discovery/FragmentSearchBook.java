/*
 * Searches the user's books on the device as the user types. Each edit trims the text and rebuilds
 * found from SUserBookManager's books whose name or tag contains it. Empty text shows the
 * hot-search panel of tags instead of results. Tapping a tag writes it into the box, which runs
 * the same search. The adapter holds found itself, so search clears and refills that list in place
 * and then notifies the adapter.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.module.SUserBookManager;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 搜索单词书：按书名搜索，热门搜索是书的标签；无结果时显示提示。
 */
public class FragmentSearchBook extends BaseFragment {
    EditText etSearchWord;
    RecyclerView lvBookInfo;
    LinearLayout llContent;
    LinearLayout llHotSearch;
    RelativeLayout rlTips;
    TagFlowLayout flBookLabel;

    private final List<BookInfo> found = new ArrayList<>();
    private BaseQuickAdapter<BookInfo, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_book;
    }

    @Override
    public void onSafeActivityCreated() {
        adapter = new BaseQuickAdapter<BookInfo, BaseViewHolder>(R.layout.item_search_book, found) {
            @Override
            protected void convert(BaseViewHolder helper, BookInfo book) {
                helper.setText(R.id.tv_book_name, book.getName());
                helper.setText(R.id.tv_book_desc, getString(R.string.book_word_count, book.getWordCount()));
            }
        };
        lvBookInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        lvBookInfo.setAdapter(adapter);
        // The LinkedHashSet drops repeated tags and keeps the order they were first seen: books
        // tagged A, B, A give [A, B]. The list is built once, so books added later bring no new
        // tag here.
        List<String> tags = new ArrayList<>(new LinkedHashSet<String>() {{
            for (BookInfo book : SUserBookManager.getInstance().getAllBooks()) {
                add(book.getTag());
            }
        }});
        flBookLabel.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_tag, parent, false);
                view.setText(tag);
                return view;
            }
        });
        flBookLabel.setOnTagClickListener((view, position, parent) -> {
            // Setting the text fires afterTextChanged, so a tag tap searches at once. Returning
            // true marks the tap as handled.
            etSearchWord.setText(tags.get(position));
            return true;
        });
        etSearchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input of spaces only trims to empty and shows the hot searches again.
                search(s.toString().trim());
            }
        });
        // Must run after the adapter is set, because search notifies it; the page opens on the
        // hot-search panel.
        search("");
    }

    /** Books whose name or tag holds the words; none asked shows the hot searches instead. */
    private void search(String words) {
        found.clear();
        if (!words.isEmpty()) {
            for (BookInfo book : SUserBookManager.getInstance().getAllBooks()) {
                // A plain, case-sensitive substring test on both fields, so every book needs a
                // non-null name and tag. Typing "core" matches a book named "Core 3000" or one
                // tagged "core".
                if (book.getName().contains(words) || book.getTag().contains(words)) {
                    found.add(book);
                }
            }
        }
        adapter.notifyDataSetChanged();
        CommonUtil.setViewDisplay(llHotSearch, words.isEmpty());
        CommonUtil.setViewDisplay(llContent, !words.isEmpty());
        // The tip shows only when text was typed and nothing matched. For example, "xyz" with no
        // hit shows the content area, an empty list and the tip.
        CommonUtil.setViewDisplay(rlTips, !words.isEmpty() && found.isEmpty());
    }

    public void finishEdit() {
        // The keyboard is hidden before pop, so it does not stay open over the page beneath.
        CommonUtil.hideKeyboard(getActivity());
        pop();
    }

    public void onImgDeleteClicked() {
        // Clearing the box runs search with empty text, which brings back the hot searches.
        etSearchWord.setText("");
    }
}
