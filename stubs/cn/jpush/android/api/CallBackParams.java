/* Stand-in for JPush's tag/alias/property request record (cn.jpush.android.api.CallBackParams), missing from the
 * tree: what a set-tags/alias/properties call asked for, kept (and passed in a Bundle) until its answer comes. */
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class CallBackParams implements Serializable {
    public static final long TIMEOUT_MS = 20000L;

    public int action;
    public String alias;
    public Map<String, Object> pros;
    public int protoType;
    public int sequence;
    public TagAliasCallback tagAliasCallBack;
    public Set<String> tags;
    public long time = System.currentTimeMillis();

    /** Whether a request made at time has waited longer than an answer takes. */
    public static boolean isTimeOut(long time) {
        return System.currentTimeMillis() - time > TIMEOUT_MS;
    }
}
