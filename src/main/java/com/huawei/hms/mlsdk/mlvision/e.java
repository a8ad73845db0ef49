package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

import app.ads.util.StringKeys;

/**
 * object initializer
 */
public class e extends AbstractInitializer {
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
        IRemoteObjectCreator impl = IRemoteObjectCreator.Stub.asInterface(iBinder);
        return impl.newRemoteObjectDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {

    }

    public static e a() {
        return e.b.a;
    }

    private e() {
    }

    public static final class b {
        public static final e a = new e();
    }
}
