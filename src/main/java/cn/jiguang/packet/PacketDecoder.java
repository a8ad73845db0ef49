/*
 * Turns a received byte array into a PacketHeader and a decrypted body buffer, then routes it.
 * decodePacket reads a 20-byte header and takes the declared length minus 20 as the payload size.
 * It decrypts the payload with the given session key, or with the key PacketBuilder derives when
 * none is given. handlePacket calls it without a key. It sends the result to ActionDispatcher when
 * the header timestamp agrees with the stored value, and to WakeupManager otherwise.
 */
package cn.jiguang.packet;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.control2.AltCipher;
import cn.jiguang.control2.CipherUtils;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.dispatch2.ActionDispatcher;
import cn.jiguang.log2.Logger2;
import cn.jiguang.wakeup.WakeupManager;

import java.nio.ByteBuffer;

import app.ads.util.StringKeys;

public class PacketDecoder {

    /**
     * 解包
     */
    public static Pair<PacketHeader, ByteBuffer> decodePacket(Context context, byte[] bytes, String sessionKey) {
        // Input shorter than the header is rejected. The header is parsed with the encrypted flag
        // off, so no extra int is read and the layout ends at exactly 20 bytes.
        if (bytes.length < 20) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        // 包头
        byte[] header = new byte[20];
        System.arraycopy(bytes, 0, header, 0, 20);
        PacketHeader msgHead = new PacketHeader(false, header);
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + msgHead.toString());
        // 除包头剩下的字节
        int payloadLength = msgHead.length - 20;
        if (payloadLength < 0) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + payloadLength);

        if (TextUtils.isEmpty(sessionKey)) {
            // Falls back to the same derivation encryptPacket uses, so both sides agree on the
            // key.
            sessionKey = PacketBuilder.getSessionKey(context);
        }
        byte[] content = new byte[payloadLength];
        System.arraycopy(bytes, 20, content, 0, payloadLength);
        ByteBuffer buffer;
        if (!TextUtils.isEmpty(sessionKey)) {

            try {
                // 解码
                byte[] decryptMsg;
                // The header's algorithm byte chooses the cipher, mirroring encryptPacket. A
                // decryption failure returns null, which handlePacket treats as unhandled.
                if (msgHead.algorithm == 2) {
                    AltCipher cipher = new AltCipher();
                    decryptMsg = cipher.decrypt(content, sessionKey);
                } else {
                    decryptMsg = CipherUtils.aesCrypt(content, sessionKey, sessionKey.substring(0, 16), false);
                }
                buffer = ByteBuffer.wrap(decryptMsg);
            } catch (Exception e) {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                return null;
            }
        } else {
            System.arraycopy(bytes, 20, content, 0, payloadLength);
            buffer = ByteBuffer.wrap(content);
        }
        return new Pair<>(msgHead, buffer);
    }

    /**
     * 处理响应
     */
    public static boolean handlePacket(Context context, byte[] bytes) {

        try {
            Pair<PacketHeader, ByteBuffer> packetResult = decodePacket(context, bytes, "");
            if (packetResult != null) {
                long alarmTime = AnalyticsHelper.getStoredLong(context);
                long responseId = packetResult.first.timestamp;
                // Dispatches when either value is zero or both match. A stored 5 with header 5
                // dispatches; a stored 5 with header 7 passes the raw bytes to WakeupManager.
                if (alarmTime == 0 || responseId == 0 || alarmTime == responseId) {
                    ActionDispatcher.getInstance().dispatchMessage(context, packetResult.first, packetResult.second);
                } else {
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    WakeupManager.getInstance().handleResponse(context, responseId, bytes);
                }
                // True for both routes; false only when decoding gave null or something threw.
                return true;
            }
        } catch (Throwable th) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + th.getMessage());
        }

        return false;
    }
}
