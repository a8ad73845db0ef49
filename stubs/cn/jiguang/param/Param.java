/* Stand-in for JCore's task record (cn.jiguang.param.Param), missing from the tree: what a task handed to JCore
 * carries (its message, address, whether its size is limited and whether its answer is handled) and the parser
 * its answer goes to; sdkInt is the platform level the requests report. */
package cn.jiguang.param;

import android.os.Build;

public class Param<T> {
    private final String message;
    private final String address;
    private final boolean limitSize;
    private final boolean handleMessage;
    private final T parser;

    public Param(String message, String address, boolean limitSize, boolean handleMessage, T parser) {
        this.message = message;
        this.address = address;
        this.limitSize = limitSize;
        this.handleMessage = handleMessage;
        this.parser = parser;
    }

    public static Object sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String getMessage() {
        return message;
    }

    public String getAddress() {
        return address;
    }

    public boolean isLimitSize() {
        return limitSize;
    }

    public boolean isHandleMessage() {
        return handleMessage;
    }

    public T getParser() {
        return parser;
    }
}
