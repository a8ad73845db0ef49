package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 简单命令
 */
public class SimpleCommand extends Command {
    public int count = 0;
    public String text = null;

    public SimpleCommand(int commandType) {
        super(commandType);
    }

    @Override
    public void writeTo(PacketSerializer serializer) {
        serializer.put(StringKeys.decode(""), this.text);
        serializer.put(StringKeys.decode(""), this.count);
    }

    @Override
    public void readFrom(PacketSerializer serializer) {
        this.text = serializer.getString(StringKeys.decode(""));
        this.count = serializer.getInt(StringKeys.decode(""), this.count);
    }

    public final String getText() {
        return this.text;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        return StringKeys.decode("");
    }
}
