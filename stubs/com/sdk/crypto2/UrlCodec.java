/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: URL decoding (UTF-8). */
package com.sdk.crypto2;

import java.net.URLDecoder;

public final class UrlCodec {
    public static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
