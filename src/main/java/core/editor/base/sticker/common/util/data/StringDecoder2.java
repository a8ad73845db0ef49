package core.editor.base.sticker.common.util.data;

/** Where a built-in item of the sticker view comes from. */
public enum StringDecoder2 {
    /** From the app's own resources. */
    SOURCE
}
