/* Stands in for the one-key login SDK's page helpers (sizes, status bar), written from its callers. */
package cn.jiguang.verifysdk.auth;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LoginPageController {
    private LoginPageController() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void applyStatusBar(Window window, boolean hidden, boolean transparent, boolean navTransparent,
                                      boolean colorWithNav, boolean lightNav, boolean darkMode,
                                      boolean virtualButtonTransparent, int navColor) {
        if (window == null) {
            return;
        }
        if (hidden) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (colorWithNav) {
            window.setStatusBarColor(navTransparent ? Color.TRANSPARENT : navColor);
        }
        if (virtualButtonTransparent) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        if (darkMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
