package app.ui.base.loading;

import android.content.Context;

public interface LoadingHost {
    void init();

    void show();

    void hide();

    void dismiss();

    void setMessage(String message);

    Context getContext();
}
