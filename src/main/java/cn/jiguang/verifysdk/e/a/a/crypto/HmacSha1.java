/*
 * Computes SHA-1 digests, an HMAC built on them, and an uppercase hex form. hmacSha1 derives the
 * inner and outer padded keys and calls digest twice on one instance. digest runs update, which
 * resets hashState from initialHash and pads the input with pad. update then loads each 64-byte
 * block into schedule with readInt and folds it in with compress, and digest finally dumps the
 * five state words with writeInt. Because update resets the state, one instance can hash several
 * messages in a row, but concurrent calls on one instance would write to the same arrays.
 */
package cn.jiguang.verifysdk.e.a.a.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import static app.ads.util.StringKeys.decodeString;

public class HmacSha1 {

    /**
     * Valid for shifts 1 to 31; compress only uses 1, 5 and 30.
     */
    private int rotateLeft(int value, int shift) {
        return (value >>> (32 - shift)) | (value << shift);
    }

    /**
     * Selects bits: each result bit comes from y where x is 1 and from z where x is 0. It is used
     * in steps 0 to 19.
     */
    private int choose(int x, int y, int z) {
        return z & ~x | y & x;
    }

    private int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * Each result bit is the majority of the three input bits; used in steps 40 to 59.
     */
    private int majority(int x, int y, int z) {
        return x & y | x & z | y & z;
    }


    /**
     * Standard SHA-1 starting state, copied into hashState at the start of every update so that
     * earlier hashes leave no trace.
     */
    public final int[] initialHash = {
            0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0
    };

    /**
     * Raw hashed data goes here
     */
    public int[] hashState;

    /**
     * Holds the word schedule needed internally.
     */
    public int[] schedule;

    /**
     * Default constructor for normal use
     */
    public HmacSha1() {
        hashState = new int[5];
        schedule = new int[80];
    }

    /**
     * Computes the SHA-1 digest of the given data
     */
    public byte[] digest(byte[] text) {
        update(text);
        byte[] digest = new byte[20];
        // Five 32-bit words written big-endian give the 20-byte digest.
        for (int i = 0; i < hashState.length; i++) //dump out digest
            writeInt(hashState[i], digest, i * 4);
        return digest;
    }

    /**
     * Powerhouse of the entire algorithm. Compresses the message schedule.
     */
    private void compress() {
        // Expands the 16 loaded words to 80; each new word is the XOR of four earlier words,
        // rotated left by one.
        for (int i = 16; i <= 79; i++) //word schedule
            schedule[i] = rotateLeft(schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^ schedule[i - 16], 1);
        int[] words = new int[5];
        for (int i = 0; i < 5; i++)
            words[i] = hashState[i];
        for (int i = 0; i <= 19; i++) { //mangle words!!
            // Sums wrap modulo 2^32 through int overflow, as the algorithm requires; 1518500249 is
            // 0x5A827999 and 1859775393 below is 0x6ED9EBA1.
            int e = rotateLeft(words[0], 5) + choose(words[1], words[2], words[3]) + words[4] + (int) schedule[i] + 1518500249;
            words[4] = words[3];
            words[3] = words[2];
            words[2] = rotateLeft(words[1], 30);
            words[1] = words[0];
            words[0] = e;
        }
        for (int i = 20; i <= 39; i++) {
            int e = rotateLeft(words[0], 5) + parity(words[1], words[2], words[3]) + words[4] + (int) schedule[i] + 1859775393;
            words[4] = words[3];
            words[3] = words[2];
            words[2] = rotateLeft(words[1], 30);
            words[1] = words[0];
            words[0] = e;
        }
        for (int i = 40; i <= 59; i++) {
            // Negative literals here and below are the signed int form of constants above 2^31:
            // -1894007588 is 0x8F1BBCDC and -899497514 is 0xCA62C1D6.
            int e = rotateLeft(words[0], 5) + majority(words[1], words[2], words[3]) + words[4] + (int) schedule[i] - 1894007588;
            words[4] = words[3];
            words[3] = words[2];
            words[2] = rotateLeft(words[1], 30);
            words[1] = words[0];
            words[0] = e;
        }
        for (int i = 60; i <= 79; i++) {
            int e = rotateLeft(words[0], 5) + parity(words[1], words[2], words[3]) + words[4] + (int) schedule[i] - 899497514;
            words[4] = words[3];
            words[3] = words[2];
            words[2] = rotateLeft(words[1], 30);
            words[1] = words[0];
            words[0] = e;
        }
        for (int i = 0; i < 5; i++)
            hashState[i] += words[i];
        for (int i = 0; i < schedule.length; i++)
            schedule[i] = 0; //zero schedule
    }

