package lang;

import java.io.Serializable;

import runtime.base.functions.Function0;
import lang.support.checks.DefaultConstructorMarker;
import lang.support.checks.Preconditions;

public final class StringDecoder2<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public StringDecoder2(Function0<? extends T> initializer, Object lock) {
        Preconditions.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        } else {
            synchronized(this.lock){
                Object result = this.value;
                if (result == UninitializedValue.INSTANCE) {
                    Function0<? extends T> init = this.initializer;
                    Preconditions.checkNotNull(init);
                    result = init.invoke();
                    this.value = result;
                    this.initializer = (Function0)null;
                }
                return (T)result;
            }
        }

    }

    @Override
    public String toString() {
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    public StringDecoder2(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

}
