package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 键命令
 */
public abstract class KeyedCommand extends SimpleCommand {
    public long msgId;
    public String tag;

    public KeyedCommand(int commandType) {
        super(commandType);
    }

    @Override
    public void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.tag);
        serializer.put(StringKeys.decode(""), this.msgId);
    }

    @Override
    public void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.tag = serializer.getString(StringKeys.decode(""));
        this.msgId = serializer.getLong(StringKeys.decode(""), -1L);
    }

    public final long getMsgId() {
        return this.msgId;
    }

    public final String getTag() {
        return this.tag;
    }
}
