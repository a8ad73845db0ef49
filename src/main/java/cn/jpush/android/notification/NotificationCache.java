package cn.jpush.android.notification;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class NotificationCache {
    public static Queue<String> shownIds;

    public static final Object lock = new Object();

    /**
     * Get notification cancel list in SP
     */
    public static JSONArray getCancelList(Context ctx) {
        String content = Sp.get(ctx, Key.NotiCancel());
        JSONArray array = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                Logger.d(StringKeys.decode(""),
                        StringKeys.decode("") + content);
                array = new JSONArray(content);
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""),
                        StringKeys.decode("") + e);
            }
        }
        return array == null ? new JSONArray() : array;
    }

    /**
     * Update notification cancel list in SP
     */
    public static void updateCancelList(Context ctx, List<String> toCancel) {
        try {
            JSONArray canceled = getCancelList(ctx);

            JSONArray updated = new JSONArray();

            long current = System.currentTimeMillis();
            for (int i = 0; i < canceled.length(); i++) {
                JSONObject notificationJsonObject = canceled.getJSONObject(i);

                String msgId = notificationJsonObject.getString(StringKeys.decode(""));
                if (toCancel != null) {
                    if (toCancel.remove(msgId)) {
                        notificationJsonObject.put(StringKeys.decode(""), current);
                    }
                }

                // entries are kept for one day
                if (current < notificationJsonObject.getLong(StringKeys.decode("")) + 86400000L) {
                    updated.put(notificationJsonObject);
                }
            }

            if (toCancel != null) {
                for (String anToCancel : toCancel) {
                    JSONObject pair = new JSONObject();
                    pair.put(StringKeys.decode(""), current);
                    pair.put(StringKeys.decode(""), anToCancel);
                    updated.put(pair);
                }
            }

            String content = updated.length() > 0 ? updated.toString() : null;

            Logger.d(StringKeys.decode(""),
                    StringKeys.decode("") + content);

            Sp.set(ctx, Key.NotiCancel().set(content));
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""),
                    StringKeys.decode("") + e);
        }
    }

    public static boolean isShown(Context ctx, String msgId) {
        initShownIds(ctx);
        return shownIds.contains(msgId);
    }

    /**
     * Checks whether the given message is in the cancel list, reporting a match
     * and pruning expired entries.
     */
    public static boolean removeMatchingCancel(Context ctx, String msgId, String msgTitle) {
        try {
            JSONArray canceled = getCancelList(ctx);

            if (canceled == null || canceled.length() == 0) {
                return false;
            }

            JSONArray updated = new JSONArray();

            long current = System.currentTimeMillis();
            boolean found = false;
            for (int i = 0; i < canceled.length(); i++) {
                JSONObject message = canceled.getJSONObject(i);
                if (current < message.getLong(StringKeys.decode("")) + 86400000L) {
                    updated.put(message);
                    if (!found) {
                        String cancelId = message.getString(StringKeys.decode(""));
                        if (!TextUtils.isEmpty(msgId) && msgId.equals(cancelId)) {
                            ReportHelper.report(msgId, 1032L, ctx);
                            found = true;
                        } else if (!TextUtils.isEmpty(msgTitle) && msgTitle.equals(cancelId)) {
                            ReportHelper.report(msgId, 1033L, ctx);
                            found = true;
                        }
                    }
                }
            }

            if (updated.length() != canceled.length()) {
                String content = updated.length() > 0 ? updated.toString() : null;
                Logger.d(StringKeys.decode(""),
                        StringKeys.decode("") + content);
                Sp.set(ctx, Key.NotiCancel().set(content));
            }
            return found;
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""),
                    StringKeys.decode("") + e);
            return false;
        }
    }

    public static void initShownIds(Context ctx) {

        if (shownIds != null) {
            return;
        }
        synchronized (lock) {
            if (shownIds != null) {
                return;
            }
            shownIds = new ConcurrentLinkedQueue<>();
            String ids = Sp.get(ctx, Key.NotiShow());
            if (!TextUtils.isEmpty(ids)) {
                String[] split = ids.split(StringKeys.decode(""));
                for (String id : split) {
                    if (!TextUtils.isEmpty(id)) {
                        shownIds.offer(id);
                    }
                }
            }
        }
    }

    public static void addShownId(Context ctx, String id) {
        try {
            initShownIds(ctx);

            if (TextUtils.isEmpty(id)) {
                return;
            }

            synchronized (lock) {
                final int cacheSize = 70;
                if (shownIds.size() >= cacheSize) {
                    shownIds.poll();
                }
                shownIds.offer(id);

                StringBuilder sb = new StringBuilder();
                for (String nextId : shownIds) {
                    sb.append(nextId + StringKeys.decode(""));
                }
                Sp.set(ctx, Key.NotiShow().set(sb.toString()));
            }
        } catch (Throwable e) {
            Logger.e(StringKeys.decode(""),
                    StringKeys.decode("") + id);
        }
    }
}
