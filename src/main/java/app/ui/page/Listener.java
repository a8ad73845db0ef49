package app.ui.page;

/** Hears that a page's view has been laid out with a size. */
public interface Listener {
    void onReady();
}
