package com.brabevel.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.net.NetConstants;

/**
 * Shows medals' images.
 */
public class MedalImgUtil {

    /** Shows the medal image at path, which is relative to the server's address. */
    public static void displayMedalImg(String path, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(NetConstants.getBaseUrl() + path));
    }
}
