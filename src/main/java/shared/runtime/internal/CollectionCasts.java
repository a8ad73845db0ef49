package shared.runtime.internal;

import java.util.Collection;

public final class CollectionCasts {
    private CollectionCasts() {
    }

    /** The collection as a mutable one (its values view removes from the backing map). */
    @SuppressWarnings("unchecked")
    public static <T> Collection<T> toCollection(Collection<? extends T> collection) {
        return (Collection<T>) collection;
    }
}
