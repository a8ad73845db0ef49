/*
 * Blur engine that never blurs: setup always reports failure, and process and release do nothing.
 */
package app.ui.blur;

import android.content.Context;
import android.graphics.Bitmap;

public final class NoOpBlurEngine implements BlurEngine {

    @Override
    public boolean setup(Context context, Bitmap maskBitmap, float radius) {
        // False tells the caller that no blur will be produced.
        return false;
    }

    @Override
    public void process(Bitmap sourceBitmap, Bitmap targetBitmap) {
    }

    @Override
    public void release() {
    }

}
