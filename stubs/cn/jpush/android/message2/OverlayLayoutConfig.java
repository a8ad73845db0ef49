/* Stand-in for JPush's in-app popup window settings (cn.jpush.android.message2.OverlayLayoutConfig), missing from
 * the tree: a builder of the popup's size, margins, gravity, window flags and behaviour, and its enter, exit and
 * display times (ms), which OverlayConfigs fills and OverlayManager and PopupController read. */
package cn.jpush.android.message2;

public class OverlayLayoutConfig {
    private float marginHorizontal;
    private float marginVertical;
    private int maxHeight;
    private int maxWidth;
    private int width;
    private int height;
    private int gravity;
    private int flags;
    private boolean cancelable;
    private Boolean focusable;
    private Boolean animated;
    private boolean dismissOnTouchOutside;
    private long timeout;
    private float enterDuration;
    private float exitDuration;

    public OverlayLayoutConfig setMarginHorizontal(float v) { marginHorizontal = v; return this; }
    public OverlayLayoutConfig setMarginVertical(float v) { marginVertical = v; return this; }
    public OverlayLayoutConfig setMaxHeight(int v) { maxHeight = v; return this; }
    public OverlayLayoutConfig setMaxWidth(int v) { maxWidth = v; return this; }
    public OverlayLayoutConfig setWidth(int v) { width = v; return this; }
    public OverlayLayoutConfig setHeight(int v) { height = v; return this; }
    public OverlayLayoutConfig setGravity(int v) { gravity = v; return this; }
    public OverlayLayoutConfig setFlags(int v) { flags = v; return this; }
    public OverlayLayoutConfig setCancelable(boolean v) { cancelable = v; return this; }
    public OverlayLayoutConfig setFocusable(Boolean v) { focusable = v; return this; }
    public OverlayLayoutConfig setAnimated(Boolean v) { animated = v; return this; }
    public OverlayLayoutConfig setDismissOnTouchOutside(boolean v) { dismissOnTouchOutside = v; return this; }
    public OverlayLayoutConfig setTimeout(long v) { timeout = v; return this; }
    public OverlayLayoutConfig setEnterDuration(float v) { enterDuration = v; return this; }
    public OverlayLayoutConfig setExitDuration(float v) { exitDuration = v; return this; }

    public float getMarginHorizontal() { return marginHorizontal; }
    public float getMarginVertical() { return marginVertical; }
    public int getMaxHeight() { return maxHeight; }
    public int getMaxWidth() { return maxWidth; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getGravity() { return gravity; }
    public int getFlags() { return flags; }
    public boolean isCancelable() { return cancelable; }
    public boolean isFocusable() { return Boolean.TRUE.equals(focusable); }
    public boolean isAnimated() { return Boolean.TRUE.equals(animated); }
    public boolean isDismissOnTouchOutside() { return dismissOnTouchOutside; }
    /** How long the popup stays shown (its timeout). */
    public long getDisplayDuration() { return timeout; }
    public long getMoveInDuration() { return (long) enterDuration; }
    public long getMoveOutDuration() { return (long) exitDuration; }
}
