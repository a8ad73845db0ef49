/*
 * Integer mode codes held in static fields and also readable through getters on a shared instance.
 */
package app.ui.blur;

public final class BlurModes {
    public static final BlurModes INSTANCE = new BlurModes();
    /**
     * These fields are static but not final, so assigning one changes what its getter returns
     * everywhere.
     */
    public static int PRIMARY = 1;
    public static int SECONDARY = 2;
    public static int NONE = 0;

    public final int getPrimary() {
        return PRIMARY;
    }

    public final int getSecondary() {
        return SECONDARY;
    }

    public final int getNone() {
        return NONE;
    }
}
