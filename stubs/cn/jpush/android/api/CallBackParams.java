/* Stand-in for JPush's tag/alias/property request record (cn.jpush.android.api.CallBackParams), missing from the
 * tree: what a set-tags/alias/properties call asked for, kept (and passed in a Bundle) until its answer comes. */
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class CallBackParams implements Serializable {
    public int action;
    public String alias;
    public Map<String, Object> pros;
    public int protoType;
    public int sequence;
    public TagAliasCallback tagAliasCallBack;
    public Set<String> tags;
    public long time = System.currentTimeMillis();

    /** Whether this request has waited longer than timeout milliseconds for its answer. */
    public boolean isTimeOut(long timeout) {
        return System.currentTimeMillis() - time > timeout;
    }
}
