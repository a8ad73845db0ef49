/*
 * Integer quality levels, from NONE at 0 up to HIGH at 3, held in static fields and also readable
 * through getters on a shared instance.
 */
package app.ui.blur;

public final class BlurQualities {
    public static final BlurQualities INSTANCE = new BlurQualities();
    public static int LOW = 1;
    public static int MEDIUM = 2;
    public static int HIGH = 3;
    /**
     * Not final, so reassigning any level is seen by its getter and every other reader.
     */
    public static int NONE = 0;

    public final int getHigh() {
        return HIGH;
    }

    public final int getMedium() {
        return MEDIUM;
    }

    public final int getNone() {
        return NONE;
    }

    public final int getLow() {
        return LOW;
    }
}
