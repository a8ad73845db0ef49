package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 计数命令
 */
public final class CountCommand extends Command {
    public int count = 0;

    @Override
    public final boolean isSpecialCommand() {
        return true;
    }

    public CountCommand() {
        super(2011);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        serializer.put(StringKeys.decode(""), count);
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        this.count = serializer.getInt(StringKeys.decode(""), 0);
    }
}
