package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class EmptyMessage extends Command {
    public EmptyMessage() {
        super(2001);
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
