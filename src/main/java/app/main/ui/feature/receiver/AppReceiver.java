package app.main.ui.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;
import app.cache.image.AppPreferences;
import app.cache.image.StorageVolumes;

public class AppReceiver extends BroadcastReceiver {

    static {
        StringKeys.decode("");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferences.getInstance().setStringValue(null);
        StorageVolumes.refresh(context);
    }
}
