/* Stand-in for the HMS ML kit's dynamic initializer base (com.huawei.hms.mlsdk.dynamic.AbstractInitializer),
 * which the tree's mlvision initialisers extend: each names its module, minimum version and creator class and
 * turns the creator's binder into its remote delegate. The delegate is made once and kept until release();
 * the creator class comes from the HMS ML module, which is not on this machine, so none is made there. */
package com.huawei.hms.mlsdk.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AbstractInitializer {
    private IInterface delegate;

    public abstract String getModuleName();

    public abstract int getMinApkVersion();

    public abstract String getCreatorClass();

    public abstract IInterface generateDynamicDelegateBridge(IBinder creator) throws Exception;

    public void release() {
        synchronized (this) {
            delegate = null;
        }
    }

    public synchronized IInterface getDynamicDelegate() {
        if (delegate == null) {
            try {
                Object creator = Class.forName(getCreatorClass(), true, getClass().getClassLoader())
                        .getDeclaredConstructor().newInstance();
                if (creator instanceof IBinder) {
                    delegate = generateDynamicDelegateBridge((IBinder) creator);
                }
            } catch (Exception | LinkageError e) {
                delegate = null;
            }
        }
        return delegate;
    }
}
