package app.util3;

/**
 * 前后4位对换编解码算法
 */
public class NibbleCodec {

    public static String decode(byte[] buffer) {
        byte[] ret = swapNibbles(buffer);
        return new String(ret);
    }

    public static byte[] swapNibbles(byte[] buffer) {
        byte[] ret = new byte[buffer.length];
        for (int i = 0; i < buffer.length; i++) {
            ret[i] = (byte) (((buffer[i] & 0x0F) << 4) | ((buffer[i] >> 4) & 0x0F));
        }
        return ret;
    }
}
