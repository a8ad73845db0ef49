package lang;

public final class ListUtils {
    public static final ListUtils INSTANCE = new ListUtils();
    // Whether assertions are enabled for this class.
    public static final boolean ENABLED = ListUtils.INSTANCE.getClass().desiredAssertionStatus();
}
