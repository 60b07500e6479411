package com.zhuge.analysis.listeners.util;

import android.util.Base64;

/**
 * Stand-in for the analytics SDK's byte codec (the SDK is not served here): its one called member
 * turns Base64 text into bytes, with the given android.util.Base64 flags.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] transform(byte[] input, int flags) {
        try {
            return Base64.decode(input, flags);
        } catch (IllegalArgumentException e) {
            return input;
        }
    }
}
