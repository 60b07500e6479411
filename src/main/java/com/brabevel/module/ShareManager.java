/*
 * Lets a page share one piece of media on one of the three platforms in PLATFORMS, either from a
 * popup sheet at the bottom of the screen or from a horizontal row the page already holds. The
 * page first stores the media and a callback on the single shared instance. Each platform click
 * reads those fields at the moment of the click, so whatever was set last, by any page, is what
 * gets shared and who is told. Every entry point fills a RecyclerView through showPlatforms and
 * passes the chosen platform to share, which hands it to the Umeng ShareAction and maps its four
 * outcomes onto the callback.
 */
package com.brabevel.module;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.callback.ShareCallback;
import com.brabevel.util.BitmapUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

/**
 * Shares the content that a page sets on the platform that the user picks, from a share sheet over
 * the page or from a row of platforms inside it, and tells the page's callback how it went.
 */
public class ShareManager {
    /**
     * Parallel to PLATFORM_NAMES: row position i shares on PLATFORMS[i] and is labelled
     * PLATFORM_NAMES[i], and the row's length comes from this array, so both arrays must keep the
     * same length and order.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
    private static final int[] PLATFORM_NAMES = {R.string.share_wechat, R.string.share_qq, R.string.share_sina};
    /**
     * Created on the first getInstance call; because the media and callback fields live on it,
     * every page using the manager shares them.
     */
    private static ShareManager instance;
    /**
     * Read when a platform is tapped, not when the row or sheet is built, and kept until replaced,
     * so a page that never calls setMediaContent shares what an earlier page stored.
     */
    private BaseMediaObject mediaContent;
    /**
     * Null means outcomes are not reported; it is read as each outcome arrives, so a callback set
     * after the click still receives that click's result.
     */
    private ShareCallback shareCallback;

    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void setMediaContent(BaseMediaObject mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Opens the share sheet at the bottom of the parent; the title row shows when withTitle. A
     * platform's click shares the media content set last, and closes the sheet.
     */
    public PopupWindow showPopupWindow(boolean withTitle, String title, View parent, Activity activity) {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        // Full width and only as tall as its content; showAtLocation below pins it to the bottom
        // of the parent's window.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView titleView = content.findViewById(R.id.tv_share_title);
        titleView.setVisibility(withTitle ? View.VISIBLE : View.GONE);
        // The text is set even when the title row is hidden.
        titleView.setText(title);
        // The sheet is dismissed before the share starts.
        showPlatforms(content.findViewById(R.id.rv_share_platform), activity, platform -> {
            popupWindow.dismiss();
            share(activity, platform, mediaContent);
        });
        content.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Returned so the caller can dismiss or inspect the sheet itself.
        return popupWindow;
    }

    /** Fills the row with the platforms; a click shares the media content set last. */
    public void showReciteSharePlatform(RecyclerView recyclerView, Activity activity, Bitmap bitmap) {
        // Like a sheet click without the sheet: the item shares whatever setMediaContent stored
        // last at the time of the tap.
        showPlatforms(recyclerView, activity, platform -> share(activity, platform, mediaContent));
    }

    /** Fills the row with the platforms; a click shares the view as the user has made it then. */
    public void showReciteShareDIYPlatform(RecyclerView recyclerView, Activity activity, View view) {
        // The view becomes a bitmap only when a platform is tapped, so the image shows the view's
        // state at that moment, not when the row was filled.
        showPlatforms(recyclerView, activity, platform ->
                share(activity, platform, new UMImage(activity, BitmapUtil.convertViewToBitmap(view))));
    }

    /**
     * Carries the tapped platform from a row item to whatever action the entry point chose.
     */
    private interface OnPlatformClick {
        void onClick(SHARE_MEDIA platform);
    }

    private void showPlatforms(RecyclerView recyclerView, Activity activity, OnPlatformClick click) {
        // Horizontal and not reversed, so position 0, the first platform, sits at the start of the
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
                // item layout's root must be a TextView because onBindViewHolder casts itemView to
                // one.
                return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_share_platform, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(PLATFORM_NAMES[position]);
                // The position is looked up at click time rather than captured at bind time, so a
                // recycled holder shares the platform it currently shows.
                holder.itemView.setOnClickListener(v -> click.onClick(PLATFORMS[holder.getAdapterPosition()]));
            }

            @Override
            public int getItemCount() {
                return PLATFORMS.length;
            }
        });
    }

    private void share(Activity activity, SHARE_MEDIA platform, BaseMediaObject media) {
        // A new ShareAction is made for each click; the listener passes on the library's events
        // one to one, reports onResult as success and drops the error's Throwable.
        new ShareAction(activity).setPlatform(platform).withMedia(media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (shareCallback != null) {
                    shareCallback.onStart(platform);
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (shareCallback != null) {
                    shareCallback.onSuccess(platform);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (shareCallback != null) {
                    shareCallback.onFailed(platform);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (shareCallback != null) {
                    shareCallback.onCancel(platform);
                }
            }
        }).share();
    }
}
