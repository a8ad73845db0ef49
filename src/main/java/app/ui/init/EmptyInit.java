package app.ui.init;

/**
 * Written from its callers.
 */
public class EmptyInit {

    public static void init() {
    }
}
