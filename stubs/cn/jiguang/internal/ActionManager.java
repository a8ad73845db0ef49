/* Stand-in for the bundled JCore SDK's action registry (cn.jiguang.internal.ActionManager), missing from the tree:
 * product SDKs register their JDispatchAction by tag and class name; the dispatcher reads the map. */
package cn.jiguang.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import cn.jiguang.api.JDispatchAction;

public class ActionManager {
    private static final ActionManager INSTANCE = new ActionManager();
    private static final HashMap<String, String> actionClasses = new HashMap<>();
    private static final HashMap<String, JDispatchAction> actions = new HashMap<>();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /** A message intent for JPush's receiver, delivered in this process as its broadcast would be. */
    public void handleMessage(android.content.Context context, String messageId, android.content.Intent intent) {
        if (context != null && intent != null) {
            new cn.jpush.android.service.PushReceiver().onReceive(context, intent);
        }
    }

    public static synchronized void addAction(String tag, String className) {
        if (tag == null || className == null) {
            return;
        }
        actionClasses.put(tag, className);
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            if (o instanceof JDispatchAction) {
                actions.put(tag, (JDispatchAction) o);
            }
        } catch (Throwable ignored) {
        }
    }

    public static synchronized HashMap<String, String> getActionMap() {
        return new HashMap<>(actionClasses);
    }

    public static synchronized HashMap<String, JDispatchAction> getDispatchActionMap() {
        return actions;
    }

    public static boolean wrapSdkVersionInfo(JSONObject json) {
        return wrapSdkTypeVersionInfo(json);
    }

    public static boolean wrapSdkTypeVersionInfo(JSONObject json) {
        try {
            for (Map.Entry<String, JDispatchAction> e : getDispatchActionMap().entrySet()) {
                json.put(e.getKey(), e.getValue().getSdkVersion(e.getKey()));
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
