/*
 * Shows the books another user studies, one row each, with the book's name and its study type. A
 * name sent with the item is used first; when it is null, the book with that id in the local
 * SUserBookManager store is used. The study type code goes through MMStudyTypeEnum to get its
 * display text.
 */
package com.brabevel.adapter;

import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.api.others_home_page.CurrentBookInfo;
import com.brabevel.enums.MMStudyTypeEnum;
import com.brabevel.module.SUserBookManager;
import com.brabevel.realm.model.BookInfo;

import java.util.List;

/**
 * The books a user studies on the homepage: each book's name and the way it is studied.
 */
public class OthersCurrentBookInfoAdapter extends BaseRecyclerViewAdapter<CurrentBookInfo> {

    public OthersCurrentBookInfoAdapter(List<CurrentBookInfo> data) {
        super(data);
        // The base adapter inflates item_others_current_book for every row.
        setLayoutId(R.layout.item_others_current_book);
    }

    @Override
    public BaseRecyclerViewHolder<CurrentBookInfo> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<CurrentBookInfo>(view) {
            @Override
            public void onBindViewHolder(CurrentBookInfo info, int position) {
                // Looked up on every bind; null when the book is not held locally.
                BookInfo book = SUserBookManager.getInstance().getBookInfoByBookId(info.getBookId());
                ((TextView) itemView.findViewById(R.id.tv_book_name)).setText(info.getBookName() != null || book == null ? info.getBookName() : book.getName());
                // The numeric study type is turned into a string because the enum is keyed by
                // string codes; an unknown code gives null and an empty label. For example,
                // bookName null with a local book shows the local name, while bookName null with
                // no local book shows null.
                MMStudyTypeEnum type = MMStudyTypeEnum.getEnumByCode(String.valueOf(info.getStudyType()));
                ((TextView) itemView.findViewById(R.id.tv_study_type)).setText(type != null ? type.getDes() : "");
            }
        };
    }
}
