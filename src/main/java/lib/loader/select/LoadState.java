package lib.loader.select;

/** A loadable part's state. */
public enum LoadState {
    STATE_NONE, STATE_LOADING, STATE_READY
}
