/* Stand-in for the OPPO push SDK's helper (com.heytap.mcssdk.utils.Utils): a status number out of a command's
 * content, 0 when the content is no number. */
package com.heytap.mcssdk.utils;

public class Utils {
    public static int parseInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
