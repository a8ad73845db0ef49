package cn.jpush.android.thirdpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.ad.f;
import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.data.JPushConfig;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.ActionHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.service.PushReceiver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public class ThirdPushManager {
    public static String actionKey = u924u936u941u94du92eu937u924u941u941_2.शरे्त("");
    public List<JThirdPlatFormInterface> thirdPlatforms;
    public static ThirdPushManager instance;
    public boolean initialized = false;
    public static final Object lock = new Object();

    public static Map<String, Byte> pluginRomTypes = new HashMap<String, Byte>();

    public Bundle pendingBundle;

    // Platform implementation class names and their rom types
    static {
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 3);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 1);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 2);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 8);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 4);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 5);
        pluginRomTypes.put(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 7);
        pluginRomTypes.put(cn.jpush.android.asus.b.class.getName(), (byte) 6);
    }

    public ThirdPushManager() {
        this.thirdPlatforms = new ArrayList<JThirdPlatFormInterface>();
    }

    private ThirdPushMessage parseBundle(Bundle bundle) {
        ThirdPushMessage message = null;

        if (bundle != null) {
            message = new ThirdPushMessage();
            message.messageId = bundle.getString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            message.content = bundle.getString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            message.notificationId = bundle.getInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), 0);
            message.romType = bundle.getByte(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) -1);
        }

        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + message);
        return message;
    }

    public class ThirdPushMessage {
        public String messageId;
        public String content;
        public int notificationId;
        public byte romType;

        @Override
        public String toString() {
            return u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + content
                    + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + notificationId
                    + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + messageId
                    + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + romType + "";
        }
    }

    public static ThirdPushManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ThirdPushManager();
                }
            }
        }
        return instance;
    }

    private void onRegIdReceived(Context context, byte romType, String token,
                                 boolean clearData) {
        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + romType
                + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + token);
        Sp.set(context, Key.ThirdPush_RegUpload(romType).set(false));
        Sp.set(context, Key.ThirdPush_RegID(romType).set(token));
        cn.jpush.android.ac.a.a().a(context, romType, token, clearData);
    }

    private void clearTokenIfNeeded(Context context, JThirdPlatFormInterface placeholder) {
        if (placeholder != null && placeholder.isNeedClearToken(context)) {
            byte romType = placeholder.getRomType(context);
            Sp.set(context, Key.ThirdPush_RegUpload(romType).set(false));
            Sp.set(context, Key.ThirdPush_RegID(romType).set(null));
        }
    }

    private void requestToken(Context context, JThirdPlatFormInterface platform, String action) {
        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + action);
        String token = platform.getToken(context);
        if (!TextUtils.isEmpty(token)) {
            onTokenReceived(context, platform.getRomType(context), token);
        } else {
            try {
                Intent receiverIntent = new Intent(context, PushReceiver.class);
                receiverIntent.setAction(action);
                Bundle bundle = new Bundle();
                bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                bundle.putByte(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), platform.getRomType(context));
                receiverIntent.putExtras(bundle);
                receiverIntent.setPackage(context.getPackageName());
                context.sendBroadcast(receiverIntent);
            } catch (Throwable e) {
                Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + action
                        + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + e);
            }
        }
    }

    private void onTokenReceived(Context context, byte romType, String token) {
        Logger.ki(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + token
                + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + romType);
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            if (platform.getRomType(context) == romType) {
                clearTokenIfNeeded(context, platform);
                onRegIdReceived(context, romType, token, false);
            }
        }
    }

    private void runRegisterAction(Context context, Bundle bundle) {
        try {
            if (!cn.jpush.android.m.a.a()) {
                return;
            }
            if (context == null) {
                context = JPushConstants.mApplicationContext;
            }
            if (context == null) {
                Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                return;
            }

            init(context);
            bundle.putString(actionKey, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            JCoreHelper.runActionWithService(context,
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), bundle);
        } catch (Throwable e) {
        }
    }

    private void initThirdPlatforms(Context context) {
        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        // Platforms are only loaded once core auth is valid
        if (!JCoreHelper.isAuth(context)) {
            Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        for (Map.Entry<String, Byte> entry : pluginRomTypes.entrySet()) {
            try {
                Class<?> clazz = null;
                if (entry.getValue() == 6) {
                    clazz = ActionHelper.getInstance().getClassInPlugin(entry.getKey());
                }
                if (clazz == null) {
                    clazz = Class.forName(entry.getKey(), false, context.getClassLoader());
                }
                if (clazz != null) {
                    Object obj = clazz.newInstance();
                    if (obj != null && obj instanceof JThirdPlatFormInterface) {
                        JThirdPlatFormInterface platform = (JThirdPlatFormInterface) obj;
                        platform.init(context);
                        if (platform.isSupport(context)) {
                            thirdPlatforms.add(platform);
                        } else {
                            Byte romType = entry.getValue();
                            Sp.set(context, Key.ThirdPush_RegID(romType).set(null));
                            Sp.set(context, Key.ThirdPush_RegUpload(romType).set(false));
                        }
                    }
                }
            } catch (final Throwable t) {
                // Clear stale cache for this platform regardless of error type
                Byte romType = entry.getValue();
                Sp.set(context, Key.ThirdPush_RegID(romType).set(null));
                Sp.set(context, Key.ThirdPush_RegUpload(romType).set(false));
                // In debug mode, surface the error by rethrowing it on another thread
                if (t instanceof RuntimeException && t.getMessage() != null &&
                        t.getMessage().contains(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) &&
                        JCoreManager.getDebugMode()) {
                    if (cn.jpush.android.m.a.c >= 238) {
                        JCoreHelper.futureExecutor(context,
                                new f(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) {
                                    @Override
                                    public void a() {
                                        throw new RuntimeException(t);
                                    }
                                });
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                throw new RuntimeException(t);
                            }
                        }).start();
                    }
                }
                Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + t.getMessage());
            }
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!thirdPlatforms.isEmpty()) {
                cn.jpush.android.x.a.a(context);
            }
        }
        initialized = true;
    }

    public byte clearMessageNotification(Context context, String msgId) {
        if (!cn.jpush.android.m.a.a()) {
            return -1;
        }
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            byte romType = platform.getRomType(context);
            if (romType == 1) {
                int id = JThirdPlatFormInterface.getNofiticationID(msgId, romType);
                Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                        u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + msgId
                                + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + romType
                                + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + id);
                platform.clearNotification(context, id);
                return romType;
            }
        }
        return -1;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        if (context == null) {
            return;
        }
        // Optional static initializer looked up by reflection; failures are ignored
        try {
            Class<?> pluginHelper = Class.forName(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            Method method = pluginHelper.getDeclaredMethod(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), Context.class);
            method.invoke(null, context);
        } catch (Throwable e) {
        }

        initThirdPlatforms(context);
    }

    public void sendRegIdToService(Context context, byte platformId, String token) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        if (context == null) {
            context = JPushConstants.mApplicationContext;
        }
        if (context == null) {
            Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        Logger.ii(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + token);
        init(context);
        Bundle extra = new Bundle();
        extra.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), token);
        extra.putByte(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), platformId);
        JCoreHelper.runActionWithService(context, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), extra);
    }

    public void clearNotificationById(Context context, int notificationId) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            platform.clearNotification(context, notificationId);
        }
    }

    public void reportNotificationEvent(Context context, int notifyId, String msgId) {
        try {
            Logger.dd(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + notifyId
                            + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + msgId);
            Bundle reportBundle = new Bundle();
            reportBundle.putInt(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), notifyId);
            reportBundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), msgId);
            cn.jpush.android.x.b.a(context, 10000, 0, "", reportBundle);
        } catch (Throwable e) {
            Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("")
                    + e.getMessage());
        }
    }

    public void registerAllPlatforms(Context context, Bundle bundle) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        // Third-party push is only registered once core auth has completed
        if (!JCoreHelper.isAuth(context)) {
            Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }

        init(context);
        if (!cn.jpush.android.cache.a.d(context.getApplicationContext())) {
            // Copy the platform app ids and keys from the config into the bundle
            // and keep it for later registration by rom type
            try {
                if (bundle != null) {
                    JPushConfig config = (JPushConfig) bundle.getSerializable(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getMzAppId());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getMzAppKey());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getOppoAppKey());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getOppoAppId());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getOppoAppSecret());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getXmAppId());
                    bundle.putString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), config.getXmAppKey());
                }
                this.pendingBundle = bundle;
            } catch (Throwable e) {
            }
            for (JThirdPlatFormInterface tp : thirdPlatforms) {
                try {
                    tp.register(context, bundle);
                } catch (Throwable e) {
                    Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), e);
                }
            }
        } else {
            Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
    }

    public void handleAction(final Context context, final String action,
                             final Bundle bundle) {
        try {
            Logger.dd(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + action
                            + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + bundle
                            + u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + cn.jpush.android.m.a.a());
            if (!cn.jpush.android.m.a.a()) {
                return;
            }
            JCoreHelper.majorExecutor(context, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), new f(u924u936u941u94du92eu937u924u941u941_2.शरे्त("")) {
                @Override
                public void a() {
                    try {
                        if (!TextUtils.isEmpty(action)) {
                            if (action.equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                ThirdPushMessage message = parseBundle(bundle);
                                if (message != null) {
                                    cn.jpush.android.ac.b.a(context, message.messageId, message.content,
                                            message.notificationId, message.romType, 1);
                                }
                            } else if (action
                                    .equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                ThirdPushMessage message = parseBundle(bundle);
                                if (message != null) {
                                    cn.jpush.android.ac.b.a(context, message.messageId, message.content,
                                            message.notificationId, message.romType, 0);
                                }
                            } else if (action.equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                ThirdPushMessage message = parseBundle(bundle);
                                if (message != null) {
                                    cn.jpush.android.ac.b.a(context, message.messageId, message.content,
                                            message.notificationId, message.romType, 2);
                                }
                            } else if (!action
                                    .equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                if (action.equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                    if (bundle != null) {
                                        String token = bundle
                                                .getString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                                        byte romType = bundle.getByte(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) -1);
                                        sendRegIdToService(context, romType, token);
                                    }
                                } else if (action
                                        .equals(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""))) {
                                    if (bundle != null) {
                                        runRegisterAction(context, bundle);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("")
                                + e.getMessage());
                    }
                }
            });
        } catch (Throwable e) {
            Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + e.getMessage());
        }
    }

    public void resumePushAll(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            platform.resumePush(context);
        }
    }

    public void handleTokenBundle(Context context, Bundle bundle) {
        if (context == null) {
            context = JPushConstants.mApplicationContext;
        }
        if (context == null) {
            Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        if (bundle == null) {
            Logger.ww(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        byte romType = bundle.getByte(
                u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), (byte) 0);
        String token = bundle.getString(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        onTokenReceived(context, romType, token);
    }

    public void clearAllNotifications(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            platform.clearAllNotification(context);
        }
    }

    public void registerByRomType(Context context, Bundle bundle) {
        if (!cn.jpush.android.m.a.a()) {
            Logger.dd(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        init(context);
        byte romType = bundle.getByte(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                (byte) -1);
        if (romType <= 0) {
            Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        Logger.dd(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + romType);
        // Reuse the platform's cached token; register only when none is available
        for (JThirdPlatFormInterface placeholder : thirdPlatforms) {
            if (placeholder.getRomType(context) == romType) {
                String token = placeholder.getToken(context);
                if (!TextUtils.isEmpty(token)) {
                    sendRegIdToService(context, romType, token);
                } else {
                    if (!JCoreHelper.isAuth(context)) {
                        Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                                u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                        break;
                    }
                    placeholder.register(context, pendingBundle);
                }
            }
        }
    }

    public void stopPushAll(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            platform.stopPush(context);
        }
    }

    public byte getRomTypeFlags(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return 0;
        }
        init(context);
        // Combines the rom types with flags for the upload state of their registration ids
        byte flags = 0;
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            byte romType = platform.getRomType(context);
            flags |= romType;
            byte rt = (byte) romType;
            String token = Sp.get(context, Key.ThirdPush_RegID(rt));
            boolean uploaded = Sp.get(context, Key.ThirdPush_RegUpload(rt));
            if (platform.getRomType(context) == 8) {
                flags |= 8;
                if (uploaded && !TextUtils.isEmpty(token)) {
                    flags |= 0x20;
                }
            } else {
                if (platform.getRomType(context) == 2) {
                    flags |= 0x40;
                }
                if (!uploaded || TextUtils.isEmpty(token)) {
                    flags |= 0x80;
                }
            }
        }
        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + flags);
        return flags;
    }

    public String getCurrentRegId(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return null;
        }
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            if (platform.getRomType(context) != 8) {
                byte rt = platform.getRomType(context);
                return Sp.get(context, Key.ThirdPush_RegID(rt));
            }
        }
        return null;
    }

    public void refreshRegIds(Context context) {
        try {
            if (thirdPlatforms != null && !thirdPlatforms.isEmpty()) {
                for (JThirdPlatFormInterface platform : thirdPlatforms) {
                    onRegIdReceived(context, platform.getRomType(context), null, true);
                }
            } else if (pluginRomTypes != null) {
                for (Byte romType : pluginRomTypes.values()) {
                    Sp.set(context, Key.ThirdPush_RegUpload(romType).set(false));
                    Sp.set(context, Key.ThirdPush_RegID(romType).set(null));
                }
            }
        } catch (Throwable e) {
        }
    }

    public void requestAllTokens(Context context) {
        if (!cn.jpush.android.m.a.a()) {
            return;
        }
        if (context == null) {
            context = JPushConstants.mApplicationContext;
        }
        if (context == null) {
            Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return;
        }
        init(context);
        Logger.ii(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            requestToken(context, platform, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
    }

    public void refreshTokens(Context context) {
        Logger.dd(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        init(context);
        for (JThirdPlatFormInterface platform : thirdPlatforms) {
            requestToken(context, platform, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        }
    }
}
