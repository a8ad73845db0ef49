/*
 * Converts bytes to and from a 64-symbol text form. encode packs each 3 bytes into four 6-bit
 * indices into alphabet. decode runs decodeTo, which maps characters back through decodeChar and
 * writes the recovered bytes to an OutputStream. decodeChar uses a fixed letter, digit, '+' and
 * '/' mapping independent of alphabet, so round trips rely on the two agreeing. Encoded output is
 * split by a space every 15 groups, which decodeTo skips.
 */
package com.cmic.sso.sdk.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.util.StringKeys;

public class Base64Util {
    public static final char[] alphabet = StringKeys.decode(
            "").
            toCharArray();



    /**
     * Maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+' to 62 and '/' to 63. '=' counts as 0 so
     * padded groups still decode, and any other character throws RuntimeException.
     */
    public static int decodeChar(char ch) {

        if (ch >= 'A' && ch <= 'Z')

            return ch - 'A';



        if (ch >= 'a' && ch <= 'z')

            return ch - 'a' + 26;



        if (ch >= '0' && ch <= '9')

            return ch - '0' + 26 + 26;



        switch (ch) {

            case '+':
                return 62;

            case '/':
                return 63;

            case '=':
                return 0;

            default:

                throw new RuntimeException(

                        StringKeys.decode("") + ch);

        }

    }



    public static String encode(byte[] buf) {

        int size = buf.length;

        int i = 0;

        // The initial capacity is only an estimate; StringBuffer grows as needed.
        StringBuffer ss = new StringBuffer(buf.length * 3 / 2);

        int j = 0;

        while (i <= size - 3) {

            int i0 = buf[i++] & 0xff;

            int i1 = buf[i++] & 0xff;

            int i2 = buf[i++] & 0xff;

            // Example: bytes 0x4D 0x61 0x6E give i3 = 0x4D616E, which splits into the 6-bit
            // indices 19, 22, 5 and 46.
            int i3 = (i0 << 16) | (i1 << 8) | i2;

            int i4 = (i3 >> 18) & 0x3f;

            int i5 = (i3 >> 12) & 0x3f;

            int i6 = (i3 >> 6) & 0x3f;

            int i7 = i3 & 0x3f;

            ss.append(alphabet[i4]);

            ss.append(alphabet[i5]);

            ss.append(alphabet[i6]);

            ss.append(alphabet[i7]);


            j++;

            // a space after every 15 groups
            if (j > 14) {

                j = 0;

                ss.append(" ");

            }

        }

        // Leftover bytes: two give three indices from 16 bits and one gives two indices, each
        // followed by a StringKeys-decoded suffix. A length that is a multiple of three adds
        // nothing here.
        if (i + 2 == size) {

            int i0 = buf[i++] & 0xff;

            int i1 = buf[i++] & 0xff;

            int i3 = (i0 << 16) | (i1 << 8);

            int i4 = (i3 >> 18) & 0x3f;

            int i5 = (i3 >> 12) & 0x3f;

            int i6 = (i3 >> 6) & 0x3f;

            ss.append(alphabet[i4]);

            ss.append(alphabet[i5]);

            ss.append(alphabet[i6]);

            ss.append(StringKeys.decode(""));

        }

        else if (i + 1 == size) {

            int i0 = buf[i++] & 0xff;

            int i3 = (i0 << 16);

            int i4 = (i3 >> 18) & 0x3f;

            int i5 = (i3 >> 12) & 0x3f;

            ss.append(alphabet[i4]);

            ss.append(alphabet[i5]);

            ss.append(StringKeys.decode(""));

        }

        return ss.toString();

    }



    public static void decodeTo(String s, OutputStream out) throws IOException {

        int i = 0;

        int len = s.length();

         for (; ; ) {

            // Whitespace is skipped only at group boundaries, so a space inside a group reaches
            // decodeChar and throws. A truncated final group makes charAt throw
            // StringIndexOutOfBoundsException.
            while (i < len && s.charAt(i) <= ' ')

                i++;

            if (i == len)

                break;

            int tri = (decodeChar(s.charAt(i)) << 18)

                    + (decodeChar(s.charAt(i + 1)) << 12)

                    + (decodeChar(s.charAt(i + 2)) << 6)

                    + (decodeChar(s.charAt(i + 3)));



            out.write((tri >> 16) & 255);

            // Example: "TWE=" gives tri = 0x4D6100, so bytes 0x4D and 0x61 are written, then '='
            // in the fourth place stops decoding. Any text after a padded group is ignored.
            if (s.charAt(i + 2) == '=')

                break;

            out.write((tri >> 8) & 255);

            if (s.charAt(i + 3) == '=')

                break;

            out.write(tri & 255);



            i += 4;

        }

    }



    public static byte[] decode(String s) {

         ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {

            decodeTo(s, bos);

        } catch (IOException e) {

            // ByteArrayOutputStream.write declares no IOException, so this catch only satisfies
            // decodeTo's signature; the exception is not attached as the cause.
            throw new RuntimeException();

        }

        byte[] decodedBytes = bos.toByteArray();

        try {

            bos.close();

        } catch (IOException ex) {

            System.err.println(StringKeys.decode("") + ex.toString());

        }

        return decodedBytes;

    }
}
