package app.net2;

public abstract class LazyValue<T> {

    public T value;

    public final T get() {
        synchronized (this) {
            if (value == null) {
                value = compute();
            }
            return value;
        }
    }

    public abstract T compute();

}
