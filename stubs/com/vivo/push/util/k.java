/* Stand-in for the vivo push SDK's notification shower (com.vivo.push.util.k), missing from the tree: loads a
 * notification's pictures (icon, then big picture; only when the network may be used), shows the notification
 * under its message id, and tells the listener (the tree's d/r.a: a() shown, b() not shown). */
package com.vivo.push.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import com.vivo.push.model.InsideNotificationItem;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class k extends AsyncTask<String, Void, List<Bitmap>> {
    private static final String CHANNEL = "vivo_push";
    private final Context context;
    private final InsideNotificationItem item;
    private final long msgId;
    private final boolean allowNet;
    private final com.vivo.push.d.r.a listener;

    public k(Context context, InsideNotificationItem item, long msgId, boolean allowNet, com.vivo.push.d.r.a listener) {
        this.context = context.getApplicationContext();
        this.item = item;
        this.msgId = msgId;
        this.allowNet = allowNet;
        this.listener = listener;
    }

    @Override
    protected List<Bitmap> doInBackground(String... urls) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String url : urls) {
            bitmaps.add(allowNet && url != null && !url.isEmpty() ? load(url) : null);
        }
        return bitmaps;
    }

    private static Bitmap load(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(List<Bitmap> bitmaps) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            if (listener != null) {
                listener.b();
            }
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(item.getTitle())
                .setContentText(item.getContent())
                .setAutoCancel(true);
        Bitmap icon = bitmaps != null && bitmaps.size() > 0 ? bitmaps.get(0) : null;
        Bitmap picture = bitmaps != null && bitmaps.size() > 1 ? bitmaps.get(1) : null;
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        if (picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
        }
        manager.notify((int) msgId, builder.build());
        if (listener != null) {
            listener.a();
        }
    }
}
