/* Stand-in for Tinker's TinkerInstaller (Tinker is not served): a patch handed over is kept as the last one received;
   nothing is loaded. */
package com.tencent.tinker.lib.tinker;

import android.content.Context;

public class TinkerInstaller {
    public static volatile String lastPatch;

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        lastPatch = patchLocation;
    }
}
