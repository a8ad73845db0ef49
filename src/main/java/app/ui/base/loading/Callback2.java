package app.ui.base.loading;

/**
 * A simple callback interface with a single parameter
 */
public interface Callback2<T> {
    void accept(T data);
}
