package runtime.jvm.support;

/** Marker parameter of the constructors that fill in default arguments. */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
