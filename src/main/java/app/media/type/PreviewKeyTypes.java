package app.media.type;

import app.main.base.feature.edit.model.type.EditMode;

/**
 * Where an item's preview is opened from, by the kind of key it carries.
 */
public final class PreviewKeyTypes {
    private PreviewKeyTypes() {
    }

    /** The kinds of keys, each with its type number. */
    public enum Callback2 implements app.ads.util.preview.type.listener.PreviewSource, EditMode {
        VALUE(0),
        TITLE(1),
        CREATED_AT(2),
        DEBUG(3),
        TAG(4);

        public final int type;

        Callback2(int type) {
            this.type = type;
        }

        @Override
        public int getType() {
            return type;
        }
    }
}
