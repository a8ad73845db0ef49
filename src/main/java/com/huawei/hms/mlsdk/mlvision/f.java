package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.ocr.IRemoteTextCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

import app.ads.util.StringKeys;

/**
 * text initializer
 */
public class f extends AbstractInitializer {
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
        IRemoteTextCreator impl = IRemoteTextCreator.Stub.asInterface(iBinder);
        return impl.newRemoteTextRecognizerDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    public void release() {

    }

    public static f a() {
        return f.b.a;
    }

    private f() {
    }

    public static final class b {
        public static f a = new f();
    }
}
