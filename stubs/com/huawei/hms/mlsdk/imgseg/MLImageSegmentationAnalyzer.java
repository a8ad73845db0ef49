/* Stand-in for HMS ML Kit's MLImageSegmentationAnalyzer (not served): the segmentation engine and its model are not
   on the machine, so every frame fails as the SDK fails without its model. */
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new Task<>(null, new IllegalStateException("image segmentation model not available"));
    }

    public void stop() {
    }
}
