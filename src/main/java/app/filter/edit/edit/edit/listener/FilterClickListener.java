package app.filter.edit.edit.edit.listener;

/** What a filter list reports: a filter tapped (with its position) and the strength slider moved. */
public interface FilterClickListener<T> {
    void onFilterClick(int position, T item);

    void onFilterProgress(int progress);
}
