package app.login.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ContextHolder2 implements ContextProvider {
    public Context context;

    public ContextHolder2(Context c) {
        this.context = c;
    }

    public Context getContext() {
        return this.context;
    }

    public void startActivity(Intent intent) {
    }

    public void startActivityForResult(Intent intent, int ext) {
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
    }
}
