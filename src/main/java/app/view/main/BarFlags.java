package app.view.main;

import app.bar.FragmentInsetHelper;

/** Which system bars FragmentInsetHelper hides. */
public final class BarFlags {
    public static final int FLAG_HIDE_STATUS_BAR = FragmentInsetHelper.FLAG_HIDE_STATUS_BAR;
    public static final int FLAG_HIDE_NAVIGATION_BAR = FragmentInsetHelper.FLAG_HIDE_NAVIGATION_BAR;
    public static final int FLAG_HIDE_BAR = FragmentInsetHelper.FLAG_HIDE_BAR;

    private BarFlags() {
    }
}
