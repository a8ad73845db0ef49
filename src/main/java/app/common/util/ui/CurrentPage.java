package app.common.util.ui;

/**
 * Written from its callers.
 */
public class CurrentPage {

    public static final CurrentPage INSTANCE = new CurrentPage();

    public String getName() {
        return null;
    }
}
