package app.cache.image;

import runtime.jvm.internal.DefaultConstructorMarker;

public final class BitmapSink {

    public static boolean enabled = true;
    public static final ACCESS Companion = new ACCESS(null);

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }


    public static final class ACCESS {

        public ACCESS() {
        }

        public final boolean isEnabled() {
            return BitmapSink.isEnabled();
        }

        public final void setEnabled(boolean value) {
            BitmapSink.setEnabled(value);
        }

        public ACCESS(DefaultConstructorMarker marker) {
            this();
        }
    }
}
