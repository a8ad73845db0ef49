/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.message2;

public class OverlayLayoutConfig {
    public long getDisplayDuration() {
        return (long) 0;
    }
    public int getFlags() {
        return (int) 0;
    }
    public int getGravity() {
        return (int) 0;
    }
    public int getHeight() {
        return (int) 0;
    }
    public long getMoveInDuration() {
        return (long) 0;
    }
    public long getMoveOutDuration() {
        return (long) 0;
    }
    public int getWidth() {
        return (int) 0;
    }
    public static java.lang.Object setMarginHorizontal(float p0) {
        return null;
    }
    public static java.lang.Object setWidth(int p0) {
        return null;
    }
}
