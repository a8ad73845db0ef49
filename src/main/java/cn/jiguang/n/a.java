package cn.jiguang.n;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.cache.d;

import app.ads.util.StringKeys;

public class a implements IInterface {
    public String b;
    public IBinder a_10;

    public a(IBinder remote) {
        this.a_10 = remote;
        this.b = d.f(StringKeys.decode(""));
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public String a() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result = "";
        try {
            _data.writeInterfaceToken(b);
            a_10.transact(1, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        } catch (Throwable t) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
