package runtime;

import kotlin.jvm.functions.Function0;

import lang.Lazy;

/**
 * Makes lazily created values for views and fragments.
 */
public class LazyFactory {
    public static <T> Lazy<T> createLazy(final Function0<? extends T> factory) {
        return new Lazy<T>() {
            private Function0<? extends T> initializer = factory;
            private T value;
            private boolean initialized;

            @Override
            public synchronized T getValue() {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
                return value;
            }

            @Override
            public synchronized boolean isInitialized() {
                return initialized;
            }
        };
    }
}
