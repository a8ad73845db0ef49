/*
 * Holds TAG_KEY, set once when the class loads. EventTracker.getMode uses it as the preference key
 * for the stored mode; the other results in the block are discarded.
 */
package app.report.cache;

import app.ads.util.StringKeys;
import app.util3.NibbleCodec;

public class TagConstants {

    public static final String TAG_KEY;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        TAG_KEY = NibbleCodec.decode(new byte[] {});
        NibbleCodec.decode(new byte[] {});
        NibbleCodec.decode(new byte[] {});
    }

}
