package app.ui.base;

/** The state of the "load more" footer of a list. */
public enum LoadState {
    /** More can be loaded. */
    IDLE,
    /** A page is being loaded. */
    LOADING,
    /** The last page was loaded. */
    COMPLETE,
    /** The last load failed; a tap on the footer retries. */
    ERROR,
    /** Nothing more to load. */
    END
}
