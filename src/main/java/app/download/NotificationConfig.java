package app.download;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import core.env.common.AppEnvironment;
import app.update.ui.UpdateManager;
import app.download.cache.DownloadManager;
import app.ui.prompt.BasePrompt;

public class NotificationConfig extends BasePrompt {

    public static boolean shouldShow = false;

    @Override
    public DownloadManager getDownloadManager() {
        return new SystemDownloadManager();
    }

    @Override
    public String getCachedRoot() {
        return AppEnvironment.getCachePath();
    }

    @Override
    public int getIcon() {
        return R.mipmap.b;
    }

    @Override
    public boolean isSafeToShow(Context context) {
        return shouldShow;
    }

    @Override
    public Drawable getBackground(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.a0n);
    }

    @Override
    public UpdateManager getUpdateManager() {
        return null;
    }
}
