// Stand-in for the permission-request service's result callback (an AIDL interface of a library
// no registry serves): told which permissions were granted or denied.
package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void accept(String[] result) throws RemoteException;

    void deny(String[] result) throws RemoteException;

    /** A callback living in this process. */
    abstract class Stub extends Binder implements IResultCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
