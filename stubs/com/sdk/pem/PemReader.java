/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: decodes Base64 PEM text in groups of characters, skipping line breaks and header lines; the end of the input
   is signalled with PemFormatException. */
package com.sdk.pem;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public class PemReader {
    private boolean inHeader;

    public void copy(PushbackInputStream in, OutputStream out, int count) throws PemFormatException, IOException {
        StringBuilder group = new StringBuilder();
        while (group.length() < 4) {
            int c = in.read();
            if (c == -1) {
                if (group.length() == 0) {
                    throw new PemFormatException("end");
                }
                break;
            }
            if (c == '-') {
                inHeader = !inHeader;
                while (c != -1 && c != '\n') {
                    c = in.read();
                }
                inHeader = false;
                continue;
            }
            if (inHeader || c == '\r' || c == '\n' || c == ' ' || c == '\t') {
                continue;
            }
            group.append((char) c);
        }
        if (group.length() > 0) {
            while (group.length() < 4) {
                group.append('=');
            }
            out.write(Base64.decode(group.toString(), Base64.NO_WRAP));
        }
    }
}
