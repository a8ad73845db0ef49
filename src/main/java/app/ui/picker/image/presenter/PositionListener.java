package app.ui.picker.image.presenter;

import app.ui.main.gallery.preview.AppConfig;

/**
 * Adds a checked state and a position setter to AppConfig.
 */
public interface PositionListener extends AppConfig {
    boolean isChecked();

    void setPosition(int position);
}
