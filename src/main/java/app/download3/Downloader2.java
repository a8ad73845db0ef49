/*
 * Contract for downloaders, their factory, and a completion callback reporting success, status and
 * result.
 */
package app.download3;

import android.content.Context;

public interface Downloader2 {

    void download(Context context, String url, Callback2 callback);

    interface Factory {
        Downloader2 create();
    }

    interface Callback2 {
        void onComplete(boolean success, int status, Object obj);
    }
}
