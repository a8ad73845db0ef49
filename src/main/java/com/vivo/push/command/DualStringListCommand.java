package com.vivo.push.command;

import com.vivo.push.PacketSerializer;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;

/**
 * 双重字符串列表命令
 */
public final class DualStringListCommand extends SimpleCommand {
    public ArrayList<String> aliases = null;
    public ArrayList<String> tags = null;

    public DualStringListCommand(int commandType) {
        super(commandType);
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        super.writeTo(serializer);
        serializer.put(StringKeys.decode(""), this.tags);
        serializer.put(StringKeys.decode(""), this.aliases);
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final List<String> getAliases() {
        return this.aliases;
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        super.readFrom(serializer);
        this.tags = serializer.getStringArrayList(StringKeys.decode(""));
        this.aliases = serializer.getStringArrayList(StringKeys.decode(""));
    }
}
