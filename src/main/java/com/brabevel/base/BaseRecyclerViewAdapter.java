package com.brabevel.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabevel.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items: inflates the layout of each view type, hands the row its
 * item, and reports taps on a row's views to its OnItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>> {
    private static final int CLICK_DOUBLE_TIME = 500;
    /** The caller's list itself, not a copy: a change that the caller makes to it shows after a notify. */
    private List<T> data;
    private final SparseIntArray layoutIds = new SparseIntArray();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /** The row last tapped (or given at the start); -1 for none. */
    private int clickIndex = -1;
    private boolean needAutoSetClickIndex = true;
    private boolean needAutoRefreshClickItem;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public BaseRecyclerViewAdapter(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public BaseRecyclerViewAdapter(List<T> data, int clickIndex) {
        this(data);
        this.clickIndex = clickIndex;
    }

    public abstract BaseRecyclerViewHolder<T> onCreateViewHolder(View view, int viewType);

    @Override
    public BaseRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutIds.get(viewType, layoutIds.get(0)), parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder<T> holder, int position) {
        setListener(holder.itemView, position);
        holder.onBindViewHolder(getData(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setLayoutId(int layoutId) {
        layoutIds.put(0, layoutId);
    }

    public void addItemType(int viewType, int layoutId) {
        layoutIds.put(viewType, layoutId);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getData(int position) {
        return data.get(position);
    }

    public void setData(List<T> newData) {
        data = newData != null ? newData : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void refresh(List<T> newData) {
        setData(newData);
    }

    public void addAll(List<T> moreData) {
        if (moreData != null) {
            data.addAll(moreData);
            notifyDataSetChanged();
        }
    }

    /** Shows item in the row at position; the item takes the place of its equal in the list, else of that row's item. */
    public void replace(int position, T item) {
        int index = data.indexOf(item);
        data.set(index >= 0 ? index : position, item);
        notifyItemChanged(position);
    }

    public int getClickDoubleTime() {
        return CLICK_DOUBLE_TIME;
    }

    public boolean fastClick(int millis) {
        return CommonUtil.fastClick(millis);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Reports taps on view as taps on the row at position. */
    public void setListener(View view, int position) {
        view.setOnClickListener(v -> {
            if (needAutoSetClickIndex && clickIndex != position) {
                int last = clickIndex;
                clickIndex = position;
                if (needAutoRefreshClickItem) {
                    if (last >= 0) notifyItemChanged(last);
                    notifyItemChanged(position);
                }
            }
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, position);
            }
        });
    }

    public int getClickIndex() {
        return clickIndex;
    }

    /** Whether a tap makes its row the clicked one. */
    public void setNeedAutoSetClickIndex(boolean needAutoSetClickIndex) {
        this.needAutoSetClickIndex = needAutoSetClickIndex;
    }

    /** Whether the rows that lose and gain the click are shown again at a tap. */
    public void setNeedAutoRefreshClickItem(boolean needAutoRefreshClickItem) {
        this.needAutoRefreshClickItem = needAutoRefreshClickItem;
    }
}
