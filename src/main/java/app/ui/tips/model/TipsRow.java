package app.ui.tips.model;

import com.bramerel.editor.app.ui.edit.tips.model.Item;

import app.camera.focus.StateSnapshot;

/**
 * A row of the tips page (app.ui.tips.TipsPage): the header carries the segment (type 1), a layer
 * row its sticker and title (type 2), the footer is set to type 3.
 */
public class TipsRow extends Item {

    public void setSegment(StateSnapshot segment) {
        this.snapshot = segment;
    }

    public void setTitle(String title) {
        this.text = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        if (type != 0) {
            return type;
        }
        return sticker != null ? 2 : 1;
    }
}
