// Stand-in for the KS ad SDK's NetworkErrorCode (not in the tree): the error code and message its
// callers in com/kwad hand to their listeners.
package com.kwad.sdk.core.network;

public class NetworkErrorCode {
    public static final NetworkErrorCode DATA_EMPTY = new NetworkErrorCode(40003, "data empty");
    public static final NetworkErrorCode TIMEOUT_ERROR = new NetworkErrorCode(40004, "timeout");
    public static final NetworkErrorCode UNKNOWN_ERROR = new NetworkErrorCode(40001, "unknown error");
    public static final NetworkErrorCode PARSE_ERROR = new NetworkErrorCode(40002, "parse error");

    public final int errorCode;
    public final String msg;

    public NetworkErrorCode(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
