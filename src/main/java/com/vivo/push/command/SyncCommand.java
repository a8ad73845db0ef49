package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class SyncCommand extends SimpleCommand {
    public SyncCommand() {
        super(9);
    }

    @Override
    public final void onWrite(PacketSerializer param) {
        super.onWrite(param);
    }

    @Override
    public final void onRead(PacketSerializer param) {
        super.onRead(param);
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }
}
