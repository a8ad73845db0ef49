package app.common.core.util.menu.items;

/** The shared menu item that Defaults keeps. */
public final class MenuItem {

    public static final MenuItem INSTANCE = new MenuItem();

    private MenuItem() {
    }
}
