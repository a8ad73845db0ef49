package app.login.core;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int code, Bundle bundle);
}
