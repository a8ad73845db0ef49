/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.ml.common.imgseg;

public class IRemoteImageSegmentationCreator {
    public static com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator Stub;
    public com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator asInterface(android.os.IBinder p0) {
        return null;
    }
    public android.os.IInterface newRemoteImageSegmentationDecoderDelegate() {
        return null;
    }
}
