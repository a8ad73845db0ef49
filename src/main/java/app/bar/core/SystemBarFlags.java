package app.bar.core;

import app.bar.FragmentInsetHelper;

/** Which system bars FragmentInsetHelper hides. */
public final class SystemBarFlags {
    public static final int FLAG_HIDE_STATUS_BAR = FragmentInsetHelper.FLAG_HIDE_STATUS_BAR;
    public static final int FLAG_HIDE_NAVIGATION_BAR = FragmentInsetHelper.FLAG_HIDE_NAVIGATION_BAR;
    public static final int FLAG_HIDE_BAR = FragmentInsetHelper.FLAG_HIDE_BAR;

    private SystemBarFlags() {
    }
}
