package com.vivo.push.d;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.vivo.push.model.InsideNotificationItem;

import java.util.HashMap;
import java.util.List;

import app.ads.util.StringKeys;

/**
 * 通知的展示任务
 * show notification
 */
public final class s implements Runnable {
    public final r c;
    public final InsideNotificationItem a;
    public final com.vivo.push.command.NotificationItemCommand b;

    public s(r task, InsideNotificationItem item, com.vivo.push.command.NotificationItemCommand notificationItemCommand) {
        this.c = task;
        this.a = item;
        this.b = notificationItemCommand;
    }

    @Override
    public final void run() {
        r owner = c;
        if (owner.callback.onNotificationMessageArrived(r.a(owner), com.vivo.push.util.q.a(a))) {
            com.vivo.push.util.p.b(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(r.b(c).getPackageName()).append(StringKeys.decode("")).toString());
            com.vivo.push.util.p.b(r.c(c), StringKeys.decode(""));
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(StringKeys.decode(""), String.valueOf(b.getMsgId()));
            String app = com.vivo.push.util.z.b(r.d(c), r.e(c).getPackageName());
            if (!TextUtils.isEmpty(app)) {
                map.put(StringKeys.decode(""), app);
            }

            com.vivo.push.util.e.a(2120L, map);

        } else {
            int unShow = c.checkNotificationStatus();
            if (unShow > 0) {
                com.vivo.push.util.p.b(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(r.f(c).getPackageName()).append(StringKeys.decode("")).append(unShow).toString());
                com.vivo.push.util.p.b(r.g(c), new StringBuilder(StringKeys.decode("")).append(String.valueOf(unShow)).toString());
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringKeys.decode(""), String.valueOf(b.getMsgId()));
                String app = com.vivo.push.util.z.b(r.h(c), r.i(c).getPackageName());
                if (!TextUtils.isEmpty(app)) {
                    map.put(StringKeys.decode(""), app);
                }
                com.vivo.push.util.e.a(unShow, map);
                return;
            }
            AsyncTask<String, Void, List<Bitmap>> load = new com.vivo.push.util.k(r.j(c), a, b.getMsgId(),
                    c.callback.isAllowNet(r.k(c)), new t(this));
            boolean showPurePicOnMobileNet = a.isShowBigPicOnMobileNet();
            String picUrl = a.getPurePicUrl();
            if (TextUtils.isEmpty(picUrl)) {
                picUrl = a.getCoverUrl();
            }
            if (!TextUtils.isEmpty(picUrl)) {
                com.vivo.push.util.p.c(StringKeys.decode(""), StringKeys.decode("") + showPurePicOnMobileNet);
                if (!showPurePicOnMobileNet) {
                    com.vivo.push.util.p.a(r.p(c), StringKeys.decode(""));
                    // 0: not connected, 1: mobile, 2: wifi, 3: other
                    int networkType;
                    NetworkInfo ni = com.vivo.push.util.r.a(r.q(c));
                    if (ni == null || ni.getState() != NetworkInfo.State.CONNECTED) {
                        networkType = 0;
                    } else {
                        int type = ni.getType();
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            networkType = 2;
                        } else if (type == ConnectivityManager.TYPE_MOBILE) {
                            networkType = 1;
                        } else {
                            networkType = 3;
                        }
                    }
                    // no big picture on mobile network
                    if (networkType == 1) {
                        picUrl = null;
                        a.clearCoverUrl();
                        a.clearPurePicUrl();
                    }
                } else {
                    com.vivo.push.util.p.a(r.r(c), StringKeys.decode(""));
                }
            }
            load.execute(a.getIconUrl(), picUrl);
        }
    }
}
