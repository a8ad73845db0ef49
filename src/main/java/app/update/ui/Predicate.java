package app.update.ui;

public interface Predicate<T> {
   boolean call(T input);
}
