// Stand-in for the permission-request service's binder interface (an AIDL interface of a library no
// registry serves): the client registers a callback per request and asks for permissions.
package org.hercules.prm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServerBinder extends IInterface {
    void registerCallback(long requestTime, IResultCallback callback) throws RemoteException;

    void requestpermission(long requestTime, String[] permissions) throws RemoteException;

    /** A service living in this process; asInterface hands out the service behind a local binder. */
    abstract class Stub extends Binder implements IServerBinder {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IServerBinder asInterface(IBinder binder) {
            return binder instanceof IServerBinder ? (IServerBinder) binder : null;
        }
    }
}
