/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: request ids. */
package com.cmic.sso.sdk.util;

import java.util.UUID;

public final class RequestIdUtil {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
