/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the end (or a fault) of PEM text. */
package com.sdk.pem;

public class PemFormatException extends Exception {
    public PemFormatException(String message) {
        super(message);
    }
}
