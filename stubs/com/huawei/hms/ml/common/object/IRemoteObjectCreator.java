/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.ml.common.object;

public class IRemoteObjectCreator {
    public static com.huawei.hms.ml.common.object.IRemoteObjectCreator Stub;
    public com.huawei.hms.ml.common.object.IRemoteObjectCreator asInterface(android.os.IBinder p0) {
        return null;
    }
    public android.os.IInterface newRemoteObjectDecoderDelegate() {
        return null;
    }
}
