package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 时间戳命令
 */
public final class TimestampCommand extends KeyedCommand {
    public int flag;
    public long timestamp = -1L;

    public TimestampCommand() {
        super(20);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.timestamp);
        serializer.put(StringKeys.decode(""), this.flag);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTimestampText() {
        if (this.timestamp != -1L) {
            return String.valueOf(this.timestamp);
        }
        return null;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.timestamp = serializer.getLong(StringKeys.decode(""), this.timestamp);
        this.flag = serializer.getInt(StringKeys.decode(""), 0);
    }
}
