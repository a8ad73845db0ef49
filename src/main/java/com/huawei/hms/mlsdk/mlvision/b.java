package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

import app.ads.util.StringKeys;

/**
 * create a face detector
 */
public class b extends AbstractInitializer {
    @Override
    public String getModuleName() {
        return StringKeys.decode("");
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getCreatorClass() {
        return StringKeys.decode("");
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        IRemoteFaceCreator impl = IRemoteFaceCreator.Stub.asInterface(iBinder);
        return impl.newRemoteFaceDetectorDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {

    }

    public static b a() {
        return b.b_2.a;
    }

    private b() {
    }

    public static final class b_2 {
        public static final b a = new b();
    }
}
