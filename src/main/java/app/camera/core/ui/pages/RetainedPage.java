package app.camera.core.ui.pages;

/** A page its pager keeps when it leaves the screen. */
public interface RetainedPage {
}
