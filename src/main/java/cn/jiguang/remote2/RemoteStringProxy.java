package cn.jiguang.remote2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.cache.DeviceUtils;
import cn.jiguang.log3.JLogger;

import app.ads.util.StringKeys;

public class RemoteStringProxy implements IInterface {
    public IBinder binder;
    public String descriptor;

    public RemoteStringProxy(IBinder binder) {
        this.binder = binder;
        descriptor = DeviceUtils.decryptText(StringKeys.decode(""));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }


    public String getRemoteValue(Context context) {
        if(context == null){
            return "";
        }
        String remoteValue = "";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            binder.transact(1, data, reply, 0);
            reply.readException();
            remoteValue = reply.readString();
        } catch (Throwable e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        return remoteValue;
    }
}
