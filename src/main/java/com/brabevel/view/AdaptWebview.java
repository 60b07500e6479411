package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the in-app pages.
 */
public class AdaptWebview extends WebView {
    public AdaptWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
