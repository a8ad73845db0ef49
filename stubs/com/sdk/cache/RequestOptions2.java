/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: options of a request (a fixed address token). */
package com.sdk.cache;

public class RequestOptions2 {
    public String token;
}
