package app.ads.loading;

/**
 * Written from its callers.
 */
public class AdPlacementIds {

    /** The ad unit id of a placement (from the configuration; empty when none). */
    public static String getId(int placement) {
        return app.broadcast.AppStorage.getText("ad_unit_" + placement, "");
    }
}
