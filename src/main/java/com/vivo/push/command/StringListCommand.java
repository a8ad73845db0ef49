package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import java.util.ArrayList;

import app.ads.util.StringKeys;

/**
 * 携带序列化字符串列表的指令
 */
public final class StringListCommand extends SimpleCommand {
    /**
     * 可序列化字符串列表
     */
    public ArrayList<String> names;

    public StringListCommand() {
        super(8);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.names);
    }

    public final ArrayList<String> getNames() {
        return this.names;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.names = serializer.getStringArrayList(StringKeys.decode(""));
    }
}
