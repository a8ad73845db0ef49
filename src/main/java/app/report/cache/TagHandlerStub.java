/*
 * A TagSource that always reports itself inactive, returns null session and cache keys and a fixed
 * tag key. Only isAllowed gives a live answer, taken from CollectPolicy.
 */
package app.report.cache;

import app.sdk.device.util.CollectPolicy;
import app.util3.NibbleCodec;

public class TagHandlerStub implements TagSource {

    /**
     * Shared zero-length array passed to NibbleCodec by getTagKey.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public boolean isAllowed() {
        return CollectPolicy.isCollectable();
    }

    public boolean isActive() {
        return false;
    }

    @Override
    public String getSessionKey() {
        return null;
    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public String getTagKey() {
        return NibbleCodec.decode(EMPTY_BYTES);
    }

}
