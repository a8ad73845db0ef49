/* Stand-in for the HMS ML kit's remote creator interface (com.huawei.hms.ml.common.face.IRemoteFaceCreator), which the tree's
 * mlvision initialiser turns a creator binder into: it makes the face detector delegate. Only a creator living in this
 * process is taken (the HMS ML module that would serve it from another process is not on this machine). */
package com.huawei.hms.ml.common.face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteFaceCreator extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.ml.common.face.IRemoteFaceCreator";

    IInterface newRemoteFaceDetectorDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteFaceCreator {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteFaceCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteFaceCreator ? (IRemoteFaceCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
