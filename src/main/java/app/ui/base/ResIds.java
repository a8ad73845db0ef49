package app.ui.base;

/**
 * Written from its callers.
 */
public class ResIds {

    public static int toast = 0;
}
