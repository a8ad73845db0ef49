/* Stand-in for the bundled JCore SDK's action interface (cn.jiguang.api.JDispatchAction), missing from the tree:
 * what a product SDK (JPush) registers with JCore to receive its packets and events; the defaults claim nothing. */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

import java.nio.ByteBuffer;

public abstract class JDispatchAction {
    public abstract String getSdkVersion(String tag);

    public boolean isSupportedCMD(String tag, int cmd) {
        return false;
    }

    public void dispatchMessage(Context context, String tag, int cmd, int type, long rid, long requestId, ByteBuffer body) {
    }

    public void dispatchTimeOutMessage(Context context, String tag, long requestId, int cmd) {
    }

    public void onActionRun(Context context, String tag, String action, Bundle bundle) {
    }

    public void onEvent(Context context, String tag, int event, int code, String message) {
    }

    public boolean checkAction(String tag, int actionId) {
        return true;
    }

    public Object beforLogin(Context context, String tag, int flag, String extra) {
        return null;
    }

    public Object getDataByCmd(Context context, int cmd) {
        return null;
    }

    public int getRegPriority(String tag) {
        return 0;
    }

    public int getLogPriority(String tag) {
        return 0;
    }

    public short getRegFlag(String tag) {
        return 0;
    }

    public short getLoginFlag(String tag) {
        return 0;
    }

    public short getUserCtrlProperty(String tag) {
        return 0;
    }

    public Bundle getPInfo(String tag) {
        return null;
    }
}
