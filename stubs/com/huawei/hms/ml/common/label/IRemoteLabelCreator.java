/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.ml.common.label;

public class IRemoteLabelCreator {
    public static com.huawei.hms.ml.common.label.IRemoteLabelCreator Stub;
    public com.huawei.hms.ml.common.label.IRemoteLabelCreator asInterface(android.os.IBinder p0) {
        return null;
    }
    public android.os.IInterface newRemoteImageLabelerDelegate() {
        return null;
    }
}
