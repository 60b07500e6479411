package com.brabevel.util;

import com.brabevel.module.SUserCacheDataManager;

/**
 * The skin that the user chose for the study pages.
 */
public class SkinUtil {
    private SkinUtil() {
    }

    /** The skin's number; 0 is the default skin. */
    public static int getNowSkinType() {
        return SUserCacheDataManager.getInstance().getUserConfigInfo().getSkin();
    }
}
