package com.brabevel.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.adapter.DiscoveryModulesAdapter;
import com.brabevel.bean.DiscoveryEntryInfo;

import java.util.List;

/**
 * A RelativeLayout that inflates a grid page of discovery entries. The constructor inflates the
 * layout and finds the RecyclerView. initData must be called afterwards to attach a new adapter
 * and a five-column grid.
 */
public class WindowEntryView extends RelativeLayout {
    private Context context;
    RecyclerView rvModule;
    DiscoveryModulesAdapter adapter;

    public WindowEntryView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        rvModule = (RecyclerView) View.inflate(context, R.layout.layout_window_entry_pager, this).findViewById(R.id.rv_module);
    }

    public void initData(List<DiscoveryEntryInfo> list) {
        adapter = new DiscoveryModulesAdapter(list, context);
        // Five columns per row, with vertical scrolling turned off. The grid therefore lays out
        // all items and does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter and layout manager are attached only if the inflated layout contains
        // rv_module.
        if (rvModule != null) {
            rvModule.setAdapter(adapter);
            rvModule.setLayoutManager(layoutManager);
        }
    }
}
