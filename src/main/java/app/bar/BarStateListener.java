/*
 * Callback base class whose ten methods all have empty bodies, so a subclass overrides only the
 * events it needs and the rest do nothing.
 */
package app.bar;

public class BarStateListener {

    public void onNavigationBarVisible(boolean visible) { }

    public void onFullScreen(boolean isFullScreen) { }

    public void onNavigationColor(int color) { }

    public void onNavigationAlpha(int state) { }

    public void onNavigationBarShown(boolean shown) { }

    public void onFadeColor(int color) { }

    public void onKeyboardHeight(int height) { }

    public void onKeyboardShown(boolean shown) { }

    public void onStatusBarAlpha(int alpha) { }

    public void onFitsStatusBar(boolean fits) { }
}
