package app.editor.core.feature.album;

/** The moments at which the album offers its suggestions. */
public enum MediaType {
    POST_OPERATION
}
