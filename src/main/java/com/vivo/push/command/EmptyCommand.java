package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 空命令
 */
public final class EmptyCommand extends SimpleCommand {

    public EmptyCommand() {
        super(6);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }
}
