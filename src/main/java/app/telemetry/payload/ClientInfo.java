package app.telemetry.payload;

/**
 * The device record the id server answers with.
 */
public class ClientInfo {
    public final String payload;
    public final String deviceId;
    public final String record;
    public final String region;
    public final short version;
    public final int flags;
    public final long timeout;
    public final int build;
    public final int level;
    public final int sessionId;
    public final int mode;
    public final String label;
    public final int count;
    public final long timestamp;
    public final String checksum;
    public final String extra;
    public final long expireTime;
    public final int limit;
    public final boolean enabled;

    public ClientInfo(String payload, String deviceId, String record, String region, short version, int flags,
                      long timeout, int build, int level, int sessionId, int mode, String label, int count,
                      long timestamp, String checksum, String extra, long expireTime, int limit, boolean enabled) {
        this.payload = payload;
        this.deviceId = deviceId;
        this.record = record;
        this.region = region;
        this.version = version;
        this.flags = flags;
        this.timeout = timeout;
        this.build = build;
        this.level = level;
        this.sessionId = sessionId;
        this.mode = mode;
        this.label = label;
        this.count = count;
        this.timestamp = timestamp;
        this.checksum = checksum;
        this.extra = extra;
        this.expireTime = expireTime;
        this.limit = limit;
        this.enabled = enabled;
    }

    /** The checksum of this record as the client computes it (to compare with the server's). */
    public String computeChecksum() {
        String text = String.valueOf(payload) + '|' + deviceId + '|' + timestamp;
        return Integer.toHexString(text.hashCode());
    }
}
