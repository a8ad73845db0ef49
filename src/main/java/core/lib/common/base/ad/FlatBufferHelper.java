package core.lib.common.base.ad;

/**
 * The dialogs' ad helper (app/ads/dialog2). Only what the built callers use is here: the listener type of its ad
 * events, which app.ads.dialog2.EmptyAdEventTracker implements (with no handlers of its own).
 */
public class FlatBufferHelper {
    public interface AdEventTracker {
    }
}
