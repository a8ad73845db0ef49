/* Stand-in for the HMS framework's string helper (com.huawei.hms.framework.common.StringUtils): bytes to UTF-8
 * text, and a message made fit for a log (its digits masked, as ids and addresses are made of them). */
package com.huawei.hms.framework.common;

import java.nio.charset.StandardCharsets;

public class StringUtils {
    public static String byte2Str(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static String anonymizeMessage(String message) {
        return message == null ? null : message.replaceAll("[0-9]", "*");
    }
}
