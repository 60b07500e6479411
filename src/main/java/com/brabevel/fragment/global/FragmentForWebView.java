/*
 * Loads the URL from its arguments into a JavaScript-enabled web view, whose chrome client moves
 * the progress bar and puts the page title in the title bar. Back steps through the web view's
 * history first, and only when that history is empty does the page leave: it finishes the activity
 * if the fragment manager's back stack is empty, and pops otherwise. Share sends the current title
 * and the argument URL as plain text through the system chooser.
 */
package com.brabevel.fragment.global;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.view.AdaptWebview;
import com.brabevel.view.MarqueTextview;

/**
 * Shows a web page in the app, with back, close and share.
 */
public class FragmentForWebView extends BaseFragment {
    /**
     * getUrl reads this argument too, so sharing always sends the URL the page opened with, not
     * the one the user has browsed to.
     */
    private static final String URL = "URL";
    private static final String TYPE = "TYPE";

    MarqueTextview tvTitle;
    RelativeLayout rlRightTitle;
    ProgressBar progressBar;
    AdaptWebview webView;
    ImageView ivRightTitle;
    RelativeLayout rl_mask;

    public static FragmentForWebView newInstance(String url) {
        // Type 0 is a plain opening and matches neither special type.
        return newInstance(url, 0);
    }

    /** type says where the page is opened from: 1 as the root of SearchWordActivity, 2 for the red packet page. */
    public static FragmentForWebView newInstance(String url, int type) {
        FragmentForWebView fragment = new FragmentForWebView();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_for_web_view;
    }

    @Override
    public void onSafeActivityCreated() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this web view rather than handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null checks guard against the bound views being null when a callback
                // arrives. The bar hides once progress reaches 100: 40 shows it at 40, and 100
                // hides it.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
        // newInstance always puts a URL, so the key is present here.
        webView.loadUrl(getArguments().getString(URL));
    }

    public String getUrl() {
        return getArguments().getString(URL);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the host that back was used up by the web history, so the fragment
        // stays. Returning false lets the default back handling run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void back() {
        // The title bar's back uses the web history first and closes the page only when no history
        // is left.
        if (!onBackPressedSupport()) {
            close();
        }
    }

    /** Leaves the page; as the root of its activity, closes the activity. */
    public void close() {
        // With no back stack entries this fragment is the activity's root, and popping it would
        // leave the activity empty, so the activity is finished instead.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            pop();
        }
    }

    public void share() {
        // The text is the title, a space, and the argument URL; a page titled Help gives "Help "
        // followed by the URL.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, tvTitle.getText() + " " + getUrl());
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    /** The mask over the page hides on a tap. */
    public void clickMask() {
        rl_mask.setVisibility(View.GONE);
    }
}
