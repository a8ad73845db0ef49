package app.ui.picker.image.presenter;

import app.ui.main.gallery.preview.LoadStateListener;

/**
 * Adds a checked state and a position setter to LoadStateListener.
 */
public interface PositionListener extends LoadStateListener {
    boolean isChecked();

    void setPosition(int position);
}
