package app.ui.notification.dialog;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import app.ui.notification.popup.BasePopup;
import app.ui.notification.dialog.NotificationPopup;
import app.ads.util.StringKeys;

public class BaseOverlayView {

    private Context context;
    private Notification notification;
    private RemoteViews views;
    private boolean headsUpEnabled = false;
    private NotificationManager notificationManager;
    private Handler handler = new Handler(Looper.getMainLooper());
    private NotificationPopup dismissListener;
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (dismissListener != null) {
                dismissListener.hide();
            }
        }
    };

    BaseOverlayView(Context context, Notification notification, RemoteViews views) {
        this.context = context;
        this.notification = notification;
        this.views = views;
        notificationManager = (NotificationManager) context.getSystemService(StringKeys.decode(""));
    }

    /**
     * 如果设置允许，会直接调起heads up通知
     */
    public void postNotification(int id) {
        notificationManager.notify(id, notification);

        if (headsUpEnabled) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showPopup();
                }
            });
        }
    }

    private void showPopup() {
        if (dismissListener != null) {
            dismissListener.setOnDismissListener(null);
            dismissListener.dismissImmediately();
            dismissListener = null;
        }

        dismissListener = new NotificationPopup(context, views, notification);
        dismissListener.setOnDismissListener(new BasePopup.DismissListener() {
            @Override
            public void onDismiss() {
                dismissListener.dismiss();
                dismissListener = null;
                handler.removeCallbacks(hideRunnable);
            }
        });

        // dragging restarts the auto-hide timer
        dismissListener.setStateDraggingListener(new NotificationPopup.DraggingListener() {
            @Override
            public void onDragging() {
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, 5000);
            }
        });

        dismissListener.show();

        handler.postDelayed(hideRunnable, 5000);
    }

    public static class NotificationBuilder {
        private Context context;
        private Notification.Builder builder;
        private Notification notification;
        private boolean hasContentView = false;
        private boolean hasBigContentView = false;
        private RemoteViews contentView;
        private RemoteViews bigContentView;
        private boolean headsUp = false;
        private CharSequence title;
        private CharSequence contentText;
        private int smallIcon;
        private int priority = -1;
        private int defaults = -1;
        BaseOverlayView helper;
        private RemoteViews headsUpView;
        private final NotificationManager notificationManager;
        // A channel this builder creates is registered in build(), so that setVibrate and setSound
        // still apply: the system ignores them on a channel that already exists.
        private NotificationChannel newChannel;

        public NotificationBuilder(Context context, @Nullable String channelId) {
            this.context = context.getApplicationContext();
            notificationManager = (NotificationManager) this.context.getSystemService(StringKeys.decode(""));

            if (Build.VERSION.SDK_INT >= 26 && notificationManager != null) {
                // 如果没有传递channelId，则创建默认channelId
                if (TextUtils.isEmpty(channelId)) {
                    // 检查默认通道是否存在，如果存在，则直接使用默认通道作为channelId
                    NotificationChannel defaultChannel = notificationManager.getNotificationChannel(StringKeys.decode(""));
                    if (defaultChannel == null) {
                        createChannel(StringKeys.decode(""), StringKeys.decode(""), NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, StringKeys.decode(""));
                } else {
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
                    }
                    builder = new Notification.Builder(this.context, channelId);
                }
            } else {
                // 没有channelId直接创建
                builder = new Notification.Builder(this.context);
            }
        }

        public NotificationBuilder setContentTitle(CharSequence title) {
            this.title = title;
            builder.setContentTitle(title);
            return this;
        }

        public NotificationBuilder setContentInfo(CharSequence text) {
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setSubText(text);
            } else {
                builder.setContentInfo(text);
            }
            return this;
        }

        public NotificationBuilder setContentText(CharSequence text) {
            this.contentText = text;
            builder.setContentText(text);
            return this;
        }
        public NotificationBuilder setContentIntent(PendingIntent pendingIntent) {
            builder.setContentIntent(pendingIntent);
            return this;
        }

        public NotificationBuilder setSmallIcon(int icon) {
            this.smallIcon = icon;
            builder.setSmallIcon(icon);
            return this;
        }

        public NotificationBuilder headsUpContent(RemoteViews remoteViews) {
            headsUpView = remoteViews;
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setCustomHeadsUpContentView(remoteViews);
            }
            return this;
        }

        public NotificationBuilder setDefaults(int defaults) {
            this.defaults = defaults;
            builder.setDefaults(defaults);
            return this;
        }

        public NotificationBuilder setVibrate(long[] pattern) {
            if (Build.VERSION.SDK_INT >= 26 && newChannel != null) {
                newChannel.setVibrationPattern(pattern);
            } else {
                builder.setVibrate(pattern);
            }
            return this;
        }

        @TargetApi(26)
        private void createChannel(String channelId, String channelName, int importance) {
            newChannel = new NotificationChannel(channelId, channelName, importance);
        }

        public NotificationBuilder setSound(Uri sound) {
            if (Build.VERSION.SDK_INT >= 26 && newChannel != null) {
                newChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                builder.setSound(sound);
            }
            return this;
        }

        public NotificationBuilder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= 24) {
                builder.setShowWhen(true);
            }
            builder.setWhen(when);
            return this;
        }

        public NotificationBuilder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        @Deprecated
        public NotificationBuilder setPriority(int priority) {
            this.priority = priority;
            builder.setPriority(priority);
            return this;
        }

        public NotificationBuilder setOngoing(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationBuilder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= 14) {
                builder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public NotificationBuilder setGroup(String groupKey) {
            if (Build.VERSION.SDK_INT >= 20) {
                builder.setGroup(groupKey);
            }
            return this;
        }

        public Notification getNotification() {
            return notification;
        }

        private void createHeadsUpView() {
            if (headsUpView == null && smallIcon != 0) {
                int headerContentNoEmptyTitleId = ViewIds.tv_title_normal;
                int headerContentNoEmptyContentId = ViewIds.tv_content_normal;
                RemoteViews headUpView = new RemoteViews(context.getPackageName(), NotificationLayouts.notification_default_head_up);
                headUpView.setImageViewResource(ViewIds.img_icon_hide, smallIcon);
                headUpView.setTextViewText(headerContentNoEmptyTitleId, title);
                headUpView.setTextViewText(headerContentNoEmptyContentId, contentText);
                headsUpContent(headUpView);
            }
        }

        // channel id of the built notification; empty before build()
        public String getChannelId() {
            if (Build.VERSION.SDK_INT >= 26 && notification != null) {
                return notification.getChannelId();
            }
            return "";
        }

        public BaseOverlayView build() {
            if (Build.VERSION.SDK_INT >= 26 && newChannel != null) {
                notificationManager.createNotificationChannel(newChannel);
            }
            if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
                if (priority == -1) {
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }
                if (defaults == -1) {
                    builder.setDefaults(-1);
                }
            }
            notification = builder.build();
            if (Build.VERSION.SDK_INT >= 21) {
                notification.headsUpContentView = headsUpView;
            } else if (headsUp) {
                createHeadsUpView();
            }

            if (hasContentView) {
                notification.contentView = contentView;
            }

            if (hasBigContentView && Build.VERSION.SDK_INT >= 16) {
                notification.bigContentView = bigContentView;
            }
            helper = new BaseOverlayView(context, notification, headsUpView);
            helper.headsUpEnabled = headsUp;

            return helper;
        }
    }
}
