package app.main.core.feature;

/** Colours of the bars of the search screens. */
public final class ViewVisibility {

    public enum Colors {
        PRIMARY(0xFFFFFFFF),
        DARK(0xFF000000);

        public final int argb;

        Colors(int argb) {
            this.argb = argb;
        }
    }

    private ViewVisibility() {
    }

    /** The colour of the given key; the fallback's when there is no key. */
    public static int getColor(Colors key, Colors fallback) {
        return key != null ? key.argb : (fallback != null ? fallback.argb : 0);
    }
}
