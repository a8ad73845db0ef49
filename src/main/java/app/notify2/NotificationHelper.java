package app.notify2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import app.cache4.CacheEntry;
import app.cache4.CacheParams;
import app.push.stats.EventReporter;
import app.sdk.core.core.launch.core.Callback;
import app.notify.NotifyCallback;
import app.notify.NotifyRegistry;
import app.notify.model.ActionConfig;
import app.sdk.core.core.notify.model.NotificationDisplay;
import app.sdk.device.AppFacade;

public class NotificationHelper {

    // ==================== Helpers ====================

    public static ActionConfig defaultConfig() {

        ActionConfig actionConfig = new ActionConfig();

        actionConfig.notifyId = AppFacade.getNotifyId();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            actionConfig.channelId = StringKeys.text("");

            NotificationChannel channel = new NotificationChannel(
                    actionConfig.channelId,
                    StringKeys.text(""),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription(StringKeys.text(""));
            actionConfig.channelName = channel;
        }

        return actionConfig;
    }

    public static void showMode3() {
    }

    public static void showMode2(Context context, CacheEntry entry, CacheParams params,
                                  String counterKey, String placementSource) {

        // Mode 2 = simple text notification (no image)

        String title = params.getTitle();
        String text  = params.getText();

        int requestCode = params.getMaxSize();

        NotifyCallback callback = NotifyRegistry.getCallback();
        ActionConfig actionConfig = callback != null ? callback.getConfig(requestCode) : null;
        if (actionConfig == null) {
            actionConfig = defaultConfig();
        }

        int notifyId = actionConfig.notifyId;

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), actionConfig.largeIcon);

        String ticker = title;

        PendingIntent pendingIntent = buildPendingIntent(context, entry, params, counterKey, placementSource);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = actionConfig.channelId;
            NotificationChannel channel = (NotificationChannel) actionConfig.channelName;
            NotificationDisplay.show(context, requestCode, title, text, notifyId, largeIcon, ticker, pendingIntent, channelId, channel, params.getMaxEntries());

        } else {
            NotificationDisplay.show(context, requestCode, title, text, notifyId, largeIcon, ticker, pendingIntent, "", null, params.getMaxEntries());
        }
    }

    // ==================== Rendering logic ====================

    public static void showInternal(Context context, CacheEntry entry, CacheParams params,
                                     String counterKey, Bitmap bigIcon, Bitmap lagreIcon, String placementSource) {

        String shortString = params.getTitle();
        String title = params.getFallbackText();
        String message = params.getText();
        message = TextUtils.isEmpty(message) ? title : message;

        int requestCode = params.getMaxSize();

        ActionConfig actionConfig = null;

        NotifyCallback callback = NotifyRegistry.getCallback();
        if (callback != null) {
            actionConfig = callback.getConfig(requestCode);
        }

        if (actionConfig == null) {
            actionConfig = defaultConfig();
        }

        Bitmap mLargeIcon = lagreIcon;
        if (mLargeIcon == null && actionConfig.largeIcon != 0) {
            mLargeIcon = BitmapFactory.decodeResource(context.getResources(), actionConfig.largeIcon);
        }

        int notifyId = actionConfig.notifyId;

        if (bigIcon == null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = actionConfig.channelId;
                NotificationChannel channel = (NotificationChannel) actionConfig.channelName;
                NotificationDisplay.show(context, requestCode, shortString, message, notifyId, mLargeIcon, shortString, buildPendingIntent(context, entry, params, counterKey, placementSource), channelId, channel, params.getMaxEntries());

            } else {
                NotificationDisplay.show(context, requestCode, shortString, message, notifyId, mLargeIcon, shortString, buildPendingIntent(context, entry, params, counterKey, placementSource), "", null, params.getMaxEntries());
            }

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                String channelId = actionConfig.channelId;
                NotificationChannel channel = (NotificationChannel) actionConfig.channelName;

                NotificationDisplay.showWithImage(context, requestCode, bigIcon, shortString, message, notifyId, mLargeIcon, shortString, buildPendingIntent(context, entry, params, counterKey, placementSource), channelId, channel, params.getMaxEntries());

            } else {

                NotificationDisplay.showWithImage(context, requestCode, bigIcon, shortString, message, notifyId, mLargeIcon, shortString, buildPendingIntent(context, entry, params, counterKey, placementSource), "", null, params.getMaxEntries());

            }
        }
    }

    public static void showWithBitmaps(Context context, CacheEntry entry, CacheParams params,
                                        String counterKey, Bitmap mainUrl, Bitmap bigIcon, String placementSource) {

        showInternal(context, entry, params, counterKey, mainUrl, bigIcon, placementSource);
    }

    public static void showMode1(final Context context, final CacheEntry entry, final CacheParams params,
                                  final String counterKey, final String placementSource) {

        BitmapLoader.loadWithFallback(
                context,
                params.getImageUrl(),
                params.getFallbackUrl(),

                new BitmapLoader.SpacingDecoration() {

                    @Override
                    public void onLoaded(Bitmap bmp1, Bitmap bmp2) {

                        showWithBitmaps(context, entry, params, counterKey, bmp1, bmp2, placementSource);
                    }
                }
        );
    }

    public static PendingIntent buildPendingIntent(Context context, CacheEntry entry, CacheParams p,
                                                    String counterKey, String eventSource) {

        Intent intent = new Intent(context, Callback.callbackActivityClass());

        Bundle extras = new Bundle();
        extras.putString(StringKeys.text(""), counterKey);
        extras.putString(StringKeys.text(""), p.getTitle());
        extras.putInt(StringKeys.text(""), p.getMaxSize());
        extras.putString(StringKeys.text(""), p.getSource());
        extras.putString(StringKeys.text(""), eventSource);
        extras.putString(StringKeys.text(""), entry.toJson());

        // activity starten, nicht selbst erzeugen
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        intent.putExtras(extras);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT == 19) {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        } else if (android.os.Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(
                context,
                IdCounter.next(0),
                intent,
                flags
        );
    }

    /**
     * Hauptentry:
     * – übernimmt Tracking
     * – bestimmt Mode
     * – delegiert an konkrete Rendering-Methoden
     */
    public static boolean handleNotification(Context context, CacheEntry entry, CacheParams params,
                                             String counterKey, String placementSource) {

        if (params == null) {
            return false;
        }

        if (NotificationDisplay.areEnabled(context)) {

            EventReporter.reportSimple(
                    counterKey,
                    placementSource,
                    params.getMaxSize() + "",
                    params.getSource()
            );
        }

        int mode = params.getMode();

        if (mode == 1) {
            // 1 = large content notification

            showMode1(context, entry, params, counterKey, placementSource);

        } else if (mode == 2) {
            // 2 = small content notification

            showMode2(context, entry, params, counterKey, placementSource);

        } else if (mode == 3) {

            showMode3();

        }

        return true;
    }
}
