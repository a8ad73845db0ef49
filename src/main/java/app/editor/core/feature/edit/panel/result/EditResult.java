package app.editor.core.feature.edit.panel.result;

import app.editor.core.feature.item.Item;

/** What an unpacked template gives the editor: its item, its mode, or that it is not supported. */
public class EditResult {
    public Item item;
    public int mode;
    public boolean unsupported;

    public EditResult(Item item, int mode, boolean unsupported) {
        this.item = item;
        this.mode = mode;
        this.unsupported = unsupported;
    }
}
