package app.filter.edit.edit.edit.listener;

/** Receives the taps on filters that must be paid for before they are applied. */
public interface FilterEntry<T> {
    void onFilterPayClick(int position, T item);
}
