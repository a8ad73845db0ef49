package app.ui.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

import app.ui.lifecycle.coroutine.BaseActivity;
import app.ads.util.StringKeys;
import app.ui.base.util.root.StatusBarHelper;
import app.security.root.RootDetector;
import app.bar.FragmentInsetHelper;

public abstract class BaseActivity2 extends BaseActivity {

    public boolean immersive = false;
    public boolean animateExit = true;
    /** Cleared by the picker when it finishes with its result. */
    public boolean keepAlive;


    public void finish() {
        super.finish();
        if (animateExit) overridePendingTransition(0, BaseActivityAnims.activity_out);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9000) {
            if (resultCode == 9002) {
                setResult(9002);
                finish();
            } else if (resultCode == 9001) {
                finish();
            }
        }
    }

    public SharedPreferences getSharedPreferences(String groupName, int mode) {
        return getApplicationContext().getSharedPreferences(groupName, mode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!useCustomStatusBar() && supportsNotch() && RootDetector.isEnabled(this)) {
            if (Build.VERSION.SDK_INT == 26)
                setTheme(NotchThemes.NotchActivityStyle_O);
            else
                setTheme(NotchThemes.NotchActivityStyle);
        }

        super.onCreate(savedInstanceState);


        if (!AlbumInfo.settings.isSecure())
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        int layoutResID = getLayoutId();
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }


        if (useCustomStatusBar()) {
            setupStatusBar();
        } else if (RootDetector.isEnabled(this)) {
            if (supportsNotch()) {
                StatusBarHelper.prepareWindow(this);
                StatusBarHelper.setStatusBarIcons(this, true);
                StatusBarHelper.setTransparentBar(this, true);

                if (RootDetector.needsSystemUiFlag(this)) {
                    ViewGroup contentRoot = findViewById(android.R.id.content);
                    if (contentRoot != null) {
                        View topChild = contentRoot.getChildAt(0);
                        if (topChild != null && topChild.getBackground() == null) {
                            getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                }
            } else if (RootDetector.needsTopInset(this)) {
                // Push the content below the status bar
                View contentView = findViewById(android.R.id.content);
                if (contentView != null) {
                    int topInset = FragmentInsetHelper.getTopInset(this);
                    ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                    if (lp instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) lp).topMargin = topInset;
                        contentView.setLayoutParams(lp);
                    } else if (lp instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) lp).topMargin = topInset;
                        contentView.setLayoutParams(lp);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearStateHolder();
    }

    public final void clearStateHolder() {
        try {
            Class<?> holderClass = Class.forName(StringKeys.decode(""));
            Object holderInstance = holderClass.getMethod(StringKeys.decode("")).invoke(null);
            Field stateField = holderClass.getDeclaredField(StringKeys.decode(""));
            stateField.setAccessible(true);
            Object stateObject = stateField.get(holderInstance);
            Field enabledField = stateObject.getClass().getDeclaredField(StringKeys.decode(""));
            enabledField.setAccessible(true);
            enabledField.set(stateObject, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!useCustomStatusBar()) {
            applyImmersive();
        }
    }

    public void applyImmersive() {
        if (!immersive) return;
        if (shouldApplyImmersive()) {
            setImmersiveFlags();
        }
    }

    public void setImmersiveFlags() {
        int flags = getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public abstract int getLayoutId();

    /** Ties a presenter to this screen: it answers to this screen (its view) until the screen is destroyed. */
    public final void attachPresenter(app.ui.lifecycle.coroutine.ScopedTask presenter) {
        presenter.attachView(this);
        attachArchiveManager(presenter);
    }

    /** Hides the screen's loading indicator; the screens that show one (LoginActivity, CompleteActivity) override it. */
    public void hideLoading() {
    }

    /** Ties a loader to this screen's lifecycle: once the screen is destroyed it answers no more. */
    public final void bindLoader(androidx.lifecycle.LifecycleObserver loader) {
        getLifecycle().addObserver(loader);
    }

    public void setupStatusBar() {
        FragmentInsetHelper helper = FragmentInsetHelper.create(this);
        helper.setBackgroundColor(BaseActivityColors.colorAccent);
        helper.setTintColor(BaseActivityColors.colorAccent);
        helper.setEnabled(true);
        if (!isTintSkipped()) {
            helper.setOverlay(true);
        }
        helper.apply();
    }

    public boolean isTintSkipped() {
        return false;
    }


    public void setStatusBarColor(@ColorRes int colorResId) {
        SystemBarTint tint = new SystemBarTint(this);
        tint.setStatusBarEnabled(true);
        try {
            tint.setStatusBarColor(colorResId);
        } catch (Exception ignored) {
        }
    }

    public boolean useCustomStatusBar() {
        return true;
    }

    /**
     * Whether the notch-specific window setup is applied to this Activity.
     */
    public boolean supportsNotch() {
        return true;
    }

    public boolean shouldApplyImmersive() {
        return true;
    }

    public Object onDialogDismissed() {
        return null;
    }
}
