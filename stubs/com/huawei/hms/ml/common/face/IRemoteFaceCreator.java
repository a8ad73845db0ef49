/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.ml.common.face;

public class IRemoteFaceCreator {
    public static com.huawei.hms.ml.common.face.IRemoteFaceCreator Stub;
    public com.huawei.hms.ml.common.face.IRemoteFaceCreator asInterface(android.os.IBinder p0) {
        return null;
    }
    public android.os.IInterface newRemoteFaceDetectorDelegate() {
        return null;
    }
}
