package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

import app.ads.util.StringKeys;

/**
 * image segmentation initializer
 */
public class c_2 extends AbstractInitializer {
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
    public void release() {

    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder idl) throws Exception {
        IRemoteImageSegmentationCreator remote = IRemoteImageSegmentationCreator.Stub.asInterface(idl);
        return remote.newRemoteImageSegmentationDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    public static c_2 a() {
        return c_2.b.a;
    }

    private c_2() {
    }

    public static final class b {
        public static c_2 a = new c_2();
    }
}
