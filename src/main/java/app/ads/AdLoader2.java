package app.ads;

import android.app.Activity;

import base.runtime.common.loader.Bootstrap;
import snow.LaunchActivity;

public final class AdLoader2 {

    static {
        Bootstrap.init("");
    }

    public static final void load(Activity adActivity) {
        if (!(adActivity instanceof LaunchActivity)) {
            AlbumPortraitFragment.Companion result = AlbumPortraitFragment.INSTANCE.check(adActivity);
            if (result != AlbumPortraitFragment.Companion.GRANTED) {
                return;
            }
            if (AlbumInfo.INSTANCE.isEnabled(adActivity)) {
                LaunchActivity.INSTANCE.start(adActivity);
            }
        }
    }

    public static final void release(Activity adActivity) {
    }

}
