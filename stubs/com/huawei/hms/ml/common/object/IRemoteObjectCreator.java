/* Stand-in for the HMS ML kit's remote creator interface (com.huawei.hms.ml.common.object.IRemoteObjectCreator), which the tree's
 * mlvision initialiser turns a creator binder into: it makes the object detector delegate. Only a creator living in this
 * process is taken (the HMS ML module that would serve it from another process is not on this machine). */
package com.huawei.hms.ml.common.object;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteObjectCreator extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.ml.common.object.IRemoteObjectCreator";

    IInterface newRemoteObjectDecoderDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteObjectCreator {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteObjectCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteObjectCreator ? (IRemoteObjectCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
