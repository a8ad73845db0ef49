package app.core.main.feed.template.fragment;

/** Told when the feed's list stops scrolling (onIdle) and when it starts again (onScrolling). */
public interface CommData {
    void onIdle();

    void onScrolling();
}
