package app.feed.template.fragment2;

public interface PageVisibility {
    void onShow();

    void onHide();
}
