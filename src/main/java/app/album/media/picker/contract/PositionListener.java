package app.album.media.picker.contract;

/**
 * The portrait page's presenter as the page drives it: loading paused and resumed with the page, its subtitle, the
 * state of the portrait scan, a tap on a portrait, and its end.
 */
public interface PositionListener {
    void onLoadStart();

    boolean isReady();

    void onSubtitle();

    void onRefresh();

    void onPositionClick(int position);

    void onDestroy();
}
