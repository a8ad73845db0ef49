package cn.jiguang.n;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import app.ads.util.StringKeys;

public class b implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> a_10 = new LinkedBlockingQueue<IBinder>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            a_10.put(service);
        } catch (Throwable t) {
            cn.jiguang.s.a.f(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
