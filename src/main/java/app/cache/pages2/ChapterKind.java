package app.cache.pages2;

/** The kind of an item: its content type and its place in a sequence. */
public enum ChapterKind {
    DEFAULT,
    NONE,
    START,
    MIDDLE,
    END,
    FIRST,
    SECOND,
    IMAGE,
    VIDEO,
    OTHER,
    ALTERNATE,
    SPECIAL,
    MENU,
    SHAPE,
    BITMAP,
    PATH,
    TEXTURE,
    GROUP
}
