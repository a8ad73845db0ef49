package app.upload.schema;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The app's id file in its assets (flatbuffers): the ids of the two modes. The fields are taken in the
 * order its one reader (app.tracking.sdk.stats.AppConfig) reads them; nothing in the tree writes one.
 */
public final class AppInfo extends Table {
    public static AppInfo fromBuffer(ByteBuffer bb) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        AppInfo info = new AppInfo();
        info.__reset(bb.getInt(bb.position()) + bb.position(), bb);
        return info;
    }

    private String str(int slot) {
        int o = __offset(4 + slot * 2);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public String getSessionId() { return str(0); }
    public String getDeviceKey() { return str(1); }
    public String getDeviceId() { return str(2); }
    public String getSessionToken() { return str(3); }
    public String getDeviceToken() { return str(4); }
    public String getInstallToken() { return str(5); }
}
