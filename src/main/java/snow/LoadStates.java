package snow;

/** The load states of a list page. */
public final class LoadStates {

    public enum MenuItem {
        LOADING, EMPTY, ERROR, NO_NETWORK, UNAVAILABLE, CONTENT
    }
}
