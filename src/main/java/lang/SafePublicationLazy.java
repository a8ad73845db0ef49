package lang;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.base.functions.Function0;

/**
 * A lazy value that several threads may compute at once; the first value stored is the one every
 * caller gets (LazyKt.lazy with PUBLICATION).
 */
public final class SafePublicationLazy<T> implements Lazy<T>, Serializable {

    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");

    private volatile Function0<? extends T> initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public SafePublicationLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        Function0<? extends T> init = initializer;
        if (init != null) {
            Object computed = init.invoke();
            if (VALUE.compareAndSet(this, UninitializedValue.INSTANCE, computed)) {
                initializer = null;
                return (T) computed;
            }
        }
        return (T) value;
    }

    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
