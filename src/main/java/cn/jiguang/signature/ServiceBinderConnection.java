package cn.jiguang.signature;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import app.ads.util.StringKeys;

import cn.jiguang.log3.JLogger;

public class ServiceBinderConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            binderQueue.put(service);
        } catch (Throwable e) {
            JLogger.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
