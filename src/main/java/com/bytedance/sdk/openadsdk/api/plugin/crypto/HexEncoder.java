/*
 * Converts byte arrays into lowercase hexadecimal text, two characters per byte, either for a
 * whole array or for a slice given by offset and length; the whole-array form delegates to the
 * slice form.
 */
package com.bytedance.sdk.openadsdk.api.plugin.crypto;

public class HexEncoder {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
        '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(final byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        return toHexRange(bytes, 0, bytes.length);
    }

    public static String toHexRange(final byte[] bytes, int offset, int length) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        // Rejects a negative offset or a slice running past the array end; a negative length
        // passes this check and fails at the array allocation below.
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        final char[] chars = new char[length * 2];
        int i = 0;
        int k = 0;
        while (i < length) {
            // Masking with 0xff turns a signed byte into 0..255, so 0xAB (-85) becomes 171, giving
            // high nibble 10 -> 'a' and low nibble 11 -> 'b'.
            final int bite = bytes[i + offset] & 0xff;
            chars[k++] = HEX_DIGITS[bite >> 4];
            chars[k++] = HEX_DIGITS[bite & 0xf];
            i++;
        }
        return new String(chars, 0, chars.length);
    }
}
