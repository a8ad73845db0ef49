package app.editor.base.tools.panel.listener;

import app.editor.base.tools.view.AdjustView;

/**
 * What a brush panel (ColorPickerPanel) tells its host: the panel loaded, the colour, size and mode
 * picked, the size slider's drag, apply and close.
 */
public interface BrushPanelListener {
    void onLoad();

    void onColorChanged(int color);

    void onSizeChanged(int size);

    void onStartTracking();

    void onStopTracking();

    void setMode(AdjustView.Mode mode);

    void onApply();

    void close();
}
