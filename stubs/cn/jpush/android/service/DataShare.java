/* Stand-in for JCore's data-share registry (cn.jpush.android.service.DataShare), missing from the tree: the
 * data-share interface bound for a process (init) and handed out by process name; whether a bind is under way. */
package cn.jpush.android.service;

import java.util.HashMap;
import java.util.Map;

import cn.jiguang.android.IDataShare;

public class DataShare {
    private static final Map<String, IDataShare> SHARES = new HashMap<>();
    private static volatile boolean binding;

    public static synchronized IDataShare getInstance(String processName) {
        return SHARES.get(processName);
    }

    public static synchronized void init(IDataShare share, String processName) {
        binding = false;
        if (share != null && processName != null) {
            SHARES.put(processName, share);
        }
    }

    public static boolean isBinding() {
        return binding;
    }

    public static void setBinding() {
        binding = true;
    }
}