    /**
     * Resets the hash and processes the padded data block by block
     */
    private int update(byte[] text) {
        System.arraycopy(initialHash, 0, hashState, 0, initialHash.length);
        byte[] padBuffer = pad(text);
        // pad always returns a multiple of 64 bytes, so this loop covers every block with no
        // remainder.
        for (int i = 0; i < (padBuffer.length / 64); i++) { //512-bit chunks
            for (int i2 = 0; i2 < 16; i2++) {
                // make 16 32-bit words
                schedule[i2] = readInt(padBuffer, 64 * i + i2 * 4);
            }
            compress();
        }
        return 20;
    }

    /**
     * Used to generate the HMAC
     *
     * @param text The data to be MAC'd
     * @param k    The key for the MAC
     * @return The encoded HMAC.
     */
    public static byte[] hmacSha1(final String text, final String k) {
        // A null or empty key is logged and gives null, so callers must check the result.
        if(TextUtils.isEmpty(k)){
            Log.d(decodeString(""), decodeString(""));
            return  null;
        }

        final int blocksize = 64;  //512 bits
        byte[] k_ipad = new byte[blocksize];
        byte[] k_opad = new byte[blocksize];
        byte[] key = new byte[64];
        final int length = k.length();
        final HmacSha1 hmac = new HmacSha1();

        final int keyLen = k.length();
        final byte[] pByteKey = HexUtils.toBytes(k);
        // The limit of 64 is tested against the character count of k, while the copy uses the
        // bytes from HexUtils.toBytes. A hashed key fills slots 0 to 19, and the rest of the new
        // array stays zero.
        if (keyLen > 64) { //if our key is longer than the block size
            final byte[] hashedKey = hmac.digest(pByteKey);
            for (int i = 0; i < hashedKey.length; i++)
                key[i] = hashedKey[i];
        } else {
            for (int i = 0; i < pByteKey.length; i++)
                key[i] = pByteKey[i];
        }
        // Starts at the character count of k and never touches slots at or beyond 64.
        for (int i = length; i < 64; i++) {
            key[i] = 0;
        }
        // XOR with 0x36 and 0x5c gives the inner and outer padded keys of the HMAC construction.
        for (int i = 0; i < blocksize; i++) {
            k_ipad[i] = (byte) (key[i] ^ 0x36);
            k_opad[i] = (byte) (key[i] ^ 0x5c);
        }
        // Inner hash over ipad followed by the message bytes; outer hash over opad followed by the
        // 20-byte inner digest. The result is 20 bytes.
        byte[] first = hmac.digest(concat(k_ipad, HexUtils.toBytes(text)));
        byte[] second = hmac.digest(concat(k_opad, first));
        return second;
    }

    /**
     * Concat method which is lacking in Java.
     */
    public static byte[] concat(final byte[] a, final byte[] b) {
        // Puts a's bytes first and then b's; neither input may be null.
        final byte[] rv = new byte[a.length + b.length];
        for (int a_i = 0; a_i < a.length; ++a_i) {
            rv[a_i] = a[a_i];
        }
        for (int b_i = 0; b_i < b.length; ++b_i) {
            rv[a.length + b_i] = b[b_i];
        }
        return rv;
    }

