package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class NoopCommand extends Command {
    public NoopCommand() {
        super(0);
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void onWrite(PacketSerializer param) {
    }

    @Override
    public final void onRead(PacketSerializer param) {
    }
}
