package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class PairCommand extends SimpleCommand {
    public int first;
    public int second;

    public PairCommand() {
        super(12);
        this.first = -1;
        this.second = -1;
    }

    @Override
    public final void onWrite(PacketSerializer param) {
        super.onWrite(param);
        param.putInt(StringKeys.decode(""), this.first);
        param.putInt(StringKeys.decode(""), this.second);
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void onRead(PacketSerializer param) {
        super.onRead(param);
        this.first = param.getInt(StringKeys.decode(""), this.first);
        this.second = param.getInt(StringKeys.decode(""), this.second);
    }
}
