package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import java.util.ArrayList;

import app.ads.util.StringKeys;

public final class TagCommand extends CommandMessage {
    public ArrayList<String> tags;

    public TagCommand(boolean isOpen, String package_name, ArrayList<String> tags) {
        super(isOpen ? 2002 : 2003, package_name);
        this.tags = tags;
    }

    @Override
    public final void onWrite(PacketSerializer param) {
        super.onWrite(param);
        param.putStringList(StringKeys.decode(""), this.tags);
    }

    @Override
    public final void onRead(PacketSerializer param) {
        super.onRead(param);
        this.tags = param.getStringList(StringKeys.decode(""));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringKeys.decode(""));
        sb.append(getCommandType());
        return sb.toString();
    }
}
