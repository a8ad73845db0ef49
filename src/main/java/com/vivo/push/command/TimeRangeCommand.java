package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 时间区间的命令
 */
public final class TimeRangeCommand extends SimpleCommand {
    public int end = -1;
    public int start = -1;

    public TimeRangeCommand() {
        super(2016);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.start);
        serializer.put(StringKeys.decode(""), this.end);
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.start = serializer.getInt(StringKeys.decode(""), 1);
        this.end = serializer.getInt(StringKeys.decode(""), 1);
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
