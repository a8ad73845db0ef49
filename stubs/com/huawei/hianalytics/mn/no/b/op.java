/* Stand-in for the HiAnalytics SDK's parameter checks under their obfuscated name (com.huawei.hianalytics.mn.no.b.op):
 * the tree holds them as util/ParamChecker; this hands on to it (a key's check, a length limit, a pattern, a value
 * or its default, a map's size limits). */
package com.huawei.hianalytics.mn.no.b;

import com.huawei.hianalytics.util.ParamChecker;

import java.util.LinkedHashMap;

public class op {
    public static boolean mn(String mapKey) {
        return ParamChecker.isValidKey(mapKey);
    }

    public static boolean mn(String name, String content, int limitCount) {
        return ParamChecker.isWithinLength(name, content, limitCount);
    }

    public static boolean mn(String name, String content, String pattern) {
        return ParamChecker.matchesPattern(name, content, pattern);
    }

    public static String mn(String name, String param, String pattern, String defaultValue) {
        return ParamChecker.getValidOrDefault(name, param, pattern, defaultValue);
    }

    public static boolean mn(LinkedHashMap<String, String> map) {
        return ParamChecker.isValidMap(map);
    }
}
