package com.brabevel.callback;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The outcome of a share on a platform.
 */
public interface ShareCallback {
    void onStart(SHARE_MEDIA platform);

    void onSuccess(SHARE_MEDIA platform);

    void onFailed(SHARE_MEDIA platform);

    void onCancel(SHARE_MEDIA platform);
}
