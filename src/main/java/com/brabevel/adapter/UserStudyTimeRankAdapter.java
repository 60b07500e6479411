package com.brabevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.StudyTimeRankInfo;
import com.brabevel.fragment.group.FragmentOthersHomepage;
import com.brabevel.util.CommonUtil;

import java.util.List;

/**
 * The rows of a study rank, of the world or of the user's friends (whose first row is the user's
 * own); a tap on a row opens that user's homepage.
 */
public class UserStudyTimeRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final BaseFragment fragment;
    private List<StudyTimeRankInfo> list;
    private boolean isWorldRank;

    public UserStudyTimeRankAdapter(Context context, BaseFragment fragment, List<StudyTimeRankInfo> list, boolean isWorldRank) {
        this.context = context;
        this.fragment = fragment;
        this.list = list;
        this.isWorldRank = isWorldRank;
    }

    public void setData(List<StudyTimeRankInfo> list, boolean isWorldRank) {
        this.list = list;
        this.isWorldRank = isWorldRank;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_member, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyTimeRankInfo info = list.get(position);
        GroupMemberRankAdapter.bindRow(holder.itemView, info, null);
        // The friends rank starts with the user's own row, set apart from the others.
        holder.itemView.setSelected(!isWorldRank && position == 0);
        holder.itemView.setOnClickListener(v -> {
            if (!CommonUtil.fastClick(300)) {
                fragment.startGrandsonFragment(FragmentOthersHomepage.newInstance(info.getUserId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
