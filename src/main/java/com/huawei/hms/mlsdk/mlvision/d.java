package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.label.IRemoteLabelCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

import app.ads.util.StringKeys;

/**
 * label initializer
 */
public class d extends AbstractInitializer {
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
        IRemoteLabelCreator impl = IRemoteLabelCreator.Stub.asInterface(iBinder);
        return impl.newRemoteImageLabelerDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {

    }

    public static d a() {
        return d.b.a;
    }

    private d() {
    }

    public static final class b {
        public static final d a = new d();
    }
}
