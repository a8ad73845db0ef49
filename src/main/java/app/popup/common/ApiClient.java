package app.popup.common;

/** The client of a guide (AdItem.Builder.setClient); the tips' callers give none. */
public interface ApiClient {
}
