/* Stand-in for the HMS ML kit's log text helper (com.huawei.hms.mlkit.common.ha.a): a builder started with the
 * given text. */
package com.huawei.hms.mlkit.common.ha;

public class a {
    public static StringBuilder a(String start) {
        return new StringBuilder(start == null ? "" : start);
    }
}
