package app.net3;

import android.os.Bundle;

public interface ResultCallback<T> {
    void onResult(T data, Bundle extra);
}
