package com.umeng.socialize.bean;

/**
 * Stand-in for the share and sign-in SDK's platforms (the SDK is not served here).
 */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA,
    HUAWEI
}
