package com.brabevel.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.util.CommonUtil;

/**
 * Users on the deskmate pages (notes, applications, past deskmates): avatar, name and a line
 * about each; where the page listens for it, an agree button, whose tap goes to the adapter's
 * OnItemClickListener.
 */
public class DeskmateUserAdapter extends BaseRecyclerViewAdapter<JSONObject> {

    /** The line shown under the user's name. */
    public interface Line {
        String of(JSONObject item);
    }

    private final Line line;
    private final boolean agree;

    public DeskmateUserAdapter(Line line, boolean agree) {
        super(null);
        this.line = line;
        this.agree = agree;
        setLayoutId(R.layout.item_deskmate_user);
    }

    @Override
    public BaseRecyclerViewHolder<JSONObject> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<JSONObject>(view) {
            @Override
            public void onBindViewHolder(JSONObject data, int position) {
                CommonUtil.setUserAvatar(getContext(), itemView.findViewById(R.id.iv_avatar), data.getString("portrait"));
                ((TextView) itemView.findViewById(R.id.tv_user_name)).setText(data.getString("userName"));
                ((TextView) itemView.findViewById(R.id.tv_content)).setText(line.of(data));
                View tvAgree = itemView.findViewById(R.id.tv_agree);
                CommonUtil.setViewDisplay(tvAgree, agree);
                setListener(tvAgree, position);
            }
        };
    }
}
