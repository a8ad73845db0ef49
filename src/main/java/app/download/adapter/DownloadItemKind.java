package app.download.adapter;

/**
 * The media side of a downloaded item (LEFT is an image, RIGHT a video, NONE anything else) and the
 * download list's item layouts (IMAGE, MEDIA, ADJUST; DownloadAdapter).
 */
public enum DownloadItemKind {
    NONE,
    LEFT,
    RIGHT,
    IMAGE,
    MEDIA,
    ADJUST
}
