package cn.jpush.android.cache3;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import cn.jpush.android.ad.IoUtils2;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.cache2.Prefs;
import cn.jpush.android.lifecycle.ActivityTracker;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message2.OverlayLayoutConfig;
import cn.jpush.android.inapp.PopupController;

import java.util.HashMap;

import app.ads.util.StringKeys;

/**
 * 弹窗布局统一配置类
 */
public class OverlayConfigs {

    public static HashMap<Integer, HashMap<Integer, OverlayLayoutConfig>> portraitConfigs = new HashMap<>();
    public static HashMap<Integer, HashMap<Integer, OverlayLayoutConfig>> landscapeConfigs = new HashMap<>();

    public static long getSavedDelay(Context context) {
        long remaining = 0;
        try {
            String stored = Prefs.getStoredString(context);
            if (!TextUtils.isEmpty(stored)) {
                String[] parts = stored.split(StringKeys.anlamı(""));
                long created = Long.parseLong(parts[0]);
                int delay = Integer.parseInt(parts[1]);
                Logger.d(StringKeys.anlamı(""),
                        StringKeys.anlamı("") + created + StringKeys.anlamı("") + delay);
                long elapsed = System.currentTimeMillis() - (created + 3000);
                if (elapsed < 0) {
                    elapsed = 0;
                }
                if (elapsed < delay) {
                    remaining = delay - elapsed;
                }
                Logger.d(StringKeys.anlamı(""),
                        StringKeys.anlamı("") + remaining + StringKeys.anlamı("") + elapsed);
            }
        } catch (Throwable ignored) {
        }
        return remaining;
    }

