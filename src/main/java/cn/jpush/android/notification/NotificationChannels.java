/*
 * Maps a requested notification priority, sound/vibrate/light flags and sound path onto an Android
 * 8.0+ notification channel, creating or reusing that channel and normalising the values for older
 * platforms as well. Callers go through applyToBuilder or applyToNotification, which build a
 * NotificationParams, run resolveParams on it and pass the result to NotificationHelper.
 * resolveParams changes that one params object in place: it either copies an existing channel's
 * settings or normalises priority, flags and sound, derives a channel ID and name, and registers
 * the channel through createOrUpdateChannel. toChannelLevel and toCompatLevel convert between the
 * legacy priority scale and channel importance so both views stay consistent.
 */
package cn.jpush.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.helper.Logger;

import java.util.Locale;

import app2.app.ads.util.StringDecoder2;

/**
 * 通知渠道 ID 和名称生成器
 */
public class NotificationChannels {
    
    /**
     * 通知参数
     */
    public static class NotificationParams {
        public String channelId; // 通知渠道 ID
        public CharSequence channelName; // 通知渠道名称
        public int priority; // 优先级
        public int importance; // 通知渠道级别
        public int flags; // 声音和震动等标志位
        public String soundPath; // 声音文件路径
        public Uri sound; // 声音文件 URI
        public boolean channelCreated; // 是否已经创建了通知渠道
        
        /**
         * Only the caller-supplied values are set here; importance, sound and channelCreated keep
         * their defaults (0, null, false) until resolveParams fills them.
         */
        public NotificationParams(String channelId, CharSequence channelName, int priority, int flags, String soundPath) {
            this.channelId = channelId;
            this.channelName = channelName;
            this.priority = priority;
            this.flags = flags;
            this.soundPath = soundPath;
        }
    }

