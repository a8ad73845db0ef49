/* Stand-in for the OPPO push SDK's parameter decoder (com.heytap.mcssdk.utils.ParamDecoder), missing from the tree:
 * a decoder, so the value is handed back as it is. */
package com.heytap.mcssdk.utils;

public class ParamDecoder {
    public static String decode(String s) {
        return s;
    }
}
