/*
 * Loads the page URL from the launching intent into a WebView and lets the title bar drive it.
 * Back walks the page history before leaving, close leaves at once, and share hands the URL and
 * title to ShareManager's popup. The mask and the popup's dismiss listener are kept in step, so
 * the page is dimmed just while the share sheet is up.
 */
package com.brabevel.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.base.BaseActivity;
import com.brabevel.module.ShareManager;
import com.brabevel.view.AdaptWebview;
import com.brabevel.view.MarqueTextview;
import com.umeng.socialize.media.UMWeb;

/**
 * Plays a grammar lesson's video page, with back, close and share.
 */
public class GrammarVideoPlayActivity extends BaseActivity {
    /** Intent extras: the lesson's page and its title. */
    public static final String URL = "URL";
    public static final String TITLE = "TITLE";

    MarqueTextview tvTitle;
    RelativeLayout rlRightTitle;
    ProgressBar progressBar;
    AdaptWebview webView;
    RelativeLayout rl_mask;
    ImageView ivRightTitle;
    RelativeLayout titleLayout;

    private PopupWindow sharePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grammar_video_play;
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra(TITLE));
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the lesson's video start without a tap inside the page.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while the page loads and hides once progress reaches 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    public void back() {
        // Back steps through the page history first, so leaving the activity takes a back press on
        // the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void close() {
        finish();
    }

    /** The share sheet over the lesson; the mask dims the video while it is open. */
    public void share() {
        UMWeb web = new UMWeb(getIntent().getStringExtra(URL));
        web.setTitle(tvTitle.getText().toString());
        ShareManager.getInstance().setMediaContent(web);
        rl_mask.setVisibility(View.VISIBLE);
        sharePopup = ShareManager.getInstance().showPopupWindow(true, getString(R.string.share), rlRightTitle, this);
        sharePopup.setOnDismissListener(() -> rl_mask.setVisibility(View.GONE));
    }

    public void clickMask() {
        // sharePopup is null until share has run once, so it is checked before dismissing. The
        // mask is hidden either way.
        if (sharePopup != null && sharePopup.isShowing()) {
            sharePopup.dismiss();
        }
        rl_mask.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its page and media stop with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }
}
