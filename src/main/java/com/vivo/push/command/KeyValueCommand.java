package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

public final class KeyValueCommand extends SimpleCommand {
    public String extra;
    public String key;
    public String value;

    public KeyValueCommand(int type) {
        super(type);
    }

    @Override
    public final void onWrite(PacketSerializer param) {
        super.onWrite(param);
        param.putString(StringKeys.decode(""), this.key);
        param.putString(StringKeys.decode(""), this.value);
        param.putString(StringKeys.decode(""), this.extra);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getExtra() {
        return this.extra;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void onRead(PacketSerializer param) {
        super.onRead(param);
        this.key = param.getString(StringKeys.decode(""));
        this.value = param.getString(StringKeys.decode(""));
        this.extra = param.getString(StringKeys.decode(""));
    }
}
