package cn.jpush.android.cache4;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.ad.ExceptionHandlingTask;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import app.ads.util.StringKeys;

/**
 * Schedules local notifications stored in {@link CacheDatabase} and posts them
 * through a {@link Handler} on the main looper when they are due.
 */
public class NotificationScheduler {

    public static final Object lock = new Object();
    public static volatile NotificationScheduler instance;

    public Handler handler = null;
    public Context context = null;
    public String packageName = "";

    public NotificationScheduler(Context context) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public static Context getContext(NotificationScheduler scheduler) {
        return scheduler.context;
    }

    public static NotificationScheduler getInstance(Context context) {
        Logger.v(StringKeys.decode(""), StringKeys.decode(""));
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NotificationScheduler(context);
                }
            }
        }
        return instance;
    }

    private synchronized void scheduleBroadcast(final long id, long delay, final int launchMode) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        //Make sure this handler is not null
        if (handler != null) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        CacheDatabase cacheDB = CacheDatabase.getInstance(getContext(NotificationScheduler.this));
                        CacheEntry entry = cacheDB.findRecord(id, 0x00);

                        if (entry != null) {
                            if (entry.getState() == 1) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                cacheDB.updateRecord(entry.getRecordId(), 0x00, 1, 0x00, entry.getPayload(), entry.getExpiry(), entry.getCreated());
                                return;
                            }

                            if (entry.getKind() > 1) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                cacheDB.updateRecord(entry.getRecordId(), entry.getKind() - 1, 0x00, 0x00, entry.getPayload(), entry.getExpiry(), entry.getCreated());
                                return;
                            }

                            if (entry.getKind() != 1) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                return;
                            }

                            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                            long now = System.currentTimeMillis();
                            if (entry.getExpiry() > now) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                                return;
                            }

                            runServiceAction(getContext(NotificationScheduler.this), entry.getPayload());
                            cacheDB.updateRecord(entry.getRecordId(), 0x00, 0x00, 0x00, entry.getPayload(), entry.getExpiry(), entry.getCreated());
                        }
                    } catch (Exception e) {
                        Logger.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                    }
                }
            };

            //Post right away when the broadcast time has already passed
            if (delay <= 0) {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                handler.post(runnable);
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + delay);
                handler.postDelayed(runnable, delay);
            }
        }
    }

    public static void dispatchDueNotifications(NotificationScheduler scheduler, Context context) {
        scheduler.processDueRecords(context);
    }

    private synchronized void processDueRecords(Context context) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        CacheDatabase cacheDB = CacheDatabase.getInstance(context);
        if (cacheDB.acquireDatabase(false)) {
            Cursor result = null;
            try {
                long now = System.currentTimeMillis();
                result = cacheDB.queryByKindSince(1, now);
                CacheEntry entry = null;
                if (result.moveToFirst()) {
                    do {
                        entry = CacheDatabase.readRecord(result);

                        if (entry != null) {
                            runServiceAction(context, entry.getPayload());
                            cacheDB.updateRecord(entry.getRecordId(), 0x00, 0x00, 0x00, entry.getPayload(), entry.getExpiry(), entry.getCreated());
                        }
                    } while (result.moveToNext());
                }
            } catch (Exception e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            } finally {
                if (result != null) {
                    result.close();
                }
                cacheDB.releaseDatabase(false);
            }
        } else {
            Logger.e(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    public void runServiceAction(Context context, String content) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), content);
        JCoreHelper.runActionWithService(context, StringKeys.decode(""), StringKeys.decode(""), bundle);
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
    }

    public synchronized boolean removeById(Context context, long notificationId) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
        // Notification ids are handled as int values
        long id = (int) notificationId;
        try {
            CacheDatabase cacheDB = CacheDatabase.getInstance(context);
            CacheEntry entry = cacheDB.findRecord(id, 0x00);
            if (entry != null) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + entry.getKind());
                cacheDB.deleteRecord(id);

                JPushInterface.clearNotificationById(this.context, (int) id);

                return true;
            }
        } catch (Exception e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        return false;
    }

    public synchronized boolean addNotification(Context context, JPushLocalNotification jLocalNotification) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));

        long now = System.currentTimeMillis();
        long broadcastTime = jLocalNotification.getBroadcastTime();
        long delay = broadcastTime - now;
        boolean isDebug = PushPrefs.checkDebugLog(context);
        if (isDebug) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        }

        long id = jLocalNotification.getNotificationId();
        try {
            //Insert into database, or update the existing record
            CacheDatabase cacheDB = CacheDatabase.getInstance(context);
            CacheEntry oldEntry = cacheDB.findRecord(id, 0x00);
            if (oldEntry != null) {
                cacheDB.updateRecord(id, 1, 0x00, 0x00, jLocalNotification.toJSON(), jLocalNotification.getBroadcastTime(), now);
            } else {
                cacheDB.insertRecord(id, 1, 0x00, 0x00, jLocalNotification.toJSON(), jLocalNotification.getBroadcastTime(), now);
            }
        } catch (Exception e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        // Only notifications due within the next five minutes get a timer now
        if (delay < 300000L) {
            //Schedule the new one
            scheduleBroadcast(jLocalNotification.getNotificationId(), delay, 0x00);
        }
        return true;
    }

    public synchronized void clearAll(Context context) {
        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
        int[] ids = CacheDatabase.getInstance(context).queryAllIds();
        if (ids != null && ids.length > 0x00) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            for (int id : ids) {
                CacheDatabase.getInstance(context).deleteRecord(id);
                JPushInterface.clearNotificationById(this.context, id);
            }
        }
    }

    public synchronized void rescheduleUpcoming(Context context) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        CacheDatabase cacheDB = CacheDatabase.getInstance(context);
        if (cacheDB.acquireDatabase(false)) {
            Cursor result = null;
            try {
                long now = System.currentTimeMillis();
                result = cacheDB.queryWindow(now, 300000L);

                CacheEntry entry = null;
                if (result.moveToFirst()) {
                    do {
                        entry = CacheDatabase.readRecord(result);
                        if (entry != null) {
                            long delay = entry.getExpiry() - now;
                            scheduleBroadcast(entry.getRecordId(), delay, 0x00);
                        }
                    } while (result.moveToNext());
                }
            } catch (Exception e) {
                Logger.e(StringKeys.decode(""), StringKeys.decode("") + e);
            } finally {
                if (result != null) {
                    result.close();
                }
                cacheDB.releaseDatabase(false);
            }
        } else {
            Logger.e(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    public void refreshAsync(final Context context) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));

        ExceptionHandlingTask task = new ExceptionHandlingTask(StringKeys.decode("")) {
            @Override
            public void execute() {
                //Dispatch all pending due-outdated notifications
                dispatchDueNotifications(NotificationScheduler.this, context);
                //Reschedule notifications that are coming up soon
                rescheduleUpcoming(context);
            }
        };
        JCoreHelper.futureExecutor(context, StringKeys.decode(""), task);
    }
}
