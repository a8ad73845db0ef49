package app.pager.gallery;

public interface PageEventListener {
    void onModeSelected(int mode);

    void onGalleryClick();
    void onFilterModeChanged(int mode);
    void onItemRemoved(int categoryType);

    void onSwitchStatus(boolean finished);
    void onCaptureStart();
    void onCaptureFinished();
    void onCloseClick();
    void onLoadingChanged(boolean isLoading);

    void onPageVisibility(boolean visible, int position);
}
