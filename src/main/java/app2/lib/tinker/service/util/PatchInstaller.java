package app2.lib.tinker.service.util;

import android.content.Context;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

/** Hands a downloaded patch to Tinker to install. */
public class PatchInstaller {
    public static void install(Context context, String patchPath) {
        TinkerInstaller.onReceiveUpgradePatch(context, patchPath);
    }
}
