package app.login.core;

import android.content.Context;

public interface FailureListener {
    void onFailure(Context context, int code, String desc);
}
