package lang;

public final class Assertions {
    public static final Assertions INSTANCE = new Assertions();
    // Whether assertions are enabled for this class.
    public static final boolean ENABLED = Assertions.INSTANCE.getClass().desiredAssertionStatus();
}
