package app.ads;

import android.app.Activity;
import android.content.Intent;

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
            if (ElapsedTimeStore.INSTANCE.isExpired(adActivity)) {
                adActivity.startActivity(new Intent(adActivity, LaunchActivity.class));
            }
        }
    }

    public static final void release(Activity adActivity) {
    }

}
