/*
 * Binder interface with one call that takes three strings and returns a string. Stub.asInterface
 * returns the in-process implementation registered under the "com.heytap.openid.IOpenID"
 * descriptor. Otherwise it wraps the binder in a Proxy, which writes the descriptor and the three
 * strings into a Parcel, sends transaction code 1 and reads the reply string.
 */
package openid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    String invoke(String first, String second, String third) throws RemoteException;

    abstract class Stub extends Binder implements IOpenId {
        public static IOpenId asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iOpenId = service.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local interface of another type also falls back to Proxy, so those calls go
            // through transact.
            return (iOpenId == null || !(iOpenId instanceof IOpenId)) ? new Proxy(service) : (IOpenId) iOpenId;
        }

        public static class Proxy implements IOpenId {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String invoke(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // Flags 0 make the call synchronous: it blocks until the remote side has
                    // filled the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Any exception the remote side wrote into the reply is rethrown here, before
                    // the result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }


}
