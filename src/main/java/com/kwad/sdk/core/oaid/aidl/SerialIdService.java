package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.util.StringKeys;

public interface SerialIdService extends IInterface {
    final class Proxy2 implements SerialIdService {
        public IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getSerID(String first, String second, String third) {
            String result;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringKeys.decode(""));
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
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

    String getSerID(String first, String second, String third);
}
