/*
 * Decodes a FlatBuffers result table into an auth flag and an account code, and publishes the flag
 * to CacheManager. parseSource reads a single short from the stream and rethrows any failure
 * unchanged through sneakyThrow. parseBuffer does the decoding. It returns -1 when the table has a
 * non-zero error code and 0 otherwise. The public fields keep the last values decoded, so they
 * stay at -1 and "" until a matching entry arrives.
 */
package app.store;

import android.content.Context;

import app.broadcast.OrientationSource;
import app.cache.loader.base.BroadcastManager;
import app.channel.migration.CacheManager;
import app.net.response.CacheAwareParser;
import app.sdk.device.AppFacade;
import app.util3.DeviceInfo;

import java.nio.ByteBuffer;

import okio.BufferedSource;

/** Loads auth flags and account configuration. */
public final class AuthConfigLoader extends CacheAwareParser {

    /**
     * -1 means no auth entry has been parsed yet; parseBuffer sets it to 1 or 0.
     */
    public int authFlag = -1;
    public String accountCode = "";

    public AuthConfigLoader(Context appContext) {
        super(appContext);
    }

    @Override
    public final void parseSource(BufferedSource source) {
        try {
            source.readShort();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object parseBuffer(ByteBuffer buffer) {
        ResultTable table = ResultTable.getRootAs(buffer);
        table.getName();
        short errorCode = table.getErrorCode();
        table.getFlags();
        int count = table.getCount();
        // A non-zero error code returns before any entry is read, so authFlag and accountCode keep
        // their earlier values.
        if (errorCode != 0) {
            return -1;
        }
        for (int i = 0; i < count; i++) {
            KeyValue item = table.getItem(i);
            // Both key spellings are handled alike; any value other than "1", null included, sets
            // the flag to 0.
            if ("auth_flag".equals(item.getKey()) || "af".equals(item.getKey())) {
                if ("1".equals(item.getValue())) {
                    authFlag = 1;
                    CacheManager.setAuthFlag(true);
                } else {
                    authFlag = 0;
                    CacheManager.setAuthFlag(false);
                }
                OrientationSource source = BroadcastManager.instance.getCurrent();
                // Device info is refreshed only when the current source is in TARGET mode and the
                // app is in test mode.
                if (source != null && source.getMode() == OrientationSource.Mode.TARGET && AppFacade.isTestMode()) {
                    DeviceInfo.refresh(AppFacade.getContext());
                }
                BroadcastManager.instance.reset();
            } else if ("ac".equals(item.getKey())) {
                accountCode = item.getValue();
            }
        }
        return 0;
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
