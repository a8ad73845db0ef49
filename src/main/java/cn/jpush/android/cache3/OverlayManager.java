package cn.jpush.android.cache3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.inapp.PopupController;
import cn.jpush.android.message2.OverlayLayoutConfig;

import app.ads.util.StringKeys;

public class OverlayManager {

    public WindowManager windowManager;
    public boolean attached = false;
    public String activityName = "";

    public static int getStatusBarHeight(Context context) {
        int result = 48;
        if (context != null) {
            try {
                Resources resources = context.getResources();
                result = resources.getDimensionPixelSize(resources.getIdentifier(StringKeys.anlamı(""), StringKeys.anlamı(""), StringKeys.anlamı("")));
            } catch (Throwable e) {
                Logger.w(StringKeys.anlamı(""), StringKeys.anlamı("") + e.getMessage());
            }

        }
        Logger.d(StringKeys.anlamı(""), StringKeys.anlamı("") + result);
        return result;
    }

    private WindowManager.LayoutParams createLayoutParams(Context context, OverlayLayoutConfig config) {
        if (config == null || context == null) {
            return null;
        }
        try {
            int flags =
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            flags = flags | config.getFlags();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(config.getWidth(),
                    config.getHeight(), WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    flags, PixelFormat.TRANSLUCENT);
            params.x = 0;
            params.y = getStatusBarHeight(context);
            params.dimAmount = 0.3f;
            params.gravity = config.getGravity();
            params.windowAnimations = 0;
            return params;
        } catch (Throwable e) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı("") + e.getMessage());
        }
        return null;
    }

    private WindowManager getWindowManager(Context context) {
        if (context == null) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
            return null;
        }
        Object wm = context.getSystemService(StringKeys.anlamı(""));
        if (wm != null) {
            return (WindowManager) wm;
        }
        return null;
    }


    public boolean show(Context context, PopupController popupController) {
        try {
            activityName = "";
            OverlayLayoutConfig config = popupController.getMessage();
            View view = popupController.getContentView();
            if (view == null) {
                Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
                return false;
            }
            windowManager = getWindowManager(context);
            if (context instanceof Activity) {
                // 记录Activity名称，之后改用ApplicationContext
                activityName = context.getClass().getCanonicalName();
                context = context.getApplicationContext();
            }
            if (windowManager == null) {
                Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
                return false;
            }
            WindowManager.LayoutParams params = createLayoutParams(context, config);
            if (params == null) {
                Logger.w(StringKeys.anlamı(""), StringKeys.anlamı(""));
                return false;
            }
            windowManager.addView(view, params);
            popupController.show();
            attached = true;
            return true;
        } catch (Throwable e) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı("") + e.getMessage());
            return false;
        }
    }

    public boolean isViewShowing(PopupController popupController) {
        if (null != popupController && null != popupController.getContentView()) {
            boolean isShowing = popupController.getContentView().isShown();
            Logger.d(StringKeys.anlamı(""), StringKeys.anlamı("") + isShowing + StringKeys.anlamı("") + attached);
            return isShowing && attached;
        }
        return false;
    }

    public boolean isSameActivity(String name) {
        Logger.d(StringKeys.anlamı(""), StringKeys.anlamı("") + activityName + StringKeys.anlamı("") + name);
        return TextUtils.equals(name, activityName);
    }


    public void dismiss(Context context, PopupController popupController) {
        try {
            if ((null == popupController) || (null == context)) {
                Logger.w(StringKeys.anlamı(""), StringKeys.anlamı("") + popupController);
                return;
            }
            View targetView = popupController.getContentView();
            if (targetView !=null) {
                if (windowManager != null && isViewShowing(popupController)) {
                    windowManager.removeViewImmediate(targetView);
                    attached = false;
                    Logger.d(StringKeys.anlamı(""),StringKeys.anlamı(""));
                }
                popupController.onDetach();
            }
            activityName = "";
        } catch (Throwable e) {
            Logger.w(StringKeys.anlamı(""), StringKeys.anlamı("") + e.getMessage());
        }
    }

    public boolean hasView(PopupController popupController) {
        return popupController != null && popupController.getContentView() != null;
    }
}
