/*
 * Hands out one shared loader that sets an image URL on a Fresco view.
 */
package com.brabevel.util;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads images into Fresco's views.
 */
public class FrescoImageLoader {
    private static final FrescoImageLoader INSTANCE = new FrescoImageLoader();

    /**
     * The context is ignored; all callers share one instance.
     */
    public static FrescoImageLoader getImageLoader(Context context) {
        return INSTANCE;
    }

    public void displayImageFromUrl(String url, SimpleDraweeView view) {
        // A null or empty URL leaves the view's current image unchanged.
        if (!TextUtils.isEmpty(url)) {
            view.setImageURI(url);
        }
    }
}
