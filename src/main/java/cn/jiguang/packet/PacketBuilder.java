/*
 * Serializes outgoing packets with PacketWriter and encrypts them for sending. Most builders write
 * a zero 16-bit placeholder at offset 0, append the fields, then patch the final length in with
 * writeU16At. buildSessionPacket puts a prebuilt body behind a 24-byte header and calls
 * encryptPacket. encryptPacket leaves that header in clear, encrypts the rest with the key from
 * getSessionKey, and rewrites the length, flag bit and algorithm byte. getRandomId caches one
 * SecureRandom value per process, so sync packets and the fallback session key share the same
 * number.
 */
package cn.jiguang.packet;

import android.content.Context;

import cn.jiguang.buffer.PacketWriter;
import cn.jiguang.control2.AltCipher;
import cn.jiguang.control2.CipherUtils;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log2.Logger2;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class PacketBuilder {
    public static Integer randomId;

    public static int getRandomId() {
        if (randomId != null) {
            return randomId;
        }

        SecureRandom random = new SecureRandom();
        int id = random.nextInt();
        // Folds a negative draw into the positive range before caching it; -42 becomes 42.
        id = Math.abs(id);
        randomId = id;
        return randomId;
    }

    public static String getSessionKey(Context context) {
        // A positive stored value wins; zero or negative falls back to the cached random id.
        // Encryption here and decryption in PacketDecoder therefore derive the same key as long as
        // the stored value does not change between them.
        long alarmTime = AnalyticsHelper.getStoredLong(context);
        if (alarmTime > 0) {
            return CipherUtils.encodeLong(alarmTime);
        }
        return CipherUtils.encodeLong(getRandomId());
    }

    public static String readString(ByteBuffer buffer) {
        // Reads a signed 16-bit byte count, then that many bytes. A truncated buffer throws from
        // getShort or get, which the response parsers catch. Only a failed charset conversion
        // returns null.
        short size = buffer.getShort();
        byte[] bytes = new byte[size];
        buffer.get(bytes);
        try {
            return new String(bytes, StringKeys.decode(""));
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * SDK 注册包
     */
    public static byte[] buildRegister(int sid, byte dppType, long rid, String payload) {
        // Unlike the other builders, this one writes no length placeholder: sid takes the first
        // two bytes and nothing is patched afterwards.
        PacketWriter msg = new PacketWriter(20 * 1024);
        msg.writeU16(sid);
        msg.writeU8(dppType);
        msg.writeU64(rid);
        msg.writeString(payload);
        return msg.toByteArray();
    }

    /**
     * 确认包
     */
    public static byte[] buildAckPacket(long rid, int status, long requestId, short version, int code) {
        PacketWriter msg = new PacketWriter(20 * 1024);
        // Placeholder for the total length, overwritten by writeU16At once every field is written.
        msg.writeU16(0);
        msg.writeU8(6);
        msg.writeU8(2);
        msg.writeU64(rid);
        msg.writeU32((long) status);
        msg.writeU64(requestId);
        msg.writeU32((long) version);
        msg.writeU8(code);
        // Writes the real byte count over the placeholder; here it is 2+1+1+8+4+8+4+1 = 29 bytes.
        msg.writeU16At(msg.length(), 0);
        return msg.toByteArray();
    }

    /**
     * 通知上报包
     */
    public static byte[] buildReportPacket(long rid, long sid, String label, String xdid, String detail, long number, byte flag, int code, String arg, String version, String note, String extra, int option) {
        PacketWriter msg = new PacketWriter(20 * 1024);
        msg.writeU16(0);
        msg.writeU8(24);
        msg.writeU8(1);
        msg.writeU64(rid);
        msg.writeU32(0L);
        // Length, the two type bytes, rid, the zero int and sid add up to 2+1+1+8+4+8 = 24 bytes,
        // the same size encryptPacket keeps in clear.
        msg.writeU64(sid);
        msg.writeU8(97);
        msg.writeU8(0);
        msg.writeU16(0);
        msg.writeString(label);
        msg.writeString(detail);
        msg.writeString(xdid);
        msg.writeU8(0);
        msg.writeU32(number);
        msg.writeU8(flag);
        msg.writeU8(code);
        msg.writeString(arg);
        msg.writeString(version);
        msg.writeString(note);
        msg.writeString(extra);
        msg.writeU8(option);
        msg.writeU16At(msg.length(), 0);
        return msg.toByteArray();
    }

    /**
     * 建联同步包
     */
    public static byte[] buildSyncPacket(long appid, String global, String rid, String sdk, String sign, long csid, String xdid) {

        // This is the same cached value that getSessionKey falls back to when no positive value is
        // stored.
        int rand = getRandomId();
        PacketWriter msg = new PacketWriter(20 * 1024);
        msg.writeU16(0);
        msg.writeU8(24);
        msg.writeU8(0);
        msg.writeU64(appid);
        msg.writeU32((long) rand);
        msg.writeU64(0L);
        msg.writeString(global);
        msg.writeString(rid);
        msg.writeString(sdk);
        msg.writeU8(0);
        msg.writeString(sign);
        msg.writeU32(csid);
        msg.writeString(xdid);
        msg.writeU16At(msg.length(), 0);


        return msg.toByteArray();
    }

    /**
     * 构建所有ID列表
     */
    public static byte[] buildIdListPacket(long requestId, String string, long[] ids) {
        PacketWriter msg = new PacketWriter(20 * 1024);
        byte[] body;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringKeys.decode(""), string);
            JSONArray jsonArray = new JSONArray();
            // requestId is added as the first array element only when ids is non-null; a null ids
            // gives an empty array.
            if (ids != null) {
                jsonArray.put(requestId);
                for (long id : ids) {
                    jsonArray.put(id);
                }
            }
            jsonObject.put(StringKeys.decode(""), jsonArray);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + jsonArray.toString());

            // The JSON text is written as one string, with no length placeholder or header of its
            // own.
            msg.writeString(jsonObject.toString());
            body = msg.toByteArray();
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            body = null;
        }
        return body;
    }

    /**
     * 加密包
     */
    public static byte[] buildSessionPacket(Context context, int dppType, int flag, long rid, byte[] body, long alarmTime) {
        PacketWriter msg = new PacketWriter(20 * 1024);
        msg.writeU16(0);
        msg.writeU8(flag);
        msg.writeU8(dppType);
        msg.writeU64(rid);
        // Length, flag, type, rid, session id and this 64-bit value fill exactly the 24 bytes that
        // encryptPacket leaves unencrypted.
        msg.writeU32((long) JConstants.tcpSessionId);
        // A non-zero alarmTime passed in wins; zero falls back to the stored value, the same one
        // getSessionKey checks first.
        msg.writeU64(alarmTime == 0 ? AnalyticsHelper.getStoredLong(context) : alarmTime);
        msg.writeBytes(body);
        msg.writeU16At(msg.length(), 0);

        byte[] payload = msg.toByteArray();
        return encryptPacket(context, payload);
    }

    public static byte[] encryptPacket(Context context, byte[] input) {
        // Null or empty input is returned as is, without encryption.
        if (input == null || input.length == 0) {
            return input;
        }

        // 前 24 字节为包头，不加密
        int size = input.length - 24;
        byte[] header = new byte[24];
        byte[] body = new byte[size];
        System.arraycopy(input, 0, header, 0, 24);
        System.arraycopy(input, 24, body, 0, size);
        String key = getSessionKey(context);
        try {

            byte tcpAlgorithm = JConstants.tcpAlgorithm;
            byte[] cMsg;
            // Algorithm 2 selects AltCipher. Any other value uses CipherUtils.aesCrypt with the
            // key's first 16 characters as the third argument. A key shorter than 16 characters
            // throws, and the catch below turns that into null.
            if (tcpAlgorithm == 2) {
                AltCipher cipher = new AltCipher();
                cMsg = cipher.encrypt(body, key);
            } else {
                cMsg = CipherUtils.aesCrypt(body, key, key.substring(0, 16), true);
            }

            int l = 24 + cMsg.length;
            byte[] msg = new byte[l];
            System.arraycopy(header, 0, msg, 0, 24);
            System.arraycopy(cMsg, 0, msg, 24, cMsg.length);
            // Rewrites the big-endian length to cover the encrypted size: 24 + 48 = 72 gives bytes
            // 0x00 and 0x48. The high bit of byte 0 is then set, and PacketHeader masks it off
            // with 32767 when reading.
            msg[0] = (byte) (l >>> 8 & 255);
            msg[1] = (byte) (l & 255);
            msg[0] |= -128; // 修改flag
            // Offset 4 is the byte PacketHeader reads into algorithm, so the receiver can pick the
            // matching cipher.
            msg[4] = tcpAlgorithm; // 修改算法
            return msg;
        } catch (Exception e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
    }

    /**
     * Same as buildIdListPacket, except that no requestId is put first in the array.
     */
    public static byte[] buildJsonListPacket(String key, long[] ids) {
        PacketWriter msg = new PacketWriter(20 * 1024);

        byte[] body;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringKeys.decode(""), key);
            JSONArray jsonArray = new JSONArray();
            if (ids != null) {
                for (long id : ids) {
                    jsonArray.put(id);
                }
            }
            jsonObject.put(StringKeys.decode(""), jsonArray);
            msg.writeString(jsonObject.toString());
            body = msg.toByteArray();
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
            body = null;
        }
        return body;
    }


    /**
     * 构建简单PacketWriter
     */
    public static byte[] buildSimplePacket(short dppType, short version, String text) {
        // No length placeholder or header: just two single bytes followed by the string.
        PacketWriter msg = new PacketWriter(20 * 1024);
        msg.writeU8(dppType);
        msg.writeU8(version);
        msg.writeString(text);
        return msg.toByteArray();
    }
}
