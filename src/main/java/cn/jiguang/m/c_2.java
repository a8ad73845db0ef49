package cn.jiguang.m;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.cache.d;

import app.ads.util.StringKeys;

public interface c_2 extends IInterface {
    public boolean b();

    public String a();

    public static abstract class a extends Binder
            implements c_2 {

        public static class a_2 implements c_2 {
            public IBinder a_10;

            public a_2(IBinder a_10) {
                this.a_10 = a_10;
            }

            @Override
            public IBinder asBinder() {
                return a_10;
            }

            public boolean b() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result = false;
                try {
                    _data.writeInterfaceToken(d.f(StringKeys.decode("")));
                    a_10.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } catch (Throwable t) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public String a() {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result = null;
                try {
                    _data.writeInterfaceToken(d.f(StringKeys.decode("")));
                    a_10.transact(3, _data, _reply, 0);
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
    }
}
