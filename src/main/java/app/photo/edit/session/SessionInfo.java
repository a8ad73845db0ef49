package app.photo.edit.session;

/** The current editing session. */
public final class SessionInfo {
    /** The tag of the last image handed to the editor. */
    public static String lastTag;

    private SessionInfo() {
    }
}
