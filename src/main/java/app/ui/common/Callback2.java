package app.ui.common;

/** A listener that the edit menu keeps per menu item id and hands to the page of that item. */
public interface Callback2 {
}
