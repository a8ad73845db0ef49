/* Stand-in for HMS ML Kit's MLFrame (not served): the frame given to an analyzer (the stand-in analyzer reads none). */
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    public static class Creator {
        public Creator setBitmap(Bitmap bitmap) {
            return this;
        }

        public MLFrame create() {
            return new MLFrame();
        }
    }
}
