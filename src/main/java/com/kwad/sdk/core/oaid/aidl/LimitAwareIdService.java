package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.util.StringKeys;

public interface LimitAwareIdService extends IInterface {
     final class Proxy2 implements LimitAwareIdService {
        public IBinder binder;

        public Proxy2(IBinder binder) {
            this.binder = binder;
        }

        public final boolean isAvailable() {
            boolean available = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringKeys.decode(""));
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                if (reply.readInt() != 0) {
                    available = true;
                }
            } catch (Exception e) {
            } finally {
                data.recycle();
                reply.recycle();
            }
            return available;
        }

        public final String getIdentifier() {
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

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }
    }
}
