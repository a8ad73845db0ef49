package app.ui.widget;

public interface Releasable {
    public void release();
}
