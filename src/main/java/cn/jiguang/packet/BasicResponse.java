/*
 * Parses a reply body whose leading 16-bit code selects the layout. Code 0 carries a session id,
 * version, name string and ttl, followed by an optional status byte; 1012 carries a reason string
 * that is handed to ReasonHandler. A failed read of the required fields turns code into 10000. A
 * missing trailing byte only leaves status at -1.
 */
package cn.jiguang.packet;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.handler.ReasonHandler;
import cn.jiguang.log2.Logger2;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;

public class BasicResponse {

    public int code;
    public int sessionId;
    public int version;
    public String name;
    public int status;
    public int ttl;
    public String reason;

    public ByteBuffer buffer;
    public final PacketHeader header;

    public BasicResponse(PacketHeader messageHeader, ByteBuffer buffer) {
        header = messageHeader;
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

        if (code > 0) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + code);
        }

        // Preset to -1 so a non-zero code, or a reply without the trailing byte, is not mistaken
        // for a real status of 0.
        status = -1;

        ByteBuffer b = buffer;
        switch (code) {
            case 0:
                try {
                    sessionId = b.getInt();
                    version = b.getShort();
                    name = PacketBuilder.readString(b);
                    ttl = b.getInt();
                } catch (Throwable th) {
                    code = 10000;
                }

                // This read has its own try so that the missing byte never changes code. It is
                // attempted even after the block above failed.
                try {
                    status = buffer.get();
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + status);
                } catch (Throwable e) {
                    Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
                }

                break;
            case 1012:
                try {
                    reason = PacketBuilder.readString(b);
                } catch (Throwable th) {
                    code = 10000;
                }
                // This runs even when reading the reason failed, in which case reason is still
                // null.
                ReasonHandler.handle(JCoreManager.getAppContext(null), reason);
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + code +
                StringKeys.decode("") + sessionId +
                StringKeys.decode("") + version +
                StringKeys.decode("") + name +
                StringKeys.decode("") + ttl +
                StringKeys.decode("") + status +
                StringKeys.decode("") + reason;
    }
}
