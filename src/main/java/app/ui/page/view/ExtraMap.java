package app.ui.page.view;

/**
 * Written from its callers.
 */
public class ExtraMap<T0, T1> {
    /** The loaded ad. */
    public final Object ad;

    public ExtraMap(Object ad) {
        this.ad = ad;
    }
}
