/*
 * Blur contract: setup reports whether blurring is possible, process blurs the source bitmap into
 * the target, and release frees what setup acquired.
 */
package app.ui.blur;

import android.content.Context;
import android.graphics.Bitmap;

public interface BlurEngine {

    boolean setup(Context context, Bitmap maskBitmap, float radius);

    void process(Bitmap sourceBitmap, Bitmap targetBitmap);

    void release();

}
