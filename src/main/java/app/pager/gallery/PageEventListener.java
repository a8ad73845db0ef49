package app.pager.gallery;

public interface PageEventListener {
    void onItemAdded(int index);

    void onDataReset();
    void onItemChanged(int index);
    void onItemRemoved(int index);

    void onEmptyChanged(boolean isEmpty);
    void onPageStart();
    void onPageEnd();
    void onRefresh();
    void onLoadingChanged(boolean isLoading);

    void onSelectionChanged(boolean isSelected, int index);
}
