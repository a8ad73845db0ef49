package com.vivo.push.command;

import com.vivo.push.Command;
import com.vivo.push.PacketSerializer;

import app.ads.util.StringKeys;

/**
 * 令牌命令
 */
public final class TokenCommand extends Command {
    public String token;

    public TokenCommand(String token) {
        super(2008);
        this.token = token;
    }

    @Override
    public final void writeTo(PacketSerializer serializer) {
        serializer.put(StringKeys.decode(""), this.token);
    }

    @Override
    public final void readFrom(PacketSerializer serializer) {
        this.token = serializer.getString(StringKeys.decode(""));
    }

    @Override
    public final String toString() {
        return StringKeys.decode("");
    }

    public TokenCommand() {
        super(2008);
    }
}
