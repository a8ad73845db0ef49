/* Stand-in for the JPush/JCore common service (cn.jpush.android.service.JCommonService), named by the tree but
 * missing: the service JCore starts or binds to keep its work going; started, it records the app context. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jiguang.internal.JConstants;

public class JCommonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JConstants.getAppContext(getApplicationContext());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        JConstants.getAppContext(getApplicationContext());
        return null;
    }
}
