package app.ads.nativeview.contract;

/**
 * Written from its callers.
 */
public class FlatBufferHelper {
}