    /**
     * 初始化通知渠道
     */
    public static void initChannels(Context context) {
        // Pre-creates a low-priority channel and a default-priority channel with vibrate, lights
        // and sound (2|4|1 = 7); createChannelId returns an empty string instead of throwing when
        // a channel cannot be created.
        createChannelId(context, Notification.PRIORITY_LOW, NotificationManager.IMPORTANCE_NONE);
        createChannelId(context, Notification.PRIORITY_DEFAULT,
                Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
    }

    /**
     * 在获取 Notification.Builder 后初始化
     */
    public static void applyToBuilder(Context context, Notification.Builder builder, String channelId, CharSequence channelName, int priority, int flags, String soundPath) {
        // resolveParams changes this object in place, so the builder receives the resolved channel
        // ID, priority and sound rather than the raw arguments.
        NotificationParams params = new NotificationParams(channelId, channelName, priority, flags, soundPath);
        
        resolveParams(context, params);
        
        // 应用渠道信息到 Notification.Builder 中
        NotificationHelper.applyChannelSettings(context, builder, params);
    }

    /**
     * 应用渠道信息到 Notification 中
     */
    public static void applyToNotification(Context context, Notification notification, String channelId, CharSequence channelName, int priority, int flags, String soundPath) {
        NotificationParams params = new NotificationParams(channelId, channelName, priority, flags, soundPath);
        // Same resolution as applyToBuilder, but the resolved values are applied to an already
        // built Notification instead of a builder.
        resolveParams(context, params);
        NotificationHelper.applyLegacySettings(notification, params);
    }
    
    /**
     * 处理通知参数
     */
    public static void resolveParams(Context context, NotificationParams params) {
        // 勿扰时段
        if (NotificationHelper.isInQuietHours(context)) {
            // During quiet hours the caller's channel is ignored and all alerts are stripped. The
            // empty ID forces a generated one below, and with flags 0 and no sound, any priority
            // of PRIORITY_DEFAULT or higher is demoted at the next check, so a PRIORITY_HIGH
            // message ends on an IMPORTANCE_LOW channel. The existing-channel lookup is skipped in
            // this case.
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            params.channelId = "";
            params.flags = 0;
            params.soundPath = null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // android 8.0
            // 优先查找现有渠道
            NotificationChannel channel = findChannel(context, params.channelId);
            // On Android 8.0+ an existing channel with the requested ID wins: its name, importance
            // and sound override the arguments, and priority is derived back from the importance
            // so the legacy priority matches what the user configured. The early return skips flag
            // normalisation and channel creation, leaving flags as passed.
            if (channel != null) {
                params.channelId = channel.getId();
                params.channelName = channel.getName();
                params.importance = channel.getImportance();
                params.priority = toCompatLevel(params.importance);
                params.sound = channel.getSound();
                if (params.sound != null) {
                    params.soundPath = params.sound.getPath();
                }
                params.channelCreated = true;
                return;
            }
        }
        
        // PRIORITY_LOW and PRIORITY_MIN never alert. A message at PRIORITY_DEFAULT or above with
        // no flags and no sound is demoted: priority 0, flags 0 and no sound path become
        // PRIORITY_LOW and later IMPORTANCE_LOW.
        if (params.priority == Notification.PRIORITY_LOW || params.priority == Notification.PRIORITY_MIN) {
            // 低优先级时不震动、不闪灯、不提示音
            params.flags = 0;
            params.soundPath = null;
        } else if (params.priority >= Notification.PRIORITY_DEFAULT && params.flags == 0 && TextUtils.isEmpty(params.soundPath)) {
            // 普通及更高优先级但没有设置标记时降为次要
            params.priority = Notification.PRIORITY_LOW;
        }
        // Keeps only the sound (1), vibrate (2) and lights (4) bits so no other bits reach the
        // channel ID; for example DEFAULT_ALL (-1) becomes 7.
        params.flags = params.flags & (Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

        // PRIORITY_MAX is capped to PRIORITY_HIGH. The round trip through toChannelLevel and
        // toCompatLevel that follows keeps priority and importance at the same level: priority 0
        // gives IMPORTANCE_DEFAULT (3) and back PRIORITY_DEFAULT (0).
        if (params.priority == Notification.PRIORITY_MAX) {
            params.priority = Notification.PRIORITY_HIGH;
        }

        // 划分用户重要等级
        params.importance = toChannelLevel(params.priority);

        // 统一优先级
        params.priority = toCompatLevel(params.importance);

        // 根据声音路径获取 URI
        params.sound = NotificationHelper.getResourceUri(context, params.soundPath);
        // A resolvable custom sound replaces the default-sound bit, so flags 7 become 6. If the
        // path cannot be resolved it is dropped, so it does not end up in a generated channel ID.
        if (params.sound != null) {
            params.flags = params.flags & ~Notification.DEFAULT_SOUND;
        } else {
            params.soundPath = null;
        }
        
        // Without a caller ID, the ID is derived from importance, flags and sound path, so each
        // distinct alert combination gets its own channel and identical combinations share one. An
        // existing channel with that ID is reused: only its ID and name are copied, and creation
        // is skipped.
        if (TextUtils.isEmpty(params.channelId)) {
            // 自动使用生成的 ID
            params.channelId = buildChannelId(params);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 优先使用已经存在的 ID
                NotificationChannel channel = findChannel(context, params.channelId);
                if (channel != null) {
                    params.channelId = channel.getId();
                    params.channelName = channel.getName();
                    params.channelCreated = true;
                    return;
                }
            }
        }
        
        // 获取渠道名称默认值
        if (TextUtils.isEmpty(params.channelName)) {
            // When both the channel ID and the package name equal fixed decoded strings, a fixed
            // name is used; otherwise the name follows the resolved priority.
            params.channelName = StringDecoder2.decode("").equals(params.channelId)
                    && StringDecoder2.decode("").equals(context.getPackageName())
                    ? StringDecoder2.decode("") : NotificationChannels.getDefaultChannelName(context, params.priority);
        }
        // After logging, channelCreated becomes false below Android 8.0, for apps targeting below
        // 8.0, or when registration throws.
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + params.channelId
                + StringDecoder2.decode("") + params.channelName
                + StringDecoder2.decode("") + params.sound);
        
        // 确保通知渠道已经创建
        params.channelCreated = createOrUpdateChannel(context, params.channelId, params.channelName, params.importance, params.flags, params.sound);
    }
    
