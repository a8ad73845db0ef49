/* Stand-in for HMS ML Kit's MLImageSegmentation (not served): a segmentation result (the stand-in analyzer makes none). */
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    public Bitmap foreground;

    public Bitmap getForeground() {
        return foreground;
    }
}
