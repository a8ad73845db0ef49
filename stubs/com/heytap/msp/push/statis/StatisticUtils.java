/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.heytap.msp.push.statis;

public class StatisticUtils {
    public static void statisticEvent(android.content.Context p0, java.util.Map p1) {
        
    }
}
