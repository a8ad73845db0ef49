package app.cache.image;

/** The device record the server keeps: its id, start and expiry time, renewal and note. */
public final class FileStamp {
    public final long recordId;
    public final long startTime;
    public final long expire;
    public final int autoRenew;
    public final long renewInterval;
    public final String note;

    public FileStamp(long recordId, long startTime, long expire, int autoRenew, long renewInterval, String note) {
        this.recordId = recordId;
        this.startTime = startTime;
        this.expire = expire;
        this.autoRenew = autoRenew;
        this.renewInterval = renewInterval;
        this.note = note;
    }

    public final long getRecordId() {
        return recordId;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getExpire() {
        return expire;
    }

    public final int getAutoRenew() {
        return autoRenew;
    }

    public final long getRenewInterval() {
        return renewInterval;
    }

    public final String getNote() {
        return note;
    }
}
