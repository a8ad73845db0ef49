package app.debug;

import org.corelab.fornax.Fornax;

/**
 * Static access to the debug flag held by {@link Fornax}.
 */
public class DebugGate {

    public static boolean isDebug() {
        return Fornax.INSTANCE.isDebug();
    }
}
