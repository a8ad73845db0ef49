package app.album.select.widget;

public interface PreviewMenuListener {
    void onDetail();

    void onRename();

    void onSetAs();
}
