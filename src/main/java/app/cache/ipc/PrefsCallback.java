package app.cache.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Told when a value of an observed preference file changes. */
public interface PrefsCallback extends IInterface {
    String DESCRIPTOR = PrefsCallback.class.getName();

    void onChanged(String name, String key) throws RemoteException;

    abstract class PrefsCallbackStub extends Binder implements PrefsCallback {
        public static final int TRANSACTION_ON_CHANGED = IBinder.FIRST_CALL_TRANSACTION;

        public PrefsCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PrefsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PrefsCallback) {
                return (PrefsCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_CHANGED) {
                data.enforceInterface(DESCRIPTOR);
                onChanged(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static final class Proxy implements PrefsCallback {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onChanged(String name, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeString(key);
                    remote.transact(TRANSACTION_ON_CHANGED, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
