package cn.jiguang.m;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.jiguang.cache.d;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public class b {

    public String b = d.f(StringKeys.decode(""));

    public Context a_10;

    public final LinkedBlockingQueue<IBinder> c = new LinkedBlockingQueue<IBinder>(1);

    public ServiceConnection d_3 = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                c.put(service);
            } catch (Throwable t) {
                cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
            }
        }

        public void onServiceDisconnected(ComponentName className) {
        }
    };

    public b(Context c) {
        a_10 = c;
    }

    /**
     * 启动remote service
     *
     * @param packageName 调用方包名
     */
    private void a(String packageName) {

        Intent intent = new Intent();
        intent.setClassName(b, d.f(StringKeys.decode("")));
        intent.setAction(d.f(StringKeys.decode("")));
        intent.putExtra(d.f(StringKeys.decode("")), packageName);
        try {
            intent.putExtra(d.f(StringKeys.decode("")), true);
            if (a_10.startService(intent) != null) {
                return;
            }
        } catch (Throwable e) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    /**
     * 获取远程的值
     */
    public String a() {
        try {
            //  包名
            String packageName = a_10.getPackageName();
            a(packageName);

            Intent intent = new Intent();
            intent.setClassName(b, d.f(StringKeys.decode("")));
            intent.setAction(d.f(StringKeys.decode("")));
            intent.putExtra(d.f(StringKeys.decode("")), packageName);
            if (a_10.bindService(intent, d_3, Context.BIND_AUTO_CREATE)) {
                try {
                    IBinder iBinder = c.poll(5, TimeUnit.SECONDS);
                    if (iBinder == null) {
                        return "";
                    }
                    c_2 service = new c_2.a.a_2(iBinder);
                    String value = service.a();
                    service.b();
                    return value;
                } catch (Throwable ie) {
                    cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + ie.getMessage());
                } finally {
                    a_10.unbindService(d_3);
                }
            }
        } catch (Throwable t) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
        return "";
    }
}
