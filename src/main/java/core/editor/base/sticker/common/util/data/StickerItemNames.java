package core.editor.base.sticker.common.util.data;

/** Names of the sticker view's built-in items. */
public final class StickerItemNames {
    /** An item shown without a name. */
    public static final String EMPTY_NAME = "";

    private StickerItemNames() {
    }
}
