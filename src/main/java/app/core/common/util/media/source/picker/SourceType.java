package app.core.common.util.media.source.picker;

/** What the source screen opens: its type name travels in the intent. */
public enum SourceType {
    PHOTO("photo"),
    VIDEO("video"),
    CAMERA("camera"),
    ALBUM("album"),
    EDIT("edit");

    private final String type;

    SourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
