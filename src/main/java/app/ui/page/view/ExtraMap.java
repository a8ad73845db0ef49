package app.ui.page.view;

/**
 * Written from its callers.
 */
public class ExtraMap<T0, T1> {
}
