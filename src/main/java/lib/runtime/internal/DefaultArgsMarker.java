package lib.runtime.internal;

/** Marks the constructors that take a mask of default arguments (never made; callers pass null). */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
