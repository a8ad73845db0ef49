package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.util.StringKeys;

public interface IdServiceBinder extends IInterface {
    final class Proxy2 implements IdServiceBinder {
        public final IBinder binder;
        public Proxy2(IBinder binder) {
            this.binder = binder;
        }
        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final String getID() {
            String s;
            Parcel parcel1 = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            try {
                parcel1.writeInterfaceToken(StringKeys.decode(""));
                binder.transact(3, parcel1, parcel2, 0);
                parcel2.readException();
                s = parcel2.readString();
                return s;
            } catch(Exception e) {
            }
            finally {
                parcel1.recycle();
                parcel2.recycle();
            }
            return null;
        }
    }
}
