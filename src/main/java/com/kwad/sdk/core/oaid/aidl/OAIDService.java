package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.util.StringKeys;

public interface OAIDService extends IInterface {
    String getOAID();

    final class Proxy2 implements OAIDService {
        public IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOAID() {
            String result;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringKeys.decode(""));
                this.binder.transact(1, data, reply, 0);
                reply.readException();
                result = reply.readString();
                return result;
            } catch (Exception e) {
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }
}
