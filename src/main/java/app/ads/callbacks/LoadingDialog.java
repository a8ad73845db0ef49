package app.ads.callbacks;

import android.content.Context;

/** What ApplyUpdateTask shows while it is up and hides when it stops (its caller's loading state). */
public interface LoadingDialog {
    void show(Context context);

    void hide(Context context);
}
