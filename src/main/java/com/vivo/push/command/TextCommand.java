package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 携带序列化字符的指令
 */
public final class TextCommand extends SimpleCommand {
    public int code = 0;
    public boolean enabled = false;
    public String value;

    public TextCommand() {
        super(7);
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.value);
        serializer.put(StringKeys.decode(""), this.code);
        serializer.put(StringKeys.decode(""), this.enabled);
    }

    public final String getValue() {
        return this.value;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.value = serializer.getString(StringKeys.decode(""));
        this.code = serializer.getInt(StringKeys.decode(""), 0);
        this.enabled = serializer.getBoolean(StringKeys.decode(""));
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }
}
