/*
 * Single-method callback interface through which a Bitmap is handed over.
 */
package app.menu.home.editor.effect.listener;

import android.graphics.Bitmap;

public interface BitmapReceiver {

    void onBitmap(Bitmap bitmap);
}
