/*
 * Holds a shared mutable name and the MenuItem singleton.
 */
package app.cache.model4;

import app.common.core.util.menu.items.MenuItem;

public class Defaults {
    public static String name;
    public static MenuItem menuItem = MenuItem.INSTANCE;
}
