package app.ntp;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import app.ads.util.StringKeys;

/**
 * 网络时间协议(SNTP)请求
 * SNTP时间计算算法
 */
public class SntpClient {

    public long responseTime;

    /**
     * 检查SNTP响应消息
     */
    public static void checkResponse(byte leapIndicator, byte mode, int stratum, long transmitTime) throws InvalidPacketException {
        if (leapIndicator == 3) {
            throw new InvalidPacketException(StringKeys.decode(""));
        }

        if (mode != 4 && mode != 5) {
            throw new InvalidPacketException(StringKeys.decode("") + mode);
        }

        //Stratum Levels
        //Stratum Level 0 clock is defined as an unspecified reference clock and cannot be used
        // for stratum 1 computer responses.
        if (stratum == 0 || stratum > 15) {
            throw new InvalidPacketException(StringKeys.decode("") + stratum);
        }

        if (transmitTime == 0) {
            throw new InvalidPacketException(StringKeys.decode(""));
        }
    }

    //获取网络时间
    public long getResponseTime() {
        return responseTime;
    }

    /**
     * 请求网络时间，成功时返回true
     */
    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);

            byte[] buffer = new byte[Const48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NtpPort);

            buffer[0] = Leap0Version3CLientMode3;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();

            //客户端发送时间戳
            writeTimestamp(buffer, TransmitOffset32, requestTime);
            socket.send(request);

            //reuse same buffer for simplicity
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = requestTime + (SystemClock.elapsedRealtime() - requestTicks);

            byte leapIndicator = (byte) ((buffer[0] >> 6) & 0x3); //leap indicator
            byte mode = (byte) (buffer[0] & 0x7); //server mode
            int stratum = (buffer[Stratum1ServerClockSource] & 0xFF);

            long originateTime = readTimestampMillis(buffer, OriginateOffset24); //origin Timestamp, client send time
            long receiveTime = readTimestampMillis(buffer, ReceiveOffset32); //receive Timestamp, server receive time
            long transmitTime = readTimestampMillis(buffer, TransmitOffset32); //Transmit Timestamp, server reply time
            long clientTime = responseTime;

            checkResponse(leapIndicator, mode, stratum, transmitTime);

            long roundTripDelay = (responseTime - requestTime) - (transmitTime - receiveTime);
            long localClockOffset = ((receiveTime - originateTime) + (transmitTime - clientTime)) / 2;

            Log.d(StringKeys.decode(""), StringKeys.decode("") + address.toString() + StringKeys.decode("") + roundTripDelay);
            Log.d(StringKeys.decode(""), StringKeys.decode("") + roundTripDelay + StringKeys.decode("") + localClockOffset + StringKeys.decode(""));

            this.responseTime = clientTime + localClockOffset;

            return true;
        } catch (Exception e) {
            Log.e(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    //读取时间戳
    public final long readTimestamp(byte[] buffer, int offset) {
        int b1 = buffer[offset];
        int b2 = buffer[offset + 1];
        int b3 = buffer[offset + 2];
        int b4 = buffer[offset + 3];

        //最高位为1时为负数，转为无符号值
        b1 = ((b1 & 0x80) == 0x80) ? (b1 & 0x7f) + 128 : b1;
        b2 = ((b2 & 0x80) == 0x80) ? (b2 & 0x7f) + 128 : b2;
        b3 = ((b3 & 0x80) == 0x80) ? (b3 & 0x7f) + 128 : b3;
        b4 = ((b4 & 0x80) == 0x80) ? (b4 & 0x7f) + 128 : b4;

        long timestamp = ((long) b1 << 24) + ((long) b2 << 16) + ((long) b3 << 8) + b4;
        return timestamp;
    }

    //写入时间戳
    public final void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0) {
            Arrays.fill(buffer, offset, offset + 8, (byte) 0x0);
            return;
        }

        // consiseTime = n · 2^32 + f, r = (f / 2^32) · 1000
        long seconds = (time / 1000L);
        //1970年与1900年之间的秒数差值
        seconds += BaseYear1900VS1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds >> 0);

        //时间毫秒
        long millisec = (time - (seconds - BaseYear1900VS1970) * 1000L);
        //时间毫秒，占32位
        long timestamp32 = ((millisec << 32L) / 1000L);

        buffer[offset++] = (byte) (timestamp32 >> 24);
        buffer[offset++] = (byte) (timestamp32 >> 16);
        buffer[offset++] = (byte) (timestamp32 >> 8);
        buffer[offset++] = (byte) ((Math.random() * 255.0));

    }

    //从64位的NTP时间戳中读取毫秒时间
    public final long readTimestampMillis(byte[] buffer, int offset) {
        long second = readTimestamp(buffer, offset);        //秒
        long fraction = readTimestamp(buffer, offset + 4);  //秒的小数部分

        if (second == 0 && fraction == 0) {
            return 0;
        }

        return (second - BaseYear1900VS1970) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    /**
     * Initial first byte value– 0x1B or 00011011, you can consider the fist 0 as two bits
     * using to indicate leap second and as 3 bits used for indicate NTP
     * version. “11” in binary it’s three in decimal, so our NTP version
     * today is 3. This value gives you also 3 bits used to indicate mode
     * (client mode) value which is 011 in binary (11).
     */
    private final static byte Leap0Version3CLientMode3 = 0x1B;
    private final static byte Stratum1ServerClockSource = 0x1;

    private final static int Const48 = 48;
    private final static int NtpPort = 123;

    private final static int OriginateOffset24 = 24;
    private final static int ReceiveOffset32 = 32;
    private final static int TransmitOffset32 = 40;

    //1900年与1970年之间的秒数差值
    private final static long BaseYear1900VS1970 = 2208988800L;

    public static class InvalidPacketException extends Exception {
        public InvalidPacketException(String mesage) {
            super(mesage);
        }
    }
}
