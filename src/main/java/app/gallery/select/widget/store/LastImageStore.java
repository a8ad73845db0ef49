package app.gallery.select.widget.store;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/** The newest photo in the device's gallery (its path), for the camera page's thumbnail; null when none. */
public final class LastImageStore {
    public static String getLastImage(Context context) {
        if (context == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
