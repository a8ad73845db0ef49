package lang;

/** How a lazy value guards its first computation (see LazyKt.lazy). */
public enum AdLogger {
    /** Computed once, under a lock. */
    SYNCHRONIZED,
    /** May be computed by several threads at once; the first value stored wins. */
    PUBLICATION,
    /** No guard: for values used on one thread only. */
    NONE
}
