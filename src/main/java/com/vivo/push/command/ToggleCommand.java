package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class ToggleCommand extends Command {
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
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

    protected ToggleCommand() {
        super(0);
    }
}
