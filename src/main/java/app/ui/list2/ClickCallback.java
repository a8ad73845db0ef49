package app.ui.list2;

public interface ClickCallback {
    void onClick();
}
