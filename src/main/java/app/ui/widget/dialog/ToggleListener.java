package app.ui.widget.dialog;

public interface ToggleListener {
    void onToggle(boolean on);
}
