/* Stand-in for the HMS ML kit's remote creator interface (com.huawei.hms.ml.common.ocr.IRemoteTextCreator), which the tree's
 * mlvision initialiser turns a creator binder into: it makes the text recognizer delegate. Only a creator living in this
 * process is taken (the HMS ML module that would serve it from another process is not on this machine). */
package com.huawei.hms.ml.common.ocr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteTextCreator extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.ml.common.ocr.IRemoteTextCreator";

    IInterface newRemoteTextRecognizerDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteTextCreator {
        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteTextCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IRemoteTextCreator ? (IRemoteTextCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
