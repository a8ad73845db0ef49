package kt;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer the first time it is asked for, then kept.
 */
public class LazyValue {
    public Function0<?> initializer;
    public Object value;
    public boolean initialized;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }
}