    /**
     * Pads a given byte array to a multiple of 64 bytes, ending with the bit length
     */
    private byte[] pad(byte[] text) {
        int orig_length = text.length;
        int mod512 = orig_length % 64; //64 bytes in 512 bits
        int zeroCount;
        int totalLength;
        byte padByte = (byte) 0x80;
        // Example: 3 bytes give mod512 = 3, so 0x80 goes at index 3, 52 zeros at 4 to 55 and the
        // length at 56 to 63, 64 bytes in all.
        if (mod512 < 56) { //if smaller than 56 bytes
            zeroCount = 55 - mod512;
            totalLength = orig_length - mod512 + 64;
        } else if (mod512 == 56) { //if exactly 56 bytes
            totalLength = orig_length + 8 + 64;
            zeroCount = 63;
        } else { // if greater than 56 bytes
            zeroCount = 63 - mod512 + 56;
            totalLength = orig_length + 64 - mod512 + 64;
        }
        byte[] ret = new byte[totalLength];
        System.arraycopy(text, 0, ret, 0, orig_length);
        int traverse = orig_length + 1;
        ret[orig_length] = padByte; //place the 1 bit after the original message
        for (int i = 0; i < zeroCount; i++, traverse++) { //place zeros after that until last 64 bits
            ret[traverse] = 0;
        }
        // Widened to long before the multiplication by 8, so the bit count of a large input does
        // not overflow int.
        long hugeLength = orig_length;
        hugeLength *= 8; //bits not bytes!
        byte[] lengthBytes = new byte[8]; //long is 8 bytes
        lengthBytes[0] = ((byte) (hugeLength >> 56));
        lengthBytes[1] = ((byte) (0x00FF & (hugeLength >> 48)));
        lengthBytes[2] = ((byte) (0x00FF & (hugeLength >> 40)));
        lengthBytes[3] = ((byte) (0x00FF & (hugeLength >> 32)));
        lengthBytes[4] = ((byte) (0x00FF & (hugeLength >> 24)));
        lengthBytes[5] = ((byte) (0x00FF & (hugeLength >> 16)));
        lengthBytes[6] = ((byte) (0x00FF & (hugeLength >> 8)));
        lengthBytes[7] = ((byte) (0x00FF & (hugeLength)));
        for (int i = 0; i < 8; i++) {
            ret[traverse + i] = lengthBytes[i];
        }
        return ret;
    }

    /**
     * Safe integer reader.
     */
    private int readInt(byte[] pad, int offset) {
        // Reads big-endian; masking each byte with 0xFF stops sign extension from filling the
        // upper bits.
        return ((pad[offset] & 0xFF) << 24) | ((pad[offset + 1] & 0xFF) << 16) | ((pad[offset + 2] & 0xFF) << 8) | (pad[offset + 3] & 0xFF);
    }

    /**
     * Big endian int writer.
     */
    private void writeInt(int i, byte[] Dest, int offset) {
        Dest[offset] = (byte) (i >>> 24);
        Dest[offset + 1] = (byte) (i >>> 16);
        Dest[offset + 2] = (byte) (i >>> 8);
        Dest[offset + 3] = (byte) (i);
    }

    public static String toHex(final byte[] buf) {
        StringBuilder buffer = new StringBuilder("");
        // Null or empty input gives null, not an empty string.
        if(buf == null || buf.length <= 0){
            return null;
        }
        for(int i =0; i < buf.length; i++){
            String chaNum = Integer.toHexString(buf[i]&0xff).toUpperCase(Locale.CHINA);
            // Pads single digits, so byte 0x0A becomes "0A" rather than "A".
            if(chaNum.length() < 2){
                buffer.append(0);
            }
            buffer.append(chaNum);
        }
        return buffer.toString();
    }
}
