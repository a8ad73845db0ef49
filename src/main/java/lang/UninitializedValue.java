package lang;

// Marker for a lazy value that has not been computed yet.
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
