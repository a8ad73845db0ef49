package app.probe;

/**
 * Switch that gates diagnostic log output. It is always off.
 */
public final class ProbeSwitch {

    public static final ProbeSwitch INSTANCE = new ProbeSwitch();

    public final boolean isEnabled() {
        return false;
    }
}
