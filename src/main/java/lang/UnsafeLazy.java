package lang;

import java.io.Serializable;

import runtime.base.functions.Function0;

/** A lazy value with no guard, for one thread (LazyKt.lazy with NONE). */
public final class UnsafeLazy<T> implements Lazy<T>, Serializable {

    private Function0<? extends T> initializer;
    private Object value = UninitializedValue.INSTANCE;

    public UnsafeLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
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
