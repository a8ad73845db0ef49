package app.ui.base;

/** An item of a list that names the view type it is shown with. */
public interface ViewTyped {
    int getViewType();
}
