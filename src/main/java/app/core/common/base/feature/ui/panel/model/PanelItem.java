package app.core.common.base.feature.ui.panel.model;

import app.core.common.base.event.EventTracker;
import app.drawing.layer.Sticker;

public class PanelItem {
    public int type; // 1: listener, 2: sticker
    public EventTracker listener;
    public boolean selected;
    public Sticker sticker;
    public String label;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListener(EventTracker listener) {
        this.listener = listener;
        this.type = 1;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
        this.type = 2;
    }

    public EventTracker getListener() {
        return listener;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
