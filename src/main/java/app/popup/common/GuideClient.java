package app.popup.common;

/** The client of a guide (HighlightGuide.Builder.setClient); the tips' callers give none. */
public interface GuideClient {
}
