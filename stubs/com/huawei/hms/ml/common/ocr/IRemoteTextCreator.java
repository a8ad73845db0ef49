/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.ml.common.ocr;

public class IRemoteTextCreator {
    public static com.huawei.hms.ml.common.ocr.IRemoteTextCreator Stub;
    public com.huawei.hms.ml.common.ocr.IRemoteTextCreator asInterface(android.os.IBinder p0) {
        return null;
    }
    public android.os.IInterface newRemoteTextRecognizerDelegate() {
        return null;
    }
}
