package com.bramerel.editor.app.ui.edit.tips.model;

import app.camera.focus.StateSnapshot;
import app.drawing.layer.Sticker;

/**
 * One row of the tips list: type 1 is the adjustment row (its snapshot), 2 a sticker row (its
 * sticker and text), 3 the footer. The selected flag is the adapter's highlight.
 */
public class Item {
    public int type;
    public Sticker sticker;
    public StateSnapshot snapshot;
    public String text;
    public boolean selected;

    public Item() {
    }

    public Item(int type, Sticker sticker, StateSnapshot snapshot, String text) {
        this.type = type;
        this.sticker = sticker;
        this.snapshot = snapshot;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public StateSnapshot getSnapshot() {
        return snapshot;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