    public static long computeWaitTime(Context context, long delaySeconds, boolean addElapsed) {
        long elapsed = Math.max(System.currentTimeMillis() - ActivityTracker.getLastActivityTime(), 0);
        long desired = Math.max(delaySeconds, 0);
        long saved = getSavedDelay(context);
        long remaining;
        if (addElapsed) {
            if (desired > elapsed) {
                remaining = desired - elapsed;
            } else {
                remaining = 0;
            }
        } else {
            remaining = desired;
        }
        long result = Math.max(saved, remaining);
        Logger.d(StringKeys.anlamı(""),
                StringKeys.anlamı("") + elapsed + StringKeys.anlamı("") + desired + StringKeys.anlamı("") + saved + StringKeys.anlamı("") + remaining + StringKeys.anlamı("") + result);
        if (result > 0) {
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + result + StringKeys.anlamı("") + desired);
        } else {
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + elapsed + StringKeys.anlamı("") + desired);
        }
        return result;
    }

    public static OverlayLayoutConfig getCachedConfig(Context context, int messageId) {
        int orientation = context.getResources().getConfiguration().orientation;
        Logger.d(StringKeys.anlamı(""),
                StringKeys.anlamı("") + orientation + StringKeys.anlamı("") + messageId);
        if (orientation < 0) {
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + orientation);
            return null;
        }
        HashMap<Integer, OverlayLayoutConfig> map = null;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                map = landscapeConfigs.get(messageId);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                map = portraitConfigs.get(messageId);
                break;
        }
        Logger.d(StringKeys.anlamı(""),
                StringKeys.anlamı("") + map + StringKeys.anlamı("") + messageId);
        if (map == null || map.size() == 0) {
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı(""));
            return null;
        }
        return map.get(orientation);
    }

    public static void saveDelayTimestamp(Context context, long delaySeconds) {
        String value = System.currentTimeMillis() + StringKeys.anlamı("") + (delaySeconds * 1000);
        Prefs.putStoredLong(context, value);
    }


    /**
     * 初始化指定类型的横竖屏配置
     */
    public static void initCachedConfigs(Context context, PushPayload payload, int messageType) {
        portraitConfigs.clear();
        landscapeConfigs.clear();
        OverlayLayoutConfig portrait = createPortraitConfig(context, payload, messageType);
        HashMap<Integer, OverlayLayoutConfig> portList = new HashMap<>();
        portList.put(Configuration.ORIENTATION_PORTRAIT, portrait);
        portraitConfigs.put(messageType, portList);
        OverlayLayoutConfig landscape = createLandscapeConfig(context, payload, messageType);
        HashMap<Integer, OverlayLayoutConfig> landList = new HashMap<>();
        landList.put(Configuration.ORIENTATION_LANDSCAPE, landscape);
        landscapeConfigs.put(messageType, landList);
    }

    public static long getRemainingInterval(Context context, long intervalSeconds) {
        try {
            long last = Prefs.getStoredLong(context);
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + last);
            if (last <= 0) {
                return intervalSeconds;
            }
            long now = System.currentTimeMillis();
            long diff = Math.abs(now - last);
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + now);
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + diff);
            if (diff > intervalSeconds) {
                Logger.d(StringKeys.anlamı(""),
                        StringKeys.anlamı(""));
                return 0;
            } else {
                Logger.d(StringKeys.anlamı(""),
                        StringKeys.anlamı("") + (intervalSeconds - diff));
                return intervalSeconds - diff;
            }
        } catch (Throwable e) {
            Logger.d(StringKeys.anlamı(""),
                    StringKeys.anlamı("") + intervalSeconds);
            return intervalSeconds;
        }
    }

    /**
     * 创建竖向弹窗配置
     */
    public static OverlayLayoutConfig createPortraitConfig(Context context, PushPayload payload, int messageType) {
        boolean isImage = PopupController.isRoundImageType(messageType);
        if (40 == messageType || isImage) {
            DisplayMetrics dm = IoUtils2.getDisplayMetrics(context);
            int baseWidth = (int) (dm.widthPixels * 0.9f);
            int baseHeight = (int) (dm.heightPixels * 0.5f);
            int maxHeight = isImage ? WindowManager.LayoutParams.WRAP_CONTENT : IoUtils2.dpToPx(context, 94);

            return new OverlayLayoutConfig()
                    .setMarginHorizontal(0.3f)
                    .setMarginVertical(0.3f)
                    .setMaxHeight((int) (baseHeight))
                    .setMaxWidth((int) (baseWidth))
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setHeight(maxHeight)
                    .setGravity(payload.inAppMsgShowPos == 0 ? Gravity.TOP : Gravity.BOTTOM)
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
                    .setMaxHeight((int) (baseHeight))
                    .setMaxWidth((int) (baseWidth))
                    .setCancelable(true)
                    .setFocusable(Boolean.TRUE)
                    .setAnimated(Boolean.TRUE)
                    .setDismissOnTouchOutside(true)
                    .setTimeout(payload.showSeconds * 1000)
                    .setEnterDuration(500f)
                    .setExitDuration(500f);
        } else {
            return new OverlayLayoutConfig()
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 创建横向弹窗配置
     */
    public static OverlayLayoutConfig createLandscapeConfig(Context context, PushPayload payload, int messageType) {
        boolean isImage = PopupController.isRoundImageType(messageType);
        if (40 == messageType || isImage) {
            DisplayMetrics dm = IoUtils2.getDisplayMetrics(context);

            int maxWidth = dm.heightPixels;
            int maxHeight = isImage ? WindowManager.LayoutParams.WRAP_CONTENT : IoUtils2.dpToPx(context, 94);
            int baseWidth = (int) (dm.widthPixels * 0.9f);
            int baseHeight = (int) (dm.heightPixels * 0.5f);

            return new OverlayLayoutConfig()
                    .setMarginHorizontal(0.3f)
                    .setMarginVertical(0.3f)
                    .setMaxHeight((int) (baseHeight))
                    .setMaxWidth((int) (baseWidth)).setGravity(payload.inAppMsgShowPos == 0 ? Gravity.TOP : Gravity.BOTTOM)
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
                    .setWidth(maxWidth)
                    .setHeight(maxHeight)
                    .setCancelable(true)
                    .setFocusable(Boolean.TRUE)
                    .setAnimated(Boolean.TRUE)
                    .setDismissOnTouchOutside(true)
                    .setTimeout(payload.showSeconds * 1000)
                    .setEnterDuration(500f)
                    .setExitDuration(500f);
        } else {
            return new OverlayLayoutConfig()
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                    .setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        }

    }
}
