package cn.jpush.android.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.ad.DateUtils2;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.service.SchedulerReceiver;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class NotificationScheduler {
    public static volatile NotificationScheduler instance;

    public LinkedList<ScheduledItem> scheduled;
    public LinkedList<ScheduledItem> pending;

    public final Comparator<ScheduledItem> timeComparator = new Comparator<ScheduledItem>() {
        public int compareTime(ScheduledItem o1, ScheduledItem o2) {
            return ScheduledItem.getTime(o1) < ScheduledItem.getTime(o2) ? -1 : ScheduledItem.getTime(o1) == ScheduledItem.getTime(o2) ? 0 : 1;
        }

        @Override
        public int compare(ScheduledItem o, ScheduledItem o2) {
            return compareTime(o, o2);
        }
    };

    public static NotificationScheduler getInstance() {
        if (instance == null) {
            synchronized (NotificationScheduler.class) {
                if (instance == null) {
                    instance = new NotificationScheduler();
                }
            }
        }

        return instance;
    }

    /**
     * Classify item to pending list, schedule list or perform immediately
     */
    public static void classify(Context ctx, LinkedList<ScheduledItem> l, long current, ScheduledItem item) {
        if (item == null) {
            return;
        }
        if (ScheduledItem.getMessage(item) != null && TextUtils.equals(ScheduledItem.getMessage(item).iconUrl, StringKeys.decode(""))) {
            Logger.d(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }

        if (ScheduledItem.getTime(item) > current) {
            l.add(item);
        } else {
            if (ScheduledItem.isMessage(item)) {
                if (ScheduledItem.getMessage(item) != null && NotificationCache.removeMatchingCancel(ctx, ScheduledItem.getMessage(item).msgId, ScheduledItem.getMessage(item).msgTitle)) {
                    Logger.d(StringKeys.decode(""),
                            StringKeys.decode("") + item + StringKeys.decode(""));
                } else if (ScheduledItem.getMessage(item) != null) {
                    long time = DateUtils2.parseTime(ScheduledItem.getMessage(item).adExtra);
                    int notificationId = NotificationHelper.getNotificationId(ScheduledItem.getMessage(item));

                    if (time <= 0) {
                        Logger.d(StringKeys.decode(""),
                                StringKeys.decode("") + item);
                        NotificationHelper.ShowTask.handleMessage(ctx, ScheduledItem.getMessage(item));
                    } else if (time <= current) {
                        Logger.d(StringKeys.decode(""),
                                StringKeys.decode("") + item);
                        NotificationHelper.cancelNotificationById(ctx, notificationId);
                    } else {
                        Logger.d(StringKeys.decode(""),
                                StringKeys.decode("") + item);
                        NotificationHelper.ShowTask.handleMessage(ctx, ScheduledItem.getMessage(item));
                        l.add(new ScheduledItem(time, notificationId));
                    }
                }
            } else {
                Logger.d(StringKeys.decode(""),
                        StringKeys.decode("") + item);
                NotificationHelper.cancelNotificationById(ctx, ScheduledItem.getNotificationId(item));
            }
        }
    }

    private void setAlarm(Context ctx, final ScheduledItem item) {
        try {
            Logger.d(StringKeys.decode(""),
                    StringKeys.decode("") + item);

            Intent i = new Intent(ctx, SchedulerReceiver.class);
            i.setAction(StringKeys.decode(""));
            final int scheduleCode = 1000;
            PendingIntent pi = PendingIntent.getBroadcast(ctx, scheduleCode, i, PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(StringKeys.decode(""));
            if (alarmManager != null) {
                if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setWindow(AlarmManager.RTC_WAKEUP, ScheduledItem.getTime(item), 300L, pi);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, ScheduledItem.getTime(item), pi);
                }

                Logger.d(StringKeys.decode(""),
                        StringKeys.decode("") + DateUtils2.getFormat(StringKeys.decode("")).format(new Date(ScheduledItem.getTime(item))));
            }
        } catch (Throwable thr) {
            Logger.ww(StringKeys.decode(""),
                    StringKeys.decode("") + thr);
        }
    }

    /**
     * Load scheduled items from SP
     */
    public void load(Context ctx) {
        scheduled = new LinkedList<>();
        if (pending == null) {
            pending = new LinkedList<>();
        }

        String content = Sp.get(ctx, Key.NotiSchedule());

        if (!TextUtils.isEmpty(content)) {
            try {
                JSONArray scheduleArray = new JSONArray(content);
                for (int i = 0; i < scheduleArray.length(); i++) {
                    scheduled.add(new ScheduledItem(scheduleArray.getJSONObject(i)));
                }
            } catch (Throwable ignored) {
            }
        }

        if (pending.size() > 0) {
            scheduled.addAll(pending);
            pending.clear();
            Collections.sort(scheduled, timeComparator);
        }
    }

    /**
     * Performs alarm if there were pending items or if a new one is provided.
     * Will load schedule items from cache.
     *
     * @param next new item to add, if not null
     */
    public synchronized void schedule(Context ctx, ScheduledItem next) {
        load(ctx);
        LinkedList<ScheduledItem> updated = new LinkedList<>();

        final long current = System.currentTimeMillis();

        final boolean isEnqueuing = next != null;
        boolean itemNotReady = isEnqueuing;

        for (ScheduledItem iterator : scheduled) {
            if (itemNotReady && ScheduledItem.getTime(iterator) > ScheduledItem.getTime(next)) {
                itemNotReady = false;
                classify(ctx, updated, current, next);
            }

            classify(ctx, updated, current, iterator);
        }

        if (itemNotReady) {
            classify(ctx, updated, current, next);
        }

        scheduled = updated;
        save(ctx);

        if (!updated.isEmpty()) {
            setAlarm(ctx, updated.getFirst());
        }
    }

    /**
     * Caches scheduled items in SP; deferred items are kept in memory.
     */
    public void save(Context ctx) {
        if (scheduled != null) {
            JSONArray array = new JSONArray();
            for (ScheduledItem iterator : scheduled) {
                if (ScheduledItem.isDeferred(iterator)) {
                    pending.add(iterator);
                } else {
                    array.put(iterator.toJson());
                }
            }

            String content = array.toString();
            Collections.sort(scheduled, timeComparator);
            Sp.set(ctx, Key.NotiSchedule().set(content));
        }
    }

    public static class ScheduledItem {
        public long time;
        public boolean hasMessage;
        public PushPayload message;
        public int notificationId;
        public boolean deferred;

        public ScheduledItem(long time, int notificationId) {
            this.time = time;
            this.hasMessage = false;
            this.notificationId = notificationId;
        }

        public ScheduledItem(long time, PushPayload message, boolean deferred) {
            this.time = time;
            this.hasMessage = true;
            this.message = message;
            this.deferred = deferred;
        }

        public ScheduledItem(JSONObject json) {
            try {
                this.time = json.getLong(StringKeys.decode(""));
                this.hasMessage = json.optBoolean(StringKeys.decode(""));
                String pushPayloadString = json.optString(StringKeys.decode(""));
                if (!TextUtils.isEmpty(pushPayloadString)) {
                    this.message = PushPayload.fromJson(pushPayloadString);
                }
                this.notificationId = json.optInt(StringKeys.decode(""));
            } catch (Throwable ignored) {
            }
        }

        public static long getTime(ScheduledItem item) {
            return item.time;
        }

        public static boolean isDeferred(ScheduledItem item) {
            return item.deferred;
        }

        public static PushPayload getMessage(ScheduledItem item) {
            return item.message;
        }

        public static boolean isMessage(ScheduledItem item) {
            return item.hasMessage;
        }

        public static int getNotificationId(ScheduledItem item) {
            return item.notificationId;
        }

        public JSONObject toJson() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringKeys.decode(""), time);
                jsonObject.put(StringKeys.decode(""), hasMessage);
                if (hasMessage) {
                    jsonObject.put(StringKeys.decode(""), message != null ? message.toJsonString() : null);
                } else {
                    jsonObject.put(StringKeys.decode(""), notificationId);
                }

                return jsonObject;
            } catch (Throwable thr) {
                return null;
            }
        }

        @Override
        public String toString() {
            return StringKeys.decode("") + time + StringKeys.decode("") + hasMessage + StringKeys.decode("") + message + StringKeys.decode("") + notificationId + StringKeys.decode("") + deferred + "";
        }
    }

}
