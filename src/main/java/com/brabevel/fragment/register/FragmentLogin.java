/*
 * Routes the user to code login, to the terms pages, or to third-party sign-in through the UMeng
 * SDK. Third-party sign-in has two stages. First, getPlatformInfo yields the account's uid. That
 * uid is then sent with the platform name to the app's thirdPartyLogin API. A reply with bindPhone
 * true completes the login; any other reply opens FragmentAuthorization with the platform and
 * openId. rlLoading shows from onStart until a reply, an error or a cancel. TowordsApp.HUAWEI
 * decides which login row is shown.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.view.LooperTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The first page of LoginActivity: login by phone or by a third-party account, or go on as a
 * visitor.
 */
public class FragmentLogin extends BaseLoginFragment {
    RelativeLayout rlWxLogin;
    RelativeLayout rlPhoneLogin;
    ImageView imgWeiBo;
    ImageView imgQQ;
    RelativeLayout rlLoading;
    RelativeLayout rlWelcome;
    LooperTextView towordsTips;
    ImageView ivWelcome;
    TextView tvWelcomeTips;
    RelativeLayout rlHuaWeiLogin;
    LinearLayout llNoHuaweiLogin;
    LinearLayout llHuaweiLogin;
    TextView tvOther;
    TextView tvJustInstall;
    TextView tvJustInstallHuawei;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onSafeActivityCreated() {
        // The two rows are exclusive: with HUAWEI set only the Huawei row shows, otherwise only
        // the other row.
        llHuaweiLogin.setVisibility(TowordsApp.HUAWEI ? View.VISIBLE : View.GONE);
        llNoHuaweiLogin.setVisibility(TowordsApp.HUAWEI ? View.GONE : View.VISIBLE);
    }

    public void finish() {
        getActivity().finish();
    }

    public void phoneLogin() {
        start(new FragmentCodeLoginOrRegister());
    }

    public void wxLogin() {
        thirdPartyLogin(SHARE_MEDIA.WEIXIN);
    }

    public void qqLogin() {
        thirdPartyLogin(SHARE_MEDIA.QQ);
    }

    public void sinaLogin() {
        thirdPartyLogin(SHARE_MEDIA.SINA);
    }

    public void hwLogin() {
        thirdPartyLogin(SHARE_MEDIA.HUAWEI);
    }

    /** Goes on to the main page as a visitor. */
    public void justLookCasually() {
        // Does the same as finish(): ending the activity is what leaves the user on the page
        // beneath it.
        getActivity().finish();
    }

    public void toServiceItem() {
        start(FragmentForWebView.newInstance(NetConstants.URL_SERVICE_ITEM));
    }

    public void toPrivacyItem() {
        start(FragmentForWebView.newInstance(NetConstants.URL_PRIVACY_ITEM));
    }

    /** Signs in with the platform; an account with no phone bound to it goes to bind one. */
    private void thirdPartyLogin(SHARE_MEDIA platform) {
        UMShareAPI.get(getContext()).getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // The platform's uid becomes the openId. media.name() is the enum constant's name,
                // for example WEIXIN, and is sent as the platform.
                String openId = data.get("uid");
                addSubscription(ApiFactory.getInstance().thirdPartyLogin(params("platform", media.name(), "openId", openId), new Answer() {
                    @Override
                    void onResult(JSONObject result) {
                        rlLoading.setVisibility(View.GONE);
                        // bindPhone true means the account already has a phone, so the reply
                        // counts as a finished login.
                        if (result.getBooleanValue("bindPhone")) {
                            loginDone(result);
                        } else {
                            // The same platform name and openId are passed on, so the phone can be
                            // tied to this exact account.
                            start(FragmentAuthorization.newInstance(media.name(), openId));
                        }
                    }
                }));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable error) {
                // An error hides the loading and shows login_failed.
                rlLoading.setVisibility(View.GONE);
                showError(getString(R.string.login_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                // A cancel only hides the loading; unlike onError it shows no message.
                rlLoading.setVisibility(View.GONE);
            }
        });
    }
}
