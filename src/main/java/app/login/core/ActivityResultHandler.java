package app.login.core;

import android.content.Intent;

public abstract class ActivityResultHandler {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
