/*
 * Parses a reply body from a ByteBuffer that follows a PacketHeader, choosing which fields to fill
 * by the leading 16-bit code. Code 0 carries a user id and two strings, 1007 carries one string
 * stored in alias, and 1012 carries a reason that is passed on to ReasonHandler. Any failed read
 * replaces the code with 10000, so callers see one failure value.
 */
package cn.jiguang.packet;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.handler.ReasonHandler;
import cn.jiguang.log2.Logger2;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;

public class AuthResponse {

    public int code;
    public long userId;
    public String token;
    public String deviceId;
    public String userName;
    public String alias;
    public String reason;

    public ByteBuffer buffer;
    public final PacketHeader header;

    public AuthResponse(PacketHeader messageHeader, ByteBuffer buffer) {
        header = messageHeader;
        // Reading starts at the buffer's current position, so the caller must pass a buffer
        // already positioned at the body. With a null buffer every field keeps its default, and
        // code stays 0.
        if (buffer != null) {
            this.buffer = buffer;
            parseBody();
        } else {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        }
    }

    private void parseBody() {
        try {
            code = buffer.getShort();
        } catch (Throwable e) {
            code = 10000;
        }

        // Positive codes are only logged; parsing still goes on through the switch.
        if (code > 0) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + code);
        }

        ByteBuffer b = buffer;

        switch (code) {
            case 0:
                try {
                    userId = b.getLong();
                    token = PacketBuilder.readString(b);
                    deviceId = PacketBuilder.readString(b);
                } catch (Throwable th) {
                    code = 10000;
                }
                break;
            case 1007:
                try {
                    alias = PacketBuilder.readString(b);
                } catch (Throwable th) {
                    code = 10000;
                }
                break;
            case 1012:
                try {
                    reason = PacketBuilder.readString(b);
                } catch (Throwable th) {
                    code = 10000;
                }
                // This runs even when reading the reason failed, in which case reason is still
                // null and code is 10000.
                ReasonHandler.handle(JCoreManager.getAppContext(null), reason);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + code +
                StringKeys.decode("") + userId +
                StringKeys.decode("") + token +
                StringKeys.decode("") + deviceId +
                StringKeys.decode("") + userName +
                StringKeys.decode("") + reason;
    }
}
