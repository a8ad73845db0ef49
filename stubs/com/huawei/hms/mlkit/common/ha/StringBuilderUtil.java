/* Stand-in for the HMS ML kit's log text helper (com.huawei.hms.mlkit.common.ha.StringBuilderUtil): a builder
 * started with the given text. */
package com.huawei.hms.mlkit.common.ha;

public class StringBuilderUtil {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }
}
