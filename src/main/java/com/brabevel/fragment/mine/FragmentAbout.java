/*
 * Shows the installed version name and lets the user copy the WeChat and Weibo account names to
 * the clipboard. It also opens the service and privacy terms in the in-app web page.
 */
package com.brabevel.fragment.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.net.NetConstants;

/**
 * About the app: its version, its accounts on WeChat and Weibo (tapping one copies its name to
 * look it up there), and the service and privacy terms.
 */
public class FragmentAbout extends BaseFragment {
    TextView tv_version;
    TextView tv_weixin_name;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected int getTitle() {
        return R.string.about;
    }

    @Override
    public void onSafeActivityCreated() {
        try {
            // The version name is read from the package manager's entry for this app's own
            // package.
            String version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            tv_version.setText(getString(R.string.version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the app name is shown in place of the version line.
            tv_version.setText(R.string.app_name);
        }
    }

    /**
     * Puts the name on the clipboard as plain text, using it as both the clip label and the text,
     * and confirms with a toast naming it.
     */
    private void copy(String name) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(name, name));
        showToast(getString(R.string.copied, name));
    }

    public void weixin() {
        // The WeChat name is taken from the view as the layout shows it. The Weibo name comes from
        // a string resource.
        copy(tv_weixin_name.getText().toString());
    }

    public void weibo() {
        copy(getString(R.string.weibo_name));
    }

    public void toServiceItem() {
        start(FragmentForWebView.newInstance(NetConstants.URL_SERVICE_ITEM));
    }

    public void toPrivacyItem() {
        start(FragmentForWebView.newInstance(NetConstants.URL_PRIVACY_ITEM));
    }
}
