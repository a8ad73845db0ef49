/* Stand-in for the HiAnalytics SDK's hex codec (com.huawei.hianalytics.mn.no.mn.pq), missing from the tree under
 * this name: hex text to bytes and back, as the tree's crypto/HexUtils does it. */
package com.huawei.hianalytics.mn.no.mn;

import com.huawei.hianalytics.crypto.HexUtils;

public class pq {
    public static byte[] mn(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    public static String mn(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }
}
