package cn.jiguang.dispatch2;

import app.ads.util.text.StringDecoder2;

/**
 * A command request awaiting its reply, with its retry and timeout state.
 */
public class PendingRequest {
    public long requestId;
    public String tag;
    public int type;
    public int flags;
    public long sequence;
    public long timeoutMillis;
    public boolean hasTimeout;
    public byte[] payload;
    public long sentTimeNanos;
    public int retryCount;

    public PendingRequest(long requestId, String tag, int cmdType, int flags, long sequence, long timeoutMillis, byte[] data) {
        this.retryCount = 0;
        this.requestId = requestId;
        this.tag = tag;
        this.type = cmdType;
        this.flags = flags;
        this.sequence = sequence;
        this.timeoutMillis = timeoutMillis;
        this.payload = data;
        if (timeoutMillis > 0) {
            this.hasTimeout = true;
        }

    }

    public void incrementRetryCount() {
        ++this.retryCount;
    }

    @Override
    public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder2.decode(""));
    sb.append(this.retryCount);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.requestId);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.tag);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.type);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.flags);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.sequence);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.sentTimeNanos);
    sb.append(StringDecoder2.decode(""));
    sb.append(this.timeoutMillis);
    return sb.toString();
}
}
