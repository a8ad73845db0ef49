/*
 * Turns push payloads into posted status-bar notifications and also covers cancelling them,
 * launcher badges and notification-settings checks. scheduleNotification hands a payload whose
 * richFlag is 0 to ShowTask on an executor. ShowTask.execute checks the payload's start and end
 * times, then either runs handleMessage at once or hands a timed item to NotificationScheduler.
 * handleMessage prepares the big picture and either posts directly or downloads rich-page
 * resources first; postNotification then resolves icons, takes a Notification from the app's
 * receiver, a custom builder or createNotification, attaches intents and flags, updates the badge,
 * posts it and reports the outcome. Two pieces of static state are shared: notifyEnabled, the last
 * permission state sent to the app, and the LimitConfig queue of posted ids, which is trimmed to
 * the configured limit.
 */
package cn.jpush.android.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import cn.jpush.android.action.ActionTracker;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.PushNotificationBuilder;
import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.ad.DateUtils2;
import cn.jpush.android.ad.ExceptionHandlingTask;
import cn.jpush.android.ad.FileUtils;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.InAppHelper;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.net.HttpFetcher;
import cn.jpush.android.service.JNotifyActivity;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.stat.StatReporter;
import cn.jpush.android.ui.PopWinActivity;
import cn.jpush.android.ui.PushActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.Adler32;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class NotificationHelper {

    /**
     * Last notification-permission state delivered to the app by updateNotificationSetting; it
     * stays null until the first call, so that first call always notifies the receiver.
     */
    public static Boolean notifyEnabled;

    /**
     * 把show_type转换为通知flags
     */
    public static int mapFlags(int flags) {
        // Show type 1 maps to 16, show type 2 to 32, and any other value to 1; postNotification
        // ORs the result with 1, so show type 1 ends as 17 and show type 0 as 1.
        int result = 1;
        if (flags == 1) {
            result = 16;
        } else if (flags == 2) {
            result = 32;
        }
        return result;

    }


    public static int getNotificationId(PushPayload payload) {
        // The id comes from msgTitle when it is non-empty, otherwise from msgId;
        // cancelNotification and ShowTask use this same method, so they reach the notification
        // that postNotification posted.
        return toNotificationId(TextUtils.isEmpty(payload.msgTitle) ? payload.msgId : payload.msgTitle, 0);
    }

    /**
     * 转换成int
     */
    public static int toNotificationId(String msgId, int defaultId) {
        // Empty or null input returns 0 whatever defaultId is; defaultId is not read in any
        // branch.
        if (TextUtils.isEmpty(msgId)) {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            return 0;
        }
        try {
            // Numeric text maps straight to its value, e.g. "12345" gives id 12345; non-numeric or
            // out-of-int-range text throws and falls through to the checksum.
            return Integer.valueOf(msgId);
        } catch (Exception e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            // Non-numeric ids are hashed with an Adler32 checksum of the string's default-charset
            // bytes, cut down to an int, and a negative result is made positive with Math.abs, so
            // the same title always gives the same id.
            Adler32 dx = new Adler32();
            dx.update(msgId.getBytes());
            int code = (int) dx.getValue();
            return code < 0 ? Math.abs(code) : code;
        }

    }


    public static Notification buildNotification(Notification.Builder builder) {
        try {
            // API 16 and above use build(), older releases use getNotification(); any failure is
            // logged and yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 16) {
                return builder.build();
            }
            return builder.getNotification();
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return null;
        }

    }


    public static Notification createNotification(Context context, PushPayload message, IconResult smallIconResult, IconResult largeIconResult) {
        // Channel id, priority, alert type and adTarget from the payload go into a params object;
        // resolveParams runs on it before its channelId, channelCreated, priority, flags and sound
        // fields are read below.
        NotificationChannels.NotificationParams params = new NotificationChannels.NotificationParams(message.notificationChannelId, "", message.priority, message.notificationAlertType, message.adTarget);
        NotificationChannels.resolveParams(context, params);
        Notification notification;
        // Builder path for API 11 and above; older releases take the bare Notification constructor
        // in the else branch.
        if (Build.VERSION.SDK_INT >= 11) {
            Notification.Builder builder = new Notification.Builder(context);

            builder.setContentTitle(message.notificationTitle).setContentText(message.notificationContent).setTicker(message.notificationContent);
            // applyIcons returns false when no small icon could be set from the resolved result,
            // for example a bitmap-only result below API 23, so the default icon from IconResolver
            // is set instead.
            if (!applyIcons(JPushConstants.mApplicationContext, builder, smallIconResult, largeIconResult)) {
                builder.setSmallIcon(IconResolver.getNotificationIcon(context));
            }

            if (Build.VERSION.SDK_INT >= 17) {
                builder.setShowWhen(true);
            }
            applyChannelSettings(context, builder, params);


            // A disabled channel is only reported with code 1037; the notification is still built
            // and posted.
            if (!isChannelEnabled(context, params.channelId)) {
                ReportHelper.reportAction(message.msgId, 1037L, context);
            }
            if (Build.VERSION.SDK_INT >= 16) {

                // notificationStyle picks the expanded layout: 1 is big text, 2 is inbox, 3 is big
                // picture; each needs its own source field to be non-empty, and any other style
                // leaves the plain layout.
                if (message.notificationStyle == 1 && !TextUtils.isEmpty(message.notificationBigTextTitle)) {
                    Notification.BigTextStyle style = new Notification.BigTextStyle();
                    style.bigText(message.notificationBigTextTitle);
                    builder.setStyle(style);
                }

                if (message.notificationStyle == 2 && !TextUtils.isEmpty(message.inbox)) {
                    Notification.InboxStyle style = new Notification.InboxStyle();
                    try {
                        // The inbox field is a JSON object; its values go through a TreeMap, so
                        // lines appear in string order of their keys, e.g. keys "1", "10", "2"
                        // give that order, not numeric order.
                        TreeMap<String, String> lines = new TreeMap<>();
                        JSONObject value = new JSONObject(message.inbox);
                        Iterator<String> keys = value.keys();

                        while (keys.hasNext()) {
                            String key = keys.next();
                            lines.put(key, value.optString(key));
                        }

                        for (String line : lines.values()) {
                            style.addLine(line);
                        }

                        // The summary text embeds the number of JSON entries; if parsing fails the
                        // catch only logs, and the possibly empty inbox style is still set below.
                        style.setSummaryText(StringKeys.decode("") + value.length() + StringKeys.decode(""));
                    } catch (Throwable e) {
                        Logger.ee(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                    }

                    builder.setStyle(style);
                }

                if (message.notificationStyle == 3 && !TextUtils.isEmpty(message.bigPicPath)) {
                    Logger.i(StringKeys.decode(""), StringKeys.decode("") + message.bigPicPath);

                    try {
                        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
                        // bigPicPath holds the local path left by prepareBigPicture;
                        // OutOfMemoryError is caught separately so an oversized image only drops
                        // the style instead of failing the whole notification.
                        Bitmap bigPicture = BitmapFactory.decodeFile(message.bigPicPath);
                        style.bigPicture(bigPicture);
                        builder.setStyle(style);
                    } catch (OutOfMemoryError e) {
                        Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
                    } catch (Throwable e) {
                        Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
                    }
                }

                // Category is applied only on API 21 and above even inside the API 16 block.
                if (!TextUtils.isEmpty(message.category)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        builder.setCategory(message.category);
                    }
                }
            }

            // May be null when building fails; postNotification then fails when setting
            // contentIntent and takes its error path.
            notification = buildNotification(builder);
        } else {
            // Legacy path below API 11: defaults and sound come from applyLegacySettings, and a
            // missing title is filled from the application name, which changes the message object
            // itself.
            notification = new Notification(IconResolver.getNotificationIcon(context), message.notificationContent, System.currentTimeMillis());
            applyLegacySettings(notification, params);

            if (message.notificationTitle == null) {
                message.notificationTitle = context.getApplicationInfo().name;
            }

            // Event info is set reflectively with a null PendingIntent; postNotification attaches
            // the real content intent afterwards.
            setLegacyEventInfo(notification, context, message.notificationTitle, message.notificationContent, null);
        }
        return notification;
    }


    /**
     * intent必须是pushActivity
     */
    public static Intent getPushActivityIntent(Context context, String action, PushPayload message) {
        // The payload travels as its JSON string in an extra; getMessageFromIntent reads it back
        // on the activity side.
        Intent intent = new Intent(action);
        intent.setClass(context, PushActivity.class);
        if (message != null) {
            intent.putExtra(StringKeys.decode(""), message.toJsonString());
        }
        // FLAG_ACTIVITY_CLEAR_TASK is added only while the app is not in the background, per
        // AdUtils.isAppInBackground.
        if (!AdUtils.isAppInBackground(context) && Build.VERSION.SDK_INT >= 11) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @TargetApi(23)
    public static Icon loadIconFromPath(String path) {
        try {
            // Returns an Icon only for an existing file; a missing file or any exception logs a
            // warning and returns null, which callers treat as no icon.
            if (new File(path).exists()) {
                return Icon.createWithFilePath(path);
            }
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + path);
        } catch (Throwable throwable) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + throwable);
        }
        return null;
    }



    public static Uri getResourceUri(Context context, String soundFileName) {
        try {
            if (!TextUtils.isEmpty(soundFileName)) {
                // The file name is looked up as a resource in the app's own package; a zero id
                // means no such resource and the method returns null.
                int resId = context.getResources().getIdentifier(soundFileName, StringKeys.decode(""), context.getPackageName());
                if (resId != 0) {
                    Uri uri = Uri.parse(StringKeys.decode("") + context.getPackageName() + StringKeys.decode("") + soundFileName);
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + uri);
                    return uri;
                }

                Logger.d(StringKeys.decode(""), StringKeys.decode("") + soundFileName);
            }
        } catch (Throwable throwable) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + throwable);
        }
        return null;
    }

    /**
     * 获取推送自定义builder
     */
    public static PushNotificationBuilder getCustomBuilder(Context context, NotificationMessage message) {
        try {
            // Reflectively calls a static factory with the context and message; any failure,
            // including a missing class or method, returns null, which postNotification treats as
            // having no custom builder.
            Class c = Class.forName(StringKeys.decode(""));
            Method method = c.getDeclaredMethod(StringKeys.decode(""), Context.class, NotificationMessage.class);
            return (PushNotificationBuilder) method.invoke(c, context, message);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 从intent中获取message
     */
    public static PushPayload getMessageFromIntent(Context context, Intent intent) {
        // Returns null when the JSON extra is missing or empty, otherwise the parsed payload.
        String content = intent.getStringExtra(StringKeys.decode(""));
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return PushPayload.fromJson(content);
    }


    /**
     * 提供了icon加载策略
     */
    @TargetApi(11)
    public static IconResult loadIconResult(Context context, String mark, int maxBytes) {
        // Wraps loadIconObject's result in an IconResult: an Icon on API 23+ gets type 102, a
        // Bitmap gets type 100, and null or anything else gets error 973; applyIcons consumes
        // these type codes.
        IconResult result = new IconResult();
        Object icon = loadIconObject(context, mark, maxBytes);
        if (icon == null) {
            result.setErrorCode(973L);
            return result;
        }
        if (Build.VERSION.SDK_INT >= 23 && icon instanceof Icon) {
            result.setType(102);
            result.setIcon(icon);
        } else {
            if (!(icon instanceof Bitmap)) {
                result.setErrorCode(973L);
                return result;
            }
            result.setType(100);
            result.setBitmap((Bitmap) icon);
        }
        return result;
    }

    /**
     * 依次尝试文件、资源、其他应用图标和默认图标
     */
    @TargetApi(11)
    public static IconResult resolveIconSource(Context context, String iconUrl, String iconPkgName, String iconSource, String msgId, String deeplink) {
        // Tries sources in order: downloaded file as a Bitmap, then as an Icon on API 23+, then a
        // named resource, then another installed app's icon, then the default notification icon;
        // failures become error codes 993 or 972.
        IconResult result = new IconResult();
        String filePath = "";
        int resId = 0;

        try {
            // iconSource可以是下载地址, resource名称或者为空
            if (!TextUtils.isEmpty(iconSource)) {
                // iconSource is either something AdUtils.isValidFormat accepts, which is
                // downloaded with limit 307200, or a resource name; a lookup failure is only
                // logged and leaves both filePath and resId empty.
                if (AdUtils.isValidFormat(iconSource)) {
                    filePath = NotificationHelper.resolveDownloadedPath(JPushConstants.mApplicationContext, iconSource, 307200);
                } else {
                    resId = JPushConstants.mApplicationContext.getResources().getIdentifier(iconSource, StringKeys.decode(""), JPushConstants.mApplicationContext.getPackageName());
                }
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Throwable e) {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        // If a downloaded file exists but neither decoding nor Icon creation succeeds, control
        // falls through to the later branches; resId is still 0 there, so it reaches the package
        // or default branch.
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bitmap = null;

            try {
                if (FileUtils.fileExists(filePath)) {
                    bitmap = BitmapFactory.decodeFile(filePath);
                }

                if (bitmap != null) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + bitmap);
                    result.setType(100);
                    result.setBitmap(bitmap);
                    return result;
                }

                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                if (Build.VERSION.SDK_INT >= 23) {
                    Icon icon = loadIconFromPath(filePath);
                    if (icon != null) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + filePath);
                        result.setType(102);
                        result.setIcon(icon);
                        return result;
                    }
                }
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            }
        }

        if (resId != 0) {
            result.setType(101);
            result.setResId(resId);
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + resId + StringKeys.decode("") + iconSource);
            return result;
        } else if (!TextUtils.isEmpty(iconPkgName) && !iconPkgName.equals(context.getPackageName())) {
            try {
                if (!AdUtils.isAppAvailable(context, iconPkgName, deeplink)) {
                    Logger.w(StringKeys.decode(""), StringKeys.decode("") + iconPkgName + StringKeys.decode(""));
                    result.setErrorCode(993L);
                    return result;
                }

                Bitmap appIcon = NotificationHelper.getAppIconBitmap(context, iconPkgName);
                if (appIcon == null) {
                    Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                    result.setErrorCode(972L);
                    return result;
                } else {
                    result.setType(100);
                    result.setBitmap(appIcon);
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    return result;
                }
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                result.setErrorCode(972L);
                return result;
            }
        } else {
            // Final fallback is the app's default notification icon; a zero id means none is
            // configured and gives error 972.
            int iconId = IconResolver.getNotificationIcon(context);
            if (iconId != 0) {
                result.setType(101);
                result.setResId(iconId);
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + iconId);
                return result;
            } else {
                result.setErrorCode(972L);
                return result;
            }
        }
    }


    public static String cacheRemoteFile(Context context, String src, String msgId) {
        // Only sources accepted by AdUtils.checkContentType are fetched; the file is named msgId
        // plus the source's suffix inside the per-message pictures directory.
        if (AdUtils.checkContentType(src, false)) {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
            String fileName = msgId + AdUtils.extractSuffix(src);
            String dest = FileUtils.getPicturesDirPath(context, msgId) + fileName;
            Logger.i(StringKeys.decode(""), StringKeys.decode("") + dest);
            // Fetched with retry arguments (5, 5000L, 4); the destination path is returned only
            // when data arrived and was written, otherwise an empty string, which
            // prepareBigPicture treats as failure.
            byte[] imageData = HttpFetcher.fetchBytesRetry(src, 5, 5000L, 4);
            return imageData != null && FileUtils.writeBytesIfNonEmpty(dest, imageData) ? dest : "";
        } else {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }


    public static void setLegacyEventInfo(Notification notification, Context context, String title, String text, PendingIntent pendingIntent) {
        try {
            // Reflective call on the notification; any exception is swallowed, so a failed call
            // leaves title and text unset without an error.
            Class m = Class.forName(StringKeys.decode(""));
            Method method = m.getDeclaredMethod(StringKeys.decode(""), Context.class, CharSequence.class, CharSequence.class, PendingIntent.class);
            method.invoke(notification, context, title, text, pendingIntent);
        } catch (Exception e) {
        }
    }


    public static void applyLegacySettings(Notification notification, NotificationChannels.NotificationParams params) {
        try {
            // Defaults and sound are written directly only below API 16; from 16 on
            // applyChannelSettings sets them through the builder instead.
            if (params != null && Build.VERSION.SDK_INT < 16) {
                notification.defaults = params.flags;
                notification.sound = params.sound;
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * 从LimitConfig中移除旧的通知
     */
    public static void dismissQueuedNotifications(Context context) {
        Integer removed;
        // Drains the LimitConfig queue, cancelling each id; the loop ends when poll returns 0,
        // which is treated as an empty queue.
        while ((removed = LimitConfig.poll()) != 0) {
            NotificationHelper.cancelNotificationById(context, removed);
        }
    }

    /**
     * 发送广播给应用
     */
    public static void sendReceiverBroadcast(Context context, int state, int notificationId, String error) {
        // Convenience overload with no extra bundle.
        sendReceiverBroadcast(context, state, notificationId, error, (Bundle) null);
    }


    public static void sendReceiverBroadcast(Context context, int state, int notificationId, String error, Bundle extras) {
        try {
            // Does nothing when no receiver class is configured; otherwise builds an explicit
            // intent with the state, notification id and error text.
            String name = JPushConstants.getMessageReceiverClass(context);
            if (!TextUtils.isEmpty(name)) {
                Intent intent = new Intent();
                intent.setClassName(context, name);
                intent.setAction(AdUtils.withPackagePrefix(context, StringKeys.decode("")));
                intent.putExtra(StringKeys.decode(""), state);
                intent.putExtra(StringKeys.decode(""), notificationId);
                intent.putExtra(StringKeys.decode(""), error);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                // A registered receiver instance gets the intent directly through InAppHelper;
                // only without one is it sent as a system broadcast.
                if (JPushConstants.getPushMessageReceiver(context) != null) {
                    InAppHelper.dispatchIntent(JPushConstants.getPushMessageReceiver(context), context, intent);
                } else {
                    context.sendBroadcast(intent);
                }
            }
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

    }

    public static void updateNotificationSetting(Context context, int breakCount, boolean force) {
        try {
            // Only status 1 counts as enabled; 0 and the unknown value -1 are both treated as
            // disabled.
            int status = getNotificationStatus(context);
            boolean enabled = status == 1;
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + enabled + StringKeys.decode("") + notifyEnabled + StringKeys.decode("") + breakCount + StringKeys.decode("") + force);
            if (!enabled) {
                Logger.kd(StringKeys.decode(""), StringKeys.decode(""));
            }

            // The app is told only on the first call, on a change or when forced; e.g. stored true
            // and a status of 0 gives false, which differs, so the receiver is called and false is
            // stored.
            if (notifyEnabled == null || enabled != notifyEnabled.booleanValue() || force) {
                notifyEnabled = Boolean.valueOf(enabled);
                // A registered receiver instance gets a direct callback; otherwise an explicit
                // broadcast to the receiver class carries the state and breakCount, and a failure
                // there is only logged.
                JPushMessageReceiver receiver = JPushConstants.getPushMessageReceiver(context);
                if (receiver != null) {
                    receiver.onNotificationSettingsCheck(context, notifyEnabled, breakCount);
                } else {
                    try {
                        String receiverClass = JPushConstants.getMessageReceiverClass(context);
                        Intent intent = new Intent(context, Class.forName(receiverClass));
                        intent.setAction(StringKeys.decode(""));
                        intent.putExtra(StringKeys.decode(""), notifyEnabled);
                        intent.putExtra(StringKeys.decode(""), breakCount);
                        context.sendBroadcast(intent);
                    } catch (Throwable e) {
                        Logger.w(StringKeys.decode(""), StringKeys.decode("") + e);
                    }
                }

                StatReporter.getInstance().reportAction(context, StringKeys.decode(""));
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            }
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e);
        }

    }

    /**
     * 设置channel，优先级重要性
     */
    public static void applyChannelSettings(Context context, Notification.Builder builder, NotificationChannels.NotificationParams params) {
        if (params != null) {
            try {
                // The channel id is set only on API 26+ and only when resolveParams marked the
                // channel as created.
                if (Build.VERSION.SDK_INT >= 26 && params.channelCreated) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + params.channelId);
                    NotificationHelper.isChannelEnabled(context, params.channelId);
                    builder.setChannelId(params.channelId);
                }
                // Priority, defaults and sound go through the builder on API 16+; any exception is
                // swallowed so the notification can still be built.
                if (Build.VERSION.SDK_INT >= 16) {
                    builder.setPriority(params.priority);
                    builder.setDefaults(params.flags);
                    builder.setSound(params.sound);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * richFlag不为0时不处理，否则交给ShowTask
     */
    public static void scheduleNotification(Context context, PushPayload message) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + message);
        // Payloads with a non-zero richFlag stop here and are never shown by this path.
        if (message.richFlag != 0) {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + message.richFlag);
            return;
        }
        ShowTask task = new ShowTask(context, message);
        // The display runs on JCore's major executor rather than the calling thread.
        JCoreHelper.majorExecutor(context, StringKeys.decode(""), task);
    }

    /**
     * 累加角标数并设置到桌面
     */
    public static void updateBadge(Context context, Integer addNum, Notification notification) {
        // A null increment leaves the badge untouched and skips the launcher update entirely.
        if (addNum == null) {
            return;
        }
        Key<Integer> key = Key.BadgeCurNum();
        // A stored negative count is clamped to 0 before adding.
        int current = Sp.get(context, key).intValue();
        if (current < 0) {
            current = 0;
        }
        if (addNum.intValue() != 0) {
            // The increment is clamped so the total never goes below zero: stored 3 with addNum -5
            // becomes addNum -3 and a total of 0.
            if (addNum.intValue() + current < 0) {
                addNum = -current;
            }
            current += addNum.intValue();
            Sp.set(context, key.set(current));
        }
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + current + StringKeys.decode("") + addNum);
        // Called even when addNum is 0, passing the increment as statusCode and the running total
        // as lastStatusCode.
        setBadgeForLauncher(context, notification, addNum.intValue(), current);
    }

    public static void sendMessageAction(Context context, String action, PushPayload message, Intent srcIntent) {
        // Overload without extra data.
        sendMessageAction(context, action, message, srcIntent, null);
    }

    /**
     * 把消息动作交给自定义receiver或者以广播发出
     */
    public static void sendMessageAction(Context context, String action, PushPayload message, Intent srcIntent, String extraData) {
        try {
            // A missing receiver class makes Class.forName throw; the catch only logs, so nothing
            // is delivered.
            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            Intent intent = new Intent(context, Class.forName(receiverClass));
            // Only one named string extra is copied from the source intent, and only when
            // non-empty.
            if (srcIntent != null) {
                Bundle extras = srcIntent.getExtras();
                if (extras != null) {
                    String value = extras.getString(StringKeys.decode(""));
                    if (!TextUtils.isEmpty(value)) {
                        intent.putExtra(StringKeys.decode(""), value);
                    }
                }
            }
            intent.setAction(action);
            if (message != null) {
                if (!TextUtils.isEmpty(extraData)) {
                    // Extra data is written into the message itself before it is serialized, so
                    // the caller's object is changed.
                    message.setExtraData(extraData);
                }
                intent.putExtra(StringKeys.decode(""), message.toJsonString());
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + message.toJsonString());
            }
            // With a registered receiver instance, known actions become direct callbacks and
            // unknown ones fall back to a broadcast; without one every action is broadcast.
            if (JPushConstants.getPushMessageReceiver(context) != null) {
                if (action.equals(StringKeys.decode(""))) {
                    intent.setAction(StringKeys.decode(""));
                    JPushConstants.getPushMessageReceiver(context).onMultiActionClicked(context, intent);
                } else {
                    NotificationMessage notificationMessage = new NotificationMessage();
                    if (message != null) {
                        notificationMessage = message.toNotificationMessage();
                    }
                    // The app key falls back to JCore's key when the payload carried none.
                    if (TextUtils.isEmpty(notificationMessage.appkey)) {
                        notificationMessage.appkey = JCoreHelper.getAppKey(context);
                    }
                    if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onNotifyMessageArrived(context, notificationMessage);
                    } else if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onNotifyMessageDismiss(context, notificationMessage);
                    } else if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onNotifyMessageOpened(context, notificationMessage);
                    } else if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onNotifyMessageUnShow(context, notificationMessage);
                    } else if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onInAppMessageShow(context, notificationMessage);
                    } else if (action.equals(StringKeys.decode(""))) {
                        JPushConstants.getPushMessageReceiver(context).onInAppMessageClick(context, notificationMessage);
                    } else {
                        context.sendBroadcast(intent);
                    }
                }
            } else {
                context.sendBroadcast(intent);
            }
            // One specific action is also passed to ActionTracker, after delivery and whichever
            // route delivered it.
            if (action.equals(StringKeys.decode(""))) {
                ActionTracker.track(context, message);
            }
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    /**
     * 通过系统属性判断桌面是否支持角标
     */
    public static boolean isLauncherSupported() {
        // Reads a property through a reflective static call; an empty value or any failure returns
        // false.
        boolean supported = true;
        try {
            Class[] paramTypes = {String.class};
            Object[] args = {StringKeys.decode("")};
            Class c = Class.forName(StringKeys.decode(""));
            String value = (String) c.getDeclaredMethod(StringKeys.decode(""), paramTypes).invoke(c, args);
            if (!TextUtils.isEmpty(value)) {
                Logger.i(StringKeys.decode(""), StringKeys.decode("") + value);
                // The value is lower-cased, one marker is stripped, and the rest is compared as a
                // version: below the threshold returns false, equal or above returns true.
                return AdUtils.compareVersion(value.toLowerCase().replace(StringKeys.decode(""), ""), StringKeys.decode("")) < 0 ? false : supported;
            }
        } catch (Throwable e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e);
        }
        return false;
    }

    /**
     * 通过反射设置通知上的角标数
     */
    public static boolean setBadgeByReflection(Notification notification, int count) {
        if (notification != null) {
            try {
                // Reads a declared field of the Notification and calls an int method on it with
                // the count; a null notification or any reflection failure returns false.
                Object extraNotification = notification.getClass().getDeclaredField(StringKeys.decode("")).get(notification);
                extraNotification.getClass().getDeclaredMethod(StringKeys.decode(""), int.class).invoke(extraNotification, count);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 通知栏中是否有该id的通知
     */
    public static boolean hasActiveNotification(Context context, int notificationId) {
        boolean found = false;
        try {
            // Only API 23+ can list active notifications; on older releases found stays false.
            // postNotification uses the result only for its log line.
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarNotification[] activeNotifications = ((NotificationManager) context.getSystemService(StringKeys.decode(""))).getActiveNotifications();
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + activeNotifications.length);
                if (activeNotifications != null) {
                    for (StatusBarNotification notification : activeNotifications) {
                        if (notification.getId() == notificationId) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            String logTag;
            String logDetail;
            if (found) {
                logTag = StringKeys.decode("");
                logDetail = StringKeys.decode("") + notificationId;
            } else {
                logTag = StringKeys.decode("");
                logDetail = StringKeys.decode("") + notificationId;
            }
            Logger.dd(logTag, logDetail);
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return found;
    }


    @TargetApi(11)
    public static boolean applyIcons(Context context, Notification.Builder builder, IconResult smallIconResult, IconResult largeIconResult) {
        // Small icon order: an Icon (type 102) on API 23+, then a Bitmap (type 100) wrapped into
        // an Icon on API 23+, then a resource id (type 101) that must load as a drawable.
        boolean smallOkay = false;
        int smallResultType = smallIconResult.getType();

        if (smallResultType == 102 && Build.VERSION.SDK_INT >= 23) {
            builder.setSmallIcon((Icon) smallIconResult.getIcon());
            smallOkay = true;
        }

        if (!smallOkay && smallResultType == 100 && Build.VERSION.SDK_INT >= 23) {
            builder.setSmallIcon(Icon.createWithBitmap(smallIconResult.getBitmap()));
            smallOkay = true;
        }

        if (!smallOkay && smallResultType == 101) {
            boolean iconExists = true;

            try {
                // getDrawable is used only as an existence probe; a throw means the id is stale
                // and the icon is skipped.
                context.getResources().getDrawable(smallIconResult.getResId());
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                iconExists = false;
            }

            if (iconExists) {//是否存在
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + smallIconResult.getResId());
                builder.setSmallIcon(Integer.valueOf(smallIconResult.getResId()).intValue());
                smallOkay = true;
            }
        }

        // Without a small icon it returns false at once and the large icon is never applied; the
        // caller then sets the default small icon.
        if (!smallOkay) {
            return false;
        } else {
            int largeResultType = largeIconResult.getType();
            // Large icon: an Icon only on API 23+, a Bitmap on any level, anything else, such as
            // an empty IconResult, leaves none.
            if (largeResultType == 102) {
                if (Build.VERSION.SDK_INT >= 23) {
                    builder.setLargeIcon((Icon) largeIconResult.getIcon());
                }
            } else if (largeResultType == 100) {
                builder.setLargeIcon(largeIconResult.getBitmap());
            } else {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            }

            return true;
        }
    }

    /**
     * 按机型设置桌面角标
     */
    public static boolean setBadgeForLauncher(Context context, Notification notification, int statusCode, int lastStatusCode) {
        // The first manufacturer match sets the count on the notification object by reflection
        // using the increment; postNotification calls this before notify so the value is posted
        // with it.
        if (Build.MANUFACTURER.equalsIgnoreCase(StringKeys.decode(""))) {
            return NotificationHelper.setBadgeByReflection(notification, statusCode);
        } else if (NotificationHelper.isLauncherSupported()) {
            // The other badge routes send the running total, but skip the case of a zero increment
            // with a non-zero total: total 4 with addNum 0 sends nothing, while total 0 is sent to
            // clear the badge.
            if (lastStatusCode == 0 || statusCode != 0) {
                return NotificationHelper.sendBadgeToProvider(context, lastStatusCode);
            }
        } else if (AdUtils.isManufacturerSupported()) {
            if (lastStatusCode == 0 || statusCode != 0) {
                return NotificationHelper.sendBadgeBroadcast(context, lastStatusCode);
            }
        } else if (Build.MANUFACTURER.equalsIgnoreCase(StringKeys.decode(""))) {
            if (lastStatusCode == 0 || statusCode != 0) {
                return NotificationHelper.notifyContentProvider(context, lastStatusCode);
            }
        } else {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        }

        return false;
    }


    public static boolean handleCustomNotification(Context context, String receiverCls, PushPayload message, NotificationMessage ntfMsg) {
        try {
            // A missing method makes getMethod throw, which lands in the catch and returns false,
            // meaning the notification is shown normally.
            Method method = Class.forName(receiverCls).getMethod(StringKeys.decode(""), Context.class, NotificationMessage.class);
            if (method == null) {
                Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            // Returns true to suppress display. One displayForeground value hides it while the app
            // is in the background (report 1060); any other non-empty value asks the receiver's
            // isNeedShowNotification (report 1061 on false). An empty value never suppresses.
            if (!TextUtils.isEmpty(message.displayForeground)) {
                if (message.displayForeground.equals(StringKeys.decode(""))) {
                    if (AdUtils.isAppInBackground(context)) {
                        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                        // A suppressed notification still sends an action to the app so it learns
                        // of the message.
                        sendMessageAction(context, StringKeys.decode(""), message, (Intent) null);
                        ReportHelper.reportAction(message.msgId, 1060L, context);
                        return true;
                    }
                } else {
                    JPushMessageReceiver mr = (JPushMessageReceiver) Class.forName(receiverCls).newInstance();
                    if (!mr.isNeedShowNotification(context, ntfMsg, AdUtils.getProcessName(context))) {
                        Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                        sendMessageAction(context, StringKeys.decode(""), message, (Intent) null);
                        ReportHelper.reportAction(message.msgId, 1061L, context);
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return false;
    }

    /**
     * 处理intent中PopWinActivity
     */
    public static Intent getPopWinIntent(Context context, String action, PushPayload message) {
        // Same payload extra as getPushActivityIntent but no task-clearing flag.
        Intent intent = new Intent(action);
        intent.setClass(context, PopWinActivity.class);
        if (message != null) {
            intent.putExtra(StringKeys.decode(""), message.toJsonString());
        }
        return intent;
    }



    public static NotificationMessage getNotificationMessage(Context context, Intent intent) {
        // Never returns null: a missing payload yields an empty NotificationMessage, which still
        // gets the JCore app key.
        PushPayload message = NotificationHelper.getMessageFromIntent(context, intent);
        NotificationMessage notificationMessage = new NotificationMessage();
        if (message != null) {
            notificationMessage = message.toNotificationMessage();
        }

        if (TextUtils.isEmpty(notificationMessage.appkey)) {
            notificationMessage.appkey = JCoreHelper.getAppKey(context);
        }

        return notificationMessage;
    }


    /**
     * 按默认大小上限加载icon
     */
    public static Object loadIcon(Context context, String mWebDownload) {
        // Uses the default limit 307200.
        return loadIconObject(context, mWebDownload, 307200);
    }

    /**
     * 从资源或者下载的文件加载Bitmap，失败时在23以上尝试Icon
     */
    public static Object loadIconObject(Context context, String mArg, int res) {
        // Mirrors resolveIconSource for one source: a downloadable source is fetched through
        // resolveDownloadedPath with res passed along, any other string is looked up as a resource
        // name.
        if (!TextUtils.isEmpty(mArg)) {
            String filePath = "";
            int resId = 0;

            try {
                if (!TextUtils.isEmpty(mArg)) {
                    if (AdUtils.isValidFormat(mArg)) {
                        filePath = resolveDownloadedPath(JPushConstants.mApplicationContext, mArg, res);
                    } else {
                        resId = JPushConstants.mApplicationContext.getResources().getIdentifier(mArg, StringKeys.decode(""), JPushConstants.mApplicationContext.getPackageName());
                    }
                }
            } catch (Throwable e) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }

            try {
                //根据不同的路径或加载进bitmap
                Bitmap bitmap = null;
                // A resource id takes precedence over a file path; a path that is null or points
                // to no file gives no Bitmap.
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + resId);
                } else if (!TextUtils.isEmpty(filePath) && (new File(filePath)).exists()) {
                    bitmap = BitmapFactory.decodeFile(filePath);
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + filePath);
                }

                // When no Bitmap decodes, API 23+ tries an Icon from the same resource or file;
                // below 23, or if that fails too, the method returns null.
                if (bitmap == null) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        //根据系统版本
                        Icon icon = null;
                        if (resId != 0) {
                            icon = Icon.createWithResource(context, resId);
                            Logger.d(StringKeys.decode(""), StringKeys.decode("") + resId);
                        } else if (!TextUtils.isEmpty(filePath)) {
                            icon = loadIconFromPath(filePath);
                            if (icon != null) {
                                Logger.d(StringKeys.decode(""), StringKeys.decode("") + filePath);
                            }
                        }

                        if (icon != null) {
                            return icon;
                        }

                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    } else {
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    }
                } else {
                    return bitmap;
                }
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }
        } else {
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        }

        return null;
    }

    /**
     * 超出通知数量上限时移除最早的通知
     */
    public static void enqueueAndTrim(Context context, int notificationId) {
        // Ids already queued are not added twice, so reposting the same id does not grow the
        // queue.
        if (!LimitConfig.contains(notificationId)) {
            LimitConfig.add(notificationId);
        }

        // At most one id is removed per call: with a limit of 5 and 6 queued ids the oldest is
        // polled and cancelled; if the limit was lowered further, the excess shrinks by one per
        // post.
        int numberLimit = PushPrefs.getNotificationNum(context);
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + LimitConfig.size() + StringKeys.decode("") + numberLimit);
        if (LimitConfig.size() > numberLimit) {
            int notificationIdToBeRemoved = LimitConfig.poll();
            if (notificationIdToBeRemoved != 0) {
                NotificationHelper.cancelNotificationById(context, notificationIdToBeRemoved);
            }
        }
    }

    /**
     * 展示通知
     */
    public static void postNotification(Context context, PushPayload message) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        // Trigger runs before any checks, even for payloads that end up not shown.
        JCoreHelper.triggerSceneCheck(context);
        Throwable t = null;
        // 为true时出错不再广播给应用
        boolean broadcastKeyVal = false;

        try {
            // Empty content posts nothing; the app is only sent an action.
            if (TextUtils.isEmpty(message.notificationContent)) {
                sendMessageAction(context, StringKeys.decode(""), message, (Intent) null);
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            String receiverClass = JPushConstants.getMessageReceiverClass(context);
            NotificationMessage notificationMessage = message.toNotificationMessage();
            // True means the app asked to hide this notification; posting stops here.
            if (handleCustomNotification(context, receiverClass, message, notificationMessage)) {
                return;
            }
            String buildArg = "";

            // The small-icon source is smallIcon when iconUrl is set, otherwise normalSmallIcon.
            String smallIconPath = !TextUtils.isEmpty(message.iconUrl) ? message.smallIcon : message.normalSmallIcon;

            IconResult smallIconResult = resolveIconSource(JPushConstants.mApplicationContext, message.iconUrl, message.targetPkgName, smallIconPath, message.msgId, message.deeplink);
            //判断小图标是否正确
            if (smallIconResult.getErrorCode() != 0L) {
                ReportHelper.reportAction(message.msgId, smallIconResult.getErrorCode(), context);
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }

            //这里下载大图标
            IconResult result = new IconResult();
            // The large icon is optional: a failed load is replaced by an empty result so the
            // notification is posted without one.
            if (!TextUtils.isEmpty(message.largeIcon)) {
                result = loadIconResult(JPushConstants.mApplicationContext, message.largeIcon, 307200);
                if (result.getErrorCode() != 0L) {
                    result = new IconResult();
                }
            }

            Notification notification;
            try {
                // Sources in order: the receiver class's getNotification, then the reflective
                // custom builder (which also supplies developerArg0), then the built-in
                // createNotification.
                if (!TextUtils.isEmpty(receiverClass)) {
                    JPushMessageReceiver cls = (JPushMessageReceiver) Class.forName(receiverClass).newInstance();
                    notification = cls.getNotification(context, notificationMessage);
                } else {
                    notification = null;
                }
            } catch (Throwable e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                notification = null;
            }

            if (notification == null) {
                PushNotificationBuilder builder = getCustomBuilder(context, notificationMessage);
                if (builder != null) {
                    notification = builder.buildNotification(context, notificationMessage);
                    buildArg = builder.getDeveloperArg0();
                }
            }

            if (notification == null) {
                broadcastKeyVal = true;
                notification = createNotification(context, message, smallIconResult, result);
            }


            // The id is stored on the message before its intents serialize it, so the opened
            // activity sees the same id.
            int id = getNotificationId(message);
            message.notificationId = id;
            message.developerArg0 = buildArg;
            // Rich content with richType 2 opens PopWinActivity, other rich content opens
            // PushActivity, and plain notifications open JNotifyActivity.
            Intent pushActivityIntent = message.hasRichContent
                    ? (2 == message.richType
                    ? getPopWinIntent(context, StringKeys.decode(""), message)
                    : getPushActivityIntent(context, StringKeys.decode(""), message))
                    : getNotifyActivityIntent(context, StringKeys.decode(""), message);
            // The request code comes from the current time, and the delete intent uses that time
            // plus 1, so the two PendingIntents do not replace each other.
            notification.contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), pushActivityIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Intent deleteActivityIntent = getNotifyActivityIntent(context, StringKeys.decode(""), message);
            notification.deleteIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() + 1L), deleteActivityIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // Type 1 forces show type 1, so the flags below become 16 | 1 = 17.
            if (message.notificationType == 1) {
                message.showType = 1;
            }
            //show_type
            notification.flags = mapFlags(message.showType) | 1;
            // Quiet hours set defaults to 0, dropping the default sound, vibration and lights for
            // this post only.
            if (isInQuietHours(context)) {
                notification.defaults = 0;
            }

            NotificationManager manager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
            if (manager != null) {
                Logger.dd(StringKeys.decode(""), StringKeys.decode("") + id + StringKeys.decode("") + message.msgId + StringKeys.decode("") + message.msgTitle);

                // The badge is updated before notify because one badge route writes into this
                // notification object.
                NotificationHelper.updateBadge(context, message.statusCode, notification);
                manager.notify(id, notification);
                NotificationHelper.hasActiveNotification(context, id);
            } else {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            }

            // Type 1 notifications are neither queued for trimming nor reported as shown; other
            // types are queued and reported only when platform is 0.
            if (message.notificationType == 1) {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
            } else {
                if (message.platform == 0) {
                    enqueueAndTrim(context, id);

                    int type = getNotificationStatus(context);
                    // Disabled permission (status 0) is reported with 1036 in addition to the
                    // shown report 1018.
                    if (type == 0) {
                        Logger.kd(StringKeys.decode(""), StringKeys.decode(""));
                        ReportHelper.reportAction(message.msgId, 1036L, context);
                    }

                    ReportHelper.reportAction(message.msgId, 1018L, context);
                } else {
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + (int) message.platform);
                }
            }
            //广播动作
            if (message.platform == 0) {
                NotificationHelper.sendMessageAction(context, StringKeys.decode(""), message, (Intent) null);
            }

        } catch (Throwable e) {
            t = e;
        }

        // Any failure in the block above reports 1080; the app gets the 1000 broadcast only if the
        // failure came before the built-in fallback.
        if (t != null) {
            if (!broadcastKeyVal) {
                NotificationHelper.sendReceiverBroadcast(context, 1000, 0, t.getMessage());
            }

            ReportHelper.reportAction(message.msgId, 1080L, context);
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + t.getMessage());
        }

    }

    /**
     * 判断当前是否在允许推送的时间段内
     */
    public static boolean isWithinAllowedTime(Context context) {
        // Push switch off returns false, and an empty stored window returns true; any parse or
        // index error is caught and also returns true.
        try {
            if (!PushPrefs.isToggleOn(context)) {
                Logger.ii(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            } else {
                String groupName = PushPrefs.getAlias(context);
                if (TextUtils.isEmpty(groupName)) {
                    Logger.i(StringKeys.decode(""), StringKeys.decode(""));
                    return true;
                }

                Logger.i(StringKeys.decode(""), StringKeys.decode("") + groupName);
                // The stored string splits into a day part and an hour range; each day digit d
                // matches when dayIndex equals d + 1, e.g. '0' matches 1 and '6' matches 7.
                String[] parts = groupName.split(StringKeys.decode(""));
                String da = parts[0];
                String ta = parts[1];
                char[] days = da.toCharArray();
                String[] times = ta.split(StringKeys.decode(""));
                Calendar c = Calendar.getInstance();
                int dayIndex = c.get(7);
                int groupIndex = c.get(11);
                int i = 0;
                for (int len = days.length; i < len; ++i) {
                    char day = days[i];
                    if (dayIndex == Integer.valueOf(String.valueOf(day)) + 1) {
                        int s = Integer.valueOf(times[0]);
                        int f = Integer.valueOf(times[1]);

                        // The hour range is inclusive: days "13" with range 8 to 22 allow hour 8
                        // through 22 on dayIndex 2 or 4, and hour 23 falls through to false.
                        if (groupIndex < s || groupIndex > f) {
                            continue;
                        }
                        return true;
                    }
                }

                Logger.ii(StringKeys.decode(""), StringKeys.decode("") + groupName);
                return false;
            }
        } catch (Exception e) {
            return true;
        }
    }

    public static Intent getNotifyActivityIntent(Context context, String action, PushPayload message) {
        Intent activityIntent = new Intent(action);
        activityIntent.setClass(context, JNotifyActivity.class);
        // setFlags replaces any flags with this single value.
        activityIntent.setFlags(8388608);
        if (message != null) {
            activityIntent.putExtra(StringKeys.decode(""), message.toJsonString());
        }

        return activityIntent;
    }

    /**
     * Synchronized, so only one caller converts an app icon at a time.
     */
    public synchronized static Bitmap getAppIconBitmap(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            Drawable appIconDrawable = pm.getApplicationIcon(pm.getApplicationInfo(packageName, 0));
            if (appIconDrawable != null) {
                // A BitmapDrawable's own bitmap is returned directly; other drawables are drawn
                // onto a new ARGB_8888 bitmap of their intrinsic size, and a failure, such as a
                // non-positive size, is caught and returns null.
                if (!(appIconDrawable instanceof BitmapDrawable)) {
                    Bitmap bitmap = Bitmap.createBitmap(appIconDrawable.getIntrinsicWidth(), appIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    appIconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    appIconDrawable.draw(canvas);
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    return bitmap;
                } else {
                    return ((BitmapDrawable) appIconDrawable).getBitmap();
                }
            }
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

        return null;
    }

    public static String cacheDownloadedFile(Context context, String url, int timeout) {
        if (AdUtils.checkContentType(url, false)) {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
            // File name is a digest of the URL (a random UUID if that is empty) plus the URL's
            // suffix, so the same URL maps to the same cached file.
            String fileNameFromUrl = AdUtils.digestStringToHex(url);
            if (TextUtils.isEmpty(fileNameFromUrl)) {
                fileNameFromUrl = UUID.randomUUID().toString();
            }

            fileNameFromUrl = fileNameFromUrl + AdUtils.extractSuffix(url);
            String dest = FileUtils.getPicturesDirPath(context, StringKeys.decode("")) + fileNameFromUrl;
            Logger.i(StringKeys.decode(""), StringKeys.decode("") + dest);
            // An existing cached file is reused without fetching; otherwise the data is fetched
            // with 2 and the timeout argument and written, returning "" on any failure or rejected
            // type.
            if ((new File(dest)).exists()) {
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + url);
                return dest;
            } else {
                byte[] imageData = HttpFetcher.fetchBytes(url, 2, timeout);
                return imageData != null && FileUtils.writeBytesIfNonEmpty(dest, imageData) ? dest : "";
            }
        } else {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }


    public static void dismissNotifications(Context context, int num) {
        // Polls at most num ids; zero values from poll are skipped, and num of zero or less does
        // nothing.
        if (num > 0) {
            for (int i = 0; i < num; ++i) {
                Integer removed = LimitConfig.poll();
                if (removed != 0) {
                    cancelNotificationById(context, removed);
                }
            }
        }
    }

    /**
     * 移除消息对应的通知
     */
    public static void cancelNotification(Context context, PushPayload message) {
        // A null message is ignored; otherwise the id is derived exactly as postNotification
        // derived it.
        if (message != null) {
            int id = getNotificationId(message);
            cancelNotificationById(context, id);
        }
    }

    /**
     * 判断是否是安静时间段
     */
    public static boolean isInQuietHours(Context context) {
        // Reads a JSON window from PushPrefs.getRegId; an empty value, malformed JSON or any field
        // outside 0–23 hours or 0–59 minutes returns false.
        String data = PushPrefs.getRegId(context);
        if (TextUtils.isEmpty(data)) {
            return false;
        } else {
            try {
                JSONObject config = new JSONObject(data);
                int startHour = config.optInt(StringKeys.decode(""), -1);
                int startMinute = config.optInt(StringKeys.decode(""), -1);
                int endHour = config.optInt(StringKeys.decode(""), -1);
                int endMinute = config.optInt(StringKeys.decode(""), -1);
                if (startHour >= 0 && startMinute >= 0 && endHour >= 0 && endMinute >= 0 && startMinute <= 59 && endMinute <= 59 && endHour <= 23 && startHour <= 23) {
                    Calendar calendar = Calendar.getInstance();
                    int nowHour = calendar.get(11);
                    int nowMinute = calendar.get(12);
                    Logger.v(StringKeys.decode(""), StringKeys.decode("") + nowHour + StringKeys.decode("") + nowMinute + StringKeys.decode("") + startHour + StringKeys.decode("") + startMinute + StringKeys.decode("") + endHour + StringKeys.decode("") + endMinute);
                    boolean isInTime = false;
                    // Same-day window, e.g. 9:30–17:45: 12:00 is inside, 9:15 is outside, 17:45 is
                    // inside and 17:50 is outside.
                    if (startHour < endHour) {
                        isInTime = nowHour > startHour && nowHour < endHour || nowHour == startHour && nowMinute >= startMinute || nowHour == endHour && nowMinute <= endMinute;
                    } else if (startHour == endHour) {
                        // Both ends in one hour: 10:10–10:50 covers only that span. When the start
                        // minute is not earlier, e.g. 10:50–10:10, everything counts except
                        // 10:11–10:49; with equal minutes every time counts.
                        if (startMinute < endMinute) {
                            isInTime = nowHour == startHour && nowMinute >= startMinute && nowMinute <= endMinute;
                        } else {
                            isInTime = nowHour != startHour || nowMinute <= endMinute || nowMinute >= startMinute;
                        }
                    } else {
                        // Overnight window, e.g. 22:30–07:15: 23:00 is inside via the late-hours
                        // test, 03:00 via the early-hours test, 07:10 via the end-minute test, and
                        // 12:00 is outside.
                        isInTime = startHour > endHour && nowHour > startHour && nowHour <= 23 || nowHour >= 0 && nowHour < endHour || nowHour == startHour && nowMinute >= startMinute || nowHour == endHour && nowMinute <= endMinute;
                    }

                    if (isInTime) {
                        Logger.ii(StringKeys.decode(""), StringKeys.decode("") + startHour + StringKeys.decode("") + startMinute + StringKeys.decode("") + endHour + StringKeys.decode("") + endMinute);
                    }

                    return isInTime;
                } else {
                    return false;
                }
            } catch (JSONException e) {
                return false;
            }
        }
    }

    /**
     * 检查通知权限：1开启，0关闭，-1未知
     */
    public static int getNotificationStatus(Context context) {
        Throwable t;
        // A banned SDK reports 0 (disabled) before any system check.
        if (JCoreHelper.checkSdkBanned(context)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            return 0;
        }
        //低于19直接返回1，24以下通过AppOpsManager，之后通过NotificationManager
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 19 permission is assumed on (1); API 19–23 uses a reflective AppOpsManager
            // check, where mode 0 maps to 1 and any other mode to 0.
            if (Build.VERSION.SDK_INT < 19) {
                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                return 1;
            }

            try {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringKeys.decode(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOps = Class.forName(AppOpsManager.class.getName());

                Method checkOpNoThrowMethod = appOps.getMethod(StringKeys.decode(""), new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                Field opPostNotificationValue = appOps.getDeclaredField(StringKeys.decode(""));
                int value = ((Integer) opPostNotificationValue.get(Integer.class)).intValue();
                int status = ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg})).intValue();
                boolean flag = status == 0;
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + flag);
                return flag ? 1 : 0;
            } catch (Throwable e) {
                t = e;
            }
        } else {
            // API 24+ asks NotificationManager directly; a null manager or any exception gives -1.
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
                if (notificationManager != null) {
                    boolean isEnabled = notificationManager.areNotificationsEnabled();
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + isEnabled);
                    return isEnabled ? 1 : 0;
                }
                return -1;
            } catch (Throwable e) {
                t = e;
            }
        }

        Logger.w(StringKeys.decode(""), StringKeys.decode("") + t);
        return -1;
    }

    /**
     * 下载地址先缓存到本地，返回本地路径
     */
    public static String resolveDownloadedPath(Context context, String source, int maxBytes) {
        // Only sources starting with one of two prefixes are downloaded; everything else, and a
        // failed download, returns null, which callers treat as no file.
        if (!TextUtils.isEmpty(source)
                && (source.startsWith(StringKeys.decode("")) || source.startsWith(StringKeys.decode("")))) {
            String path = cacheDownloadedFile(context, source, maxBytes);
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
        }

        return null;
    }


    /**
     * 通过通知id，移除notificationManager的通知
     */
    public static void cancelNotificationById(Context context, int notificationId) {
        // Failures, including a null manager, are only logged.
        try {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + notificationId);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
            notificationManager.cancel(notificationId);
        } catch (Throwable throwable) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + throwable.getMessage());
        }

    }

    /**
     * 准备消息
     */
    public static void prepareMessage(Context context, PushPayload message) {
        // Only resolves the big-picture path; called first by ShowTask.handleMessage.
        prepareBigPicture(context, message);
    }

    /**
     * 通道是否开启，>26(android 8.0)
     */
    public static boolean isChannelEnabled(Context context, String channelId) {
        try {
            // Below API 26 or with an empty id the channel counts as enabled; a missing channel or
            // importance 0 counts as disabled, and any exception falls back to true.
            if (Build.VERSION.SDK_INT >= 26 && !TextUtils.isEmpty(channelId)) {
                NotificationChannel channel = null;
                NotificationManager manager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
                if (manager != null) {
                    channel = manager.getNotificationChannel(channelId);
                }

                boolean enabled = channel != null && channel.getImportance() != 0;
                if (!enabled) {
                    Logger.ww(StringKeys.decode(""), channelId + StringKeys.decode(""));
                } else {
                    Logger.dd(StringKeys.decode(""), channelId + StringKeys.decode(""));
                }

                return enabled;
            }
        } catch (Throwable throwable) {
        }

        return true;
    }

    /**
     * 准备通知，多媒体消息
     */
    public static void processMessage(Context context, PushPayload message) {
        // Delegates to downloadResources, which also posts the notification.
        downloadResources(context, message);
    }


    public static boolean openAppNotificationSettings(Context context) {
        try {
            // A banned SDK returns false without opening anything; below API 21 the intent carries
            // no package extras.
            if (JCoreHelper.checkSdkBanned(context)) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            }
            Intent intent = new Intent();
            intent.setAction(StringKeys.decode(""));
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(StringKeys.decode(""), context.getPackageName());
                intent.putExtra(StringKeys.decode(""), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= 21) {
                intent.putExtra(StringKeys.decode(""), context.getPackageName());
                intent.putExtra(StringKeys.decode(""), context.getApplicationInfo().uid);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started with FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch it; a
            // launch failure returns false.
            context.startActivity(intent);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }



    public static boolean notifyContentProvider(Context context, int lastStatusCode) {
        try {
            String defaultUri = StringKeys.decode("");
            String senderUri = StringKeys.decode("");
            ContentResolver contentResolver = context.getContentResolver();
            // The first provider is used when its type resolves, otherwise the second; if neither
            // resolves, nothing is sent and false is returned.
            Uri uri = Uri.parse(senderUri);
            if (TextUtils.isEmpty(contentResolver.getType(uri))) {
                uri = Uri.parse(defaultUri);
                if (TextUtils.isEmpty(contentResolver.getType(uri))) {
                    Logger.e(StringKeys.decode(""), StringKeys.decode(""));
                    return false;
                }
            }

            Bundle extra = new Bundle();
            extra.putString(StringKeys.decode(""), context.getPackageName());
            extra.putString(StringKeys.decode(""), getLaunchActivityName(context));
            extra.putInt(StringKeys.decode(""), lastStatusCode);
            // Sends package name, launch activity and the running badge total through
            // ContentResolver.call.
            contentResolver.call(uri, StringKeys.decode(""), null, extra);
            return true;
        } catch (Throwable e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e);
            return false;
        }
    }


    public static void downloadResources(Context context, PushPayload message) {
        String msgId = message.msgId;
        String indexUrl = message.contentUrl;
        String index = "";
        boolean succeed;
        if (!TextUtils.isEmpty(indexUrl)) {
            // The index page is fetched with retry arguments (5, 5000L); an empty result counts as
            // failure.
            String fetched = HttpFetcher.fetchStringWithRetry(indexUrl, 5, 5000L);
            boolean fetchedEmpty = TextUtils.isEmpty(fetched);
            if (!fetchedEmpty) {
                index = fetched;
            }
            succeed = !fetchedEmpty;
        } else {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            succeed = false;
        }

        String existingPath = FileUtils.getPicturesDirPath(context, msgId);

        if (succeed) {
            String index0File = existingPath + msgId + StringKeys.decode("");
            // Base URL is the index URL up to and including its last separator; resources are
            // fetched relative to it into the per-message directory.
            String baseUrl = indexUrl.substring(0, indexUrl.lastIndexOf(StringKeys.decode("")) + 1);
            if (!message.showResourceList.isEmpty()) {
                boolean downloaded = ResourceDownloader.downloadResources(message.showResourceList, context, baseUrl, msgId, true);
                // A failed resource download reports 1014 but still posts the notification, with
                // webPagePath left unchanged.
                if (!downloaded) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    ReportHelper.reportAction(msgId, 1014L, context);
                    postNotification(context, message);
                    return;
                }

                Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                // References to the base URL in the page are rewritten to the local directory
                // before the local index file is written; a write failure reports 1014 and posts
                // nothing.
                String modifiedIndex = index.replaceAll(StringKeys.decode("") + baseUrl, StringKeys.decode("") + existingPath);
                downloaded = FileUtils.writeTextWithLog(index0File, modifiedIndex);
                if (!downloaded) {
                    ReportHelper.reportAction(msgId, 1014L, context);
                    return;
                }

                message.webPagePath = StringKeys.decode("") + index0File;
                ReportHelper.reportAction(msgId, 995L, context);
            } else {
                // Without a resource list, the remote page URL is shown directly.
                message.webPagePath = message.contentUrl;
            }

            postNotification(context, message);
        } else {
            // A failed index fetch reports 1014 and 1021, and no notification is posted.
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            ReportHelper.reportAction(msgId, 1014L, context);
            ReportHelper.reportWithExtra(msgId, 1021L, (String) null, context);
        }

    }


    public static boolean openAppDetailsSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringKeys.decode(""));
            // Data URI is built from the package name; a launch failure returns false.
            intent.setData(Uri.fromParts(StringKeys.decode(""), context.getPackageName(), (String) null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }


    @SuppressLint("WrongConstant")
    public static boolean sendBadgeBroadcast(Context context, int num) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringKeys.decode(""));
            intent.putExtra(StringKeys.decode(""), context.getPackageName());
            intent.putExtra(StringKeys.decode(""), getLaunchActivityName(context));
            intent.putExtra(StringKeys.decode(""), num);
            // An extra intent flag is added before sending; true means the broadcast was sent, not
            // that a launcher handled it.
            intent.addFlags(16777216);
            context.sendBroadcast(intent);
            return true;
        } catch (Throwable e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e);
            return false;
        }
    }


    public static String resolveMainActivity(Context context) {
        String activityName = null;

        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(StringKeys.decode(""));
            intent.setPackage(context.getPackageName());
            intent.addCategory(StringKeys.decode(""));
            // Resolves with flags 65536 first and retries with 0 when that finds nothing; any
            // failure returns null.
            ResolveInfo info = pm.resolveActivity(intent, 65536);
            if (info == null) {
                info = pm.resolveActivity(intent, 0);
            }

            if (info != null) {
                activityName = info.activityInfo.name;
            }
        } catch (Throwable e) {
        }

        return activityName;
    }

    public static void prepareBigPicture(Context context, PushPayload message) {
        String bigPicturePath = message.bigPicPath;
        // The path is cleared first so only a verified local file survives; style 3 in
        // createNotification needs it to be non-empty.
        message.bigPicPath = "";
        String logTag;
        String logDetail;
        if (message.notificationStyle == 3 && !TextUtils.isEmpty(bigPicturePath)) {
            // Paths without either prefix are looked up as existing local files; prefixed ones are
            // downloaded through cacheRemoteFile. If neither yields a path, a warning is logged
            // and bigPicPath stays empty.
            if (!bigPicturePath.startsWith(StringKeys.decode("")) && !bigPicturePath.startsWith(StringKeys.decode(""))) {
                String localPath = FileUtils.getExistingPath(context, bigPicturePath);
                if (!TextUtils.isEmpty(localPath)) {
                    message.bigPicPath = localPath;
                    return;
                }
                logTag = StringKeys.decode("");
                logDetail = "";
            } else {
                String localPath = cacheRemoteFile(context, bigPicturePath, message.msgId);
                if (!TextUtils.isEmpty(localPath)) {
                    message.bigPicPath = localPath;
                    return;
                }
                logTag = StringKeys.decode("");
                logDetail = "";
            }
            Logger.ww(logTag, StringKeys.decode(logDetail));
        }

    }

    /**
     * 向ContentProvider发起请求
     */
    public static boolean sendBadgeToProvider(Context context, int num) {
        try {
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + num);
            // Only on API 11 and above; sends package, launch activity and count to a fixed
            // provider URI, and returns false on any exception.
            if (Build.VERSION.SDK_INT >= 11) {
                Bundle extra = new Bundle();
                extra.putString(StringKeys.decode(""), context.getPackageName());
                extra.putString(StringKeys.decode(""), getLaunchActivityName(context));
                extra.putInt(StringKeys.decode(""), num);
                context.getContentResolver().call(Uri.parse(StringKeys.decode("")), StringKeys.decode(""), (String) null, extra);
                return true;
            }
        } catch (Exception e) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + e);
        }

        return false;
    }

    public static String getLaunchActivityName(Context context) {
        try {
            // Falls back to resolveMainActivity, which may return null, when there is no launch
            // intent or component.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent != null && launchIntent.getComponent() != null) {
                return launchIntent.getComponent().getClassName();
            }
        } catch (Throwable e) {
        }

        return resolveMainActivity(context);
    }

    /**
     * Executor task that carries one payload; execute decides whether it is dropped, shown now or
     * scheduled.
     */
    public static class ShowTask extends ExceptionHandlingTask {

        public Context context;
        public PushPayload message;

        public ShowTask(Context context, PushPayload message) {
            this.context = context;
            this.message = message;
            this.tag = StringKeys.decode("");
        }

        public static void handleMessage(Context context, PushPayload message) {
            prepareMessage(context, message);
            int richType = message.richType;
            // richType 0 or 4 posts directly after reporting 995; any other type goes through
            // downloadResources, which posts only after its download.
            if (richType != 0 && richType != 4) {
                processMessage(context, message);
            } else {
                ReportHelper.reportAction(message.msgId, 995L, context);
                postNotification(context, message);
            }
        }

        @Override
        public void execute() {
            try {
                // Start and end times come from adTag and adExtra; a positive start equal to the
                // end drops the message.
                long startTime = DateUtils2.parseTime(this.message.adTag);
                long endTime = DateUtils2.parseTime(this.message.adExtra);
                if (startTime > 0L && startTime == endTime) {
                    Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }

                long now = System.currentTimeMillis();
                // A positive end before the start drops it, and a positive end already passed
                // reports 1034 as expired.
                if (endTime > 0L) {
                    if (endTime < startTime) {
                        Logger.e(StringKeys.decode(""), StringKeys.decode(""));
                        return;
                    }

                    if (endTime < now) {
                        Logger.w(StringKeys.decode(""), this.message.msgId + StringKeys.decode(""));
                        ReportHelper.reportAction(this.message.msgId, 1034L, this.context);
                        return;
                    }
                }
                // do scheduling
                if (startTime < now) {
                    handleMessage(this.context, this.message);
                    if (endTime > 0L) {
                        NotificationScheduler.ScheduledItem event = new NotificationScheduler.ScheduledItem(endTime, getNotificationId(this.message));
                        NotificationScheduler.getInstance().schedule(this.context, event);
                    }
                } else {
                    // A future start hands the whole message to the scheduler for that time and
                    // reports 1035.
                    NotificationScheduler.ScheduledItem event = new NotificationScheduler.ScheduledItem(startTime, this.message, false);
                    NotificationScheduler.getInstance().schedule(this.context, event);
                    ReportHelper.reportAction(this.message.msgId, 1035L, this.context);
                }
            } catch (Throwable e) {
                Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }

        }
    }

}
