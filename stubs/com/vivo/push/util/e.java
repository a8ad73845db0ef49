/* Stand-in for the vivo push SDK's reporter (com.vivo.push.util.e), missing from the tree: a report to the push
 * service is a MapCommand of the report's code with its parameters, sent through PushCoreManager. */
package com.vivo.push.util;

import android.content.Context;

import com.vivo.push.PushCoreManager;
import com.vivo.push.command.MapCommand;

import java.util.HashMap;

public class e {
    public static void a(long code, HashMap<String, String> params) {
        MapCommand report = new MapCommand(code);
        report.setParams(params);
        PushCoreManager.getInstance().sendCommand(report);
    }

    public static void a(int code, HashMap<String, String> params) {
        a((long) code, params);
    }

    /** Reports a code about one message (its id), with the app's package. */
    public static void a(Context context, long msgId, long code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("messageID", String.valueOf(msgId));
        params.put("package", context.getPackageName());
        a(code, params);
    }
}
