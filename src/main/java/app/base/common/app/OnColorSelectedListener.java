package app.base.common.app;

/** Told the colour picked in the text editor's colour list. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
