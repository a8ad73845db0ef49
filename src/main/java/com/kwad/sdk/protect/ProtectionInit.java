package com.kwad.sdk.protect;

import android.content.Context;

import com.kuaishou.weapon.p0.WeaponHI;
import com.kwad.framework.config.SdkDebugConfig;
import com.kwad.sdk.core.log.Logger2;

public final class ProtectionInit {
    public static void init(Context context) {
        if (!SdkDebugConfig.enabled) {
            return;
        }
        try {
            WeaponHI.init(context, new ProtectionCallback());
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
        }
    }
}
