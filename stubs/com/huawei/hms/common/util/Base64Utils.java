package com.huawei.hms.common.util;

import java.util.Base64;

/** Stands in for HMS's Base64Utils (not served): standard Base64 of byte arrays, as its callers use it. */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return text == null ? null : Base64.getMimeDecoder().decode(text);
    }
}
