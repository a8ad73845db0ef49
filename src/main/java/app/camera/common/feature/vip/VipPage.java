package app.camera.common.feature.vip;

import android.content.Context;

import app.launcher.PageLauncher;

/** Opens the VIP purchase page with its default source and layout. */
public final class VipPage {

    private VipPage() {
    }

    public static void open(Context context) {
        PageLauncher.openPageInternal$default(context, null, 0, null, 0.0F, null, null, 126, null);
    }
}