    /**
     * 查找通知渠道
     * 
     * @param context 上下文
     * @param channelId 通知渠道 ID
     * @return 找到的通知渠道或 null
     */
    public static NotificationChannel findChannel(Context context, String channelId) {
        // Returns null rather than throwing in each failure case: before Android 8.0, for an empty
        // ID, when no NotificationManager is obtained, when no channel has the ID, or on any
        // Throwable.
        try {
            // Channels exist only from API 26, and the NotificationManager channel methods cannot
            // be called below it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // android 8.0
                // 不支持
                return null;
            }

            if (TextUtils.isEmpty(channelId)) {
                return null;
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(""));
            NotificationChannel channel = notificationManager != null ? notificationManager.getNotificationChannel(channelId) : null;
            if (channel != null) {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + channelId);
                return channel;
            } else {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
            }
        } catch (Throwable e) {
            Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return null;
    }

    /**
     * 获取通知渠道名称默认值
     *
     * @param priority 用户优先级
     * @return 优先级对应的用户区分标签
     */
    public static String getDefaultChannelName(Context context, int priority) {
        String importanceText;
        // Picks a level label for the resource lookup. PRIORITY_MIN falls to the default label
        // here, while the fallback switch below groups it with PRIORITY_LOW.
        switch (priority) {
            case Notification.PRIORITY_MAX:
            case Notification.PRIORITY_HIGH:
                importanceText = StringDecoder2.decode("");
                break;
            case Notification.PRIORITY_LOW:
                importanceText = StringDecoder2.decode("");
                break;
            default:
                importanceText = StringDecoder2.decode("");
                break;
        }
        String language = "";
        try {
            // A string resource named by a fixed prefix plus the lower-cased label lets the host
            // app supply the channel name. getIdentifier returns 0 when no such resource exists,
            // and any exception just leaves the name empty.
            String key = StringDecoder2.decode("") + importanceText.toLowerCase();
            int id = context.getResources().getIdentifier(key, StringDecoder2.decode(""), context.getPackageName());
            if (id != 0) {
                language = context.getResources().getString(id);
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + language
                        + StringDecoder2.decode("") + key);
            } else {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + key);
            }
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
        if (!TextUtils.isEmpty(language)) {
            return language;
        }

        boolean languageMatches;
        try {
            // Without a resource, a built-in name is chosen per level by whether the default
            // locale's language code contains a fixed substring; if reading the locale throws, the
            // first variant is used.
            languageMatches = Locale.getDefault().getLanguage().contains(StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            languageMatches = true;
        }
        switch (priority) {
            case Notification.PRIORITY_MAX:
            case Notification.PRIORITY_HIGH:
                return languageMatches ? StringDecoder2.decode("") : StringDecoder2.decode("");
            case Notification.PRIORITY_LOW:
            case Notification.PRIORITY_MIN:
                return languageMatches ? StringDecoder2.decode("") : StringDecoder2.decode("");
            default:
                return languageMatches ? StringDecoder2.decode("") : StringDecoder2.decode("");
        }
    }
    
    /**
     * 创建通知渠道属性 ID
     * 
     * @param priority 优先级
     * @param flags 声音、震动、闪灯等标记
     * @return 通知渠道属性 ID，创建失败时为空字符串
     */
    public static String createChannelId(Context context, int priority, int flags) {
        // The ID concatenates importance and flags with decoded pieces: PRIORITY_DEFAULT with
        // flags 7 puts importance 3 and then 7 into the ID.
        int importance = toChannelLevel(priority);

        String channelId = StringDecoder2.decode("") + importance + StringDecoder2.decode("") + flags;
        String channelName = getDefaultChannelName(context, priority);

        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + channelId
                + StringDecoder2.decode("") + channelName);

        // An empty string signals that no channel was registered, for example below Android 8.0.
        return createOrUpdateChannel(context, channelId, channelName, importance, flags, null) ? channelId : "";
    }

    /**
     * 生成通知渠道 ID
     *
     * @param params 通知参数
     * @return 带有属性标记的 ID
     */
    public static String buildChannelId(NotificationParams params) {
        // Reads the already resolved importance and flags. The sound path is appended only when a
        // sound URI was resolved, so two different sounds give two channels.
        String channelId = StringDecoder2.decode("") + params.importance + StringDecoder2.decode("") + params.flags;
        return params.sound != null ? channelId + StringDecoder2.decode("") + params.soundPath : channelId;
    }
    
    /**
     * 创建通知渠道
     * 
     * @return 通知渠道是否成功创建
     */
    public static boolean createOrUpdateChannel(Context context, String channelId, CharSequence channelName, int importance, int flags, Uri sound) {
        // Channels are skipped both on devices below API 26 and for apps targeting below API 26,
        // and false is returned so callers know no channel exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O) {
            // API 26 以下或 target 版本低于 26 时不创建通知渠道
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(StringDecoder2.decode(""));
            if (notificationManager == null) {
                Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return false;
            }

            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + channelId);
            
            try {
                // 更新现有渠道
                NotificationChannel notificationChannel = notificationManager
                        .getNotificationChannel(channelId);
                // An existing channel is only renamed and re-registered. Its importance, lights,
                // vibration and sound are left as they are, and the call still reports success.
                if (notificationChannel != null) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                    return true;
                }
            } catch (Throwable e) {
                // If the lookup throws, creating a new channel is attempted anyway.
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
            
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            // Below Android 9.0 the group check short-circuits, because
            // getNotificationChannelGroup exists only from API 28, so the group creation call runs
            // every time. A failure here only leaves the channel ungrouped.
            try {
                // android 9.0 以下或分组不存在时创建分组
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                        || notificationManager.getNotificationChannelGroup(StringDecoder2.decode("")) == null) {
                    notificationManager.createNotificationChannelGroup(
                            new NotificationChannelGroup(StringDecoder2.decode(""), AdUtils.getAppLabel(context)));
                }
                channel.setGroup(StringDecoder2.decode(""));
            } catch (Throwable e) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
            // Each setting sits in its own try, so one failing call does not stop the channel from
            // being registered.
            try {
                channel.enableLights((flags & Notification.DEFAULT_LIGHTS) != 0);
            } catch (Throwable e) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
            try {
                channel.enableVibration((flags & Notification.DEFAULT_VIBRATE) != 0);
            } catch (Throwable e) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
            try {
                // A resolved sound is set directly. Without one, a cleared sound bit silences the
                // channel, while a set bit leaves the platform's default channel sound.
                if (sound != null) {
                    channel.setSound(sound, null);
                } else if ((flags & Notification.DEFAULT_SOUND) == 0) {
                    // 未开启声音
                    channel.setSound(null, null);
                }
            } catch (Throwable e) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            }
            // This call is outside the inner tries: an exception here reaches the outer catch, and
            // the method returns false.
            notificationManager.createNotificationChannel(channel);
            return true;
        } catch (Throwable e) {
            Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            return false;
        }
    }

    /**
     * 用户优先级转兼容优先级
     */
    public static int toCompatLevel(int importance) {
        // IMPORTANCE_MAX folds into PRIORITY_HIGH; IMPORTANCE_NONE, IMPORTANCE_DEFAULT and any
        // unknown value map to PRIORITY_DEFAULT.
        switch (importance) {
            case NotificationManager.IMPORTANCE_LOW: // 次要
                return Notification.PRIORITY_LOW;

            case NotificationManager.IMPORTANCE_HIGH: // 重要
            case NotificationManager.IMPORTANCE_MAX:
                return Notification.PRIORITY_HIGH;

            case NotificationManager.IMPORTANCE_MIN: // 最低
                return Notification.PRIORITY_MIN;

            default: // 普通
                return Notification.PRIORITY_DEFAULT;
        }
    }
    
    /**
     * 兼容优先级转用户优先级
     */
    public static int toChannelLevel(int priority) {
        // Never returns IMPORTANCE_MAX or IMPORTANCE_NONE, and unknown priorities get
        // IMPORTANCE_DEFAULT. The round trip is stable: PRIORITY_MAX (2) gives IMPORTANCE_HIGH
        // (4), then PRIORITY_HIGH (1).
        switch (priority) {
            // 极高、重要
            case Notification.PRIORITY_HIGH:
            case Notification.PRIORITY_MAX:
                return NotificationManager.IMPORTANCE_HIGH;
            case Notification.PRIORITY_LOW: // 次要
                return NotificationManager.IMPORTANCE_LOW;
            case Notification.PRIORITY_MIN: // 最低
                return NotificationManager.IMPORTANCE_MIN;
            default: // 普通
                return NotificationManager.IMPORTANCE_DEFAULT;
        }
    }
}
