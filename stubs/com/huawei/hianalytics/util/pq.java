/* Stand-in for the HiAnalytics SDK's file helper (com.huawei.hianalytics.util.pq): a small file's text (UTF-8),
 * read whole ("" when it cannot be read) or written whole. */
package com.huawei.hianalytics.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class pq {
    public static String mn(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean mn(File file, String text) {
        try {
            Files.write(file.toPath(), (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
