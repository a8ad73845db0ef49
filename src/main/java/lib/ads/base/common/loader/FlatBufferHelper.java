package lib.ads.base.common.loader;

/** The ad loader's listeners. */
public final class FlatBufferHelper {
    private FlatBufferHelper() {
    }

    /** Hears an ad load's events; its implementers (app.dialog2) override none of them. */
    public interface EventTracker {
    }
}
