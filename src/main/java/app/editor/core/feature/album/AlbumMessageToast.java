package app.editor.core.feature.album;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user a short message about the album resource (as a toast). */
public final class AlbumMessageToast {

    private AlbumMessageToast() {
    }

    public static void show(Activity activity, String message) {
        if (activity == null || message == null || message.isEmpty()) return;
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
