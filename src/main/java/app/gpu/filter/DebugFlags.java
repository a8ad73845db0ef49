/*
 * Exposes one debug switch, ENABLED, fixed to false when the class loads; the static isEnabled and
 * the isEnabled of the shared Holder instance both return that value.
 */
package app.gpu.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugFlags {
    public static final Holder INSTANCE;

    static {
        INSTANCE = new Holder(null);
        ENABLED = false;
    }

    public static final class Holder {
        public Holder() {
        }

        public Holder(DefaultConstructorMarker u) {
            this();
        }

        public final boolean isEnabled() {
            return DebugFlags.isEnabled();
        }
    }

    public static final boolean ENABLED;

    public static final boolean isEnabled() {
        return ENABLED;
    }
}
