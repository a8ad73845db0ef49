package app.login.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ActivityHost implements ContextProvider {
    public Activity activity;

    public ActivityHost(Context c) {
        this.activity = (Activity) c;
    }

    public Context getContext() {
        return this.activity;
    }

    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        this.activity.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        this.activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        this.activity.startActivityForResult(intent, requestCode);
    }
}
