package app.prefs2;

/**
 * Written from its callers.
 */
public class LocalPrefs {
}
