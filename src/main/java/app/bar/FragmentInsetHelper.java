package app.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Status bar / navigation bar settings of one activity (or of the activity hosting a fragment):
 * the setters collect the settings, apply() (or init()) writes them to the window.
 */
public class FragmentInsetHelper {

    /** The edges an inset can be taken from. */
    public enum Edge { TOP, BOTTOM, LEFT, RIGHT }

    public static final int FLAG_HIDE_STATUS_BAR = 1;
    public static final int FLAG_HIDE_NAVIGATION_BAR = 2;
    public static final int FLAG_HIDE_BAR = FLAG_HIDE_STATUS_BAR | FLAG_HIDE_NAVIGATION_BAR;

    private final Activity activity;
    private Integer statusBarColor;
    private Integer navigationBarColor;
    private Boolean lightStatusBar;
    private Boolean lightNavigationBar;
    private Boolean fitsSystemWindows;
    private Integer backgroundColor;
    private int hideFlags;
    private boolean fullScreen;
    private boolean transparent;
    private boolean shadowVisible = true;
    private boolean enabled = true;
    private boolean overlay;
    private boolean topInsetEnabled = true;
    private boolean bottomInsetEnabled = true;

    private FragmentInsetHelper(Activity activity) {
        this.activity = activity;
    }

    public static FragmentInsetHelper of(Activity activity) {
        return new FragmentInsetHelper(activity);
    }

    public static FragmentInsetHelper of(Fragment fragment) {
        return new FragmentInsetHelper(fragment.requireActivity());
    }

    public static FragmentInsetHelper create(Activity activity) {
        return of(activity);
    }

    public static FragmentInsetHelper create(Fragment fragment) {
        return of(fragment);
    }

    public static FragmentInsetHelper with(Activity activity) {
        return of(activity);
    }

    public static FragmentInsetHelper with(Fragment fragment) {
        return of(fragment);
    }

    public static FragmentInsetHelper attach(Activity activity) {
        return of(activity);
    }

    public static FragmentInsetHelper attach(Fragment fragment) {
        return of(fragment);
    }

    // ---- settings ----

    public void setStatusBarColor(int color) { statusBarColor = color; }
    public void statusBarColor(int color) { setStatusBarColor(color); }
    public void setStatusColor(int color) { setStatusBarColor(color); }
    public void setColor(int color) { setStatusBarColor(color); }
    public void fitTop(int color) { setStatusBarColor(color); }

    public void setNavigationBarColor(int color) { navigationBarColor = color; }
    public void setNavBarColor(int color) { setNavigationBarColor(color); }
    public void setNavColor(int color) { setNavigationBarColor(color); }
    public void fitBottom(int color) { setNavigationBarColor(color); }

    public void setBarColor(int color) {
        setStatusBarColor(color);
        setNavigationBarColor(color);
    }

    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setBackgroundColorRes(int color) { setBackgroundColor(color); }
    public void setBackgroundRes(int color) { setBackgroundColor(color); }

    public void setTintColor(int color) { setStatusBarColor(color); }

    /** Dark icons on the status bar. */
    public void setLightStatusBar(boolean light) { lightStatusBar = light; }
    public void setLightMode(boolean light) { setLightStatusBar(light); }
    public void statusBarDarkFont(boolean dark) { setLightStatusBar(dark); }
    public void setStatusBarDark(boolean dark) { setLightStatusBar(dark); }
    public void setDark(boolean dark) { setLightStatusBar(dark); }

    public void setNavBarDark(boolean dark) { lightNavigationBar = dark; }

    public void setFitsSystemWindows(boolean fits) { fitsSystemWindows = fits; }
    public void fitsSystemWindows(boolean fits) { setFitsSystemWindows(fits); }
    public void setFitsWindow(boolean fits) { setFitsSystemWindows(fits); }

    public void addFlags(int flags) { hideFlags |= flags; }
    public void setFlags(int flags) { hideFlags = flags; }

    public void setFullscreen(boolean full) { fullScreen = full; }
    public void setFullScreen(boolean full) { setFullscreen(full); }

    public void setTransparent(boolean transparent) { this.transparent = transparent; }
    public void setShadowVisible(boolean visible) { shadowVisible = visible; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setOverlay(boolean overlay) { this.overlay = overlay; }
    public void setTopInsetEnabled(boolean enabled) { topInsetEnabled = enabled; }
    public void setBottomInsetEnabled(boolean enabled) { bottomInsetEnabled = enabled; }

    public void init() { apply(); }

    /** Writes the collected settings to the activity's window. */
    public void apply() {
        if (!enabled || activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent || overlay) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColor != null) {
            window.setStatusBarColor(resolveColor(activity, statusBarColor));
        }
        if (navigationBarColor != null) {
            window.setNavigationBarColor(resolveColor(activity, navigationBarColor));
        }
        if (!shadowVisible && Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        int ui = decor.getSystemUiVisibility();
        if (lightStatusBar != null) {
            ui = lightStatusBar ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationBar != null) {
            ui = lightNavigationBar ? ui | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : ui & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        if (fullScreen || transparent || overlay) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if ((hideFlags & FLAG_HIDE_STATUS_BAR) != 0) {
            ui |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if ((hideFlags & FLAG_HIDE_NAVIGATION_BAR) != 0) {
            ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decor.setSystemUiVisibility(ui);
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            View root = ((ViewGroup) content).getChildAt(0);
            if (fitsSystemWindows != null) {
                root.setFitsSystemWindows(fitsSystemWindows);
            }
            if (backgroundColor != null) {
                root.setBackgroundColor(resolveColor(activity, backgroundColor));
            }
            if (!topInsetEnabled || !bottomInsetEnabled) {
                root.setPadding(root.getPaddingLeft(), topInsetEnabled ? root.getPaddingTop() : 0,
                        root.getPaddingRight(), bottomInsetEnabled ? root.getPaddingBottom() : 0);
            }
        }
    }

    // ---- static helpers ----

    /** A colour resource id is looked up; any other value is taken as a colour. */
    static int resolveColor(Context context, int value) {
        if ((value >>> 24) == 0x7f || (value >>> 24) == 0x01) {
            try {
                return ContextCompat.getColor(context, value);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return value;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getTopInset(Activity activity) {
        return getStatusBarHeight(activity);
    }

    public static int getInsetHeight(Fragment fragment) {
        Context context = fragment.getContext();
        return context == null ? 0 : getStatusBarHeight(context);
    }

    public static boolean hasNavigationBar(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimen(activity, "navigation_bar_height");
    }

    public static int getNavigationBarWidth(Activity activity) {
        return dimen(activity, "navigation_bar_width");
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    /** Sizes the given placeholder view to the height of the status bar. */
    public static void setStatusBarView(Activity activity, View view) {
        if (activity == null || view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        } else {
            lp.height = getStatusBarHeight(activity);
        }
        view.setLayoutParams(lp);
    }

    public static void applyInset(Activity activity, View view) { setStatusBarView(activity, view); }
    public static void apply(Activity activity, View view) { setStatusBarView(activity, view); }

    public static void applyStatusBar(Fragment fragment, View view) {
        if (fragment.getActivity() != null) setStatusBarView(fragment.getActivity(), view);
    }

    public static void applyInsets(Fragment fragment, View view) { applyStatusBar(fragment, view); }

    /** Bit set of the given edges. */
    public static int getSource(Edge... edges) {
        int bits = 0;
        for (Edge e : edges) bits |= 1 << e.ordinal();
        return bits;
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
