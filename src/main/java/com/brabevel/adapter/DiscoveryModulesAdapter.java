/*
 * Binds a list of DiscoveryEntryInfo entries to RecyclerView rows, each showing the entry name and
 * an image loaded from its URL through FrescoImageLoader. A row tap does not navigate by itself:
 * after the CommonUtil.fastClick and SUserLoginManager.skipToLoginPage checks, it copies the
 * entry's type and its non-empty optional fields into a ClickDiscoveryModuleEvent. It then posts
 * that event on the default EventBus, so a subscriber decides what opening the entry means.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.DiscoveryEntryInfo;
import com.brabevel.eventbus.ClickDiscoveryModuleEvent;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.FrescoImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscoveryModulesAdapter extends RecyclerView.Adapter<DiscoveryModulesAdapter.ViewHolder> {

    /**
     * Held by reference as passed to the constructor; item count and bound rows read straight from
     * it, so changes to the list appear only after the usual RecyclerView notify calls.
     */
    private List<DiscoveryEntryInfo> moudleInfoList;

    private Context context;

    public DiscoveryModulesAdapter(List<DiscoveryEntryInfo> moudleInfoList, Context context) {
        this.moudleInfoList = moudleInfoList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return moudleInfoList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout_* attributes on the item layout's root are not
        // applied as they would be with a parent ViewGroup.
        View view = View.inflate(context, R.layout.item_discovery_module, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ViewHolder && moudleInfoList != null) {
            holder.setData(moudleInfoList.get(position));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView moduleIv;
        TextView moduleTv;
        LinearLayout item;

        public ViewHolder(View view) {
            super(view);
            moduleIv = view.findViewById(R.id.module_iv);
            moduleTv = view.findViewById(R.id.module_tv);
            item = view.findViewById(R.id.item);
        }

        public void setData(DiscoveryEntryInfo info) {
            String name = info.getName();
            moduleTv.setText(name);
            FrescoImageLoader.getImageLoader(context).displayImageFromUrl(info.getImg(), moduleIv);
            // The listener is replaced on every bind, so a recycled holder always acts on the
            // entry currently bound to it rather than the one it showed before.
            item.setOnClickListener(v -> {
                // The tap ends here when fastClick(1000) returns true, and again below when
                // skipToLoginPage returns true; the event is posted only when both checks return
                // false.
                if (CommonUtil.fastClick(1000)) return;

                if (SUserLoginManager.skipToLoginPage(context)) return;

                ClickDiscoveryModuleEvent event = new ClickDiscoveryModuleEvent();
                event.setEntry_type(info.getWindowEntryType());
                // TextUtils.isEmpty treats null and "" alike, so the URL, program id and product
                // type are copied only when they hold text, while the entry type is always copied.
                if (!TextUtils.isEmpty(info.getH5Url())) {
                    event.setUrl(info.getH5Url());
                }
                if (!TextUtils.isEmpty(info.getMiniProgramId())) {
                    event.setProgram_id(info.getMiniProgramId());
                }
                if (!TextUtils.isEmpty(info.getProductType())) {
                    event.setProductType(info.getProductType());
                }
                    EventBus.getDefault().post(event);
            });
        }

    }


}
