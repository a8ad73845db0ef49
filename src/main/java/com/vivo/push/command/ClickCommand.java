package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class ClickCommand extends Command {
    public String content;

    public ClickCommand() {
        super(2013);
    }

    @Override
    public final void onWrite(PacketSerializer param) {
        param.putString(StringKeys.decode(""), this.content);
    }

    @Override
    public final void onRead(PacketSerializer param) {
        this.content = param.getString(StringKeys.decode(""));
    }

    public ClickCommand(String content) {
        this();
        this.content = content;
    }
}
