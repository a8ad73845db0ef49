/* Stand-in for the JPush SDK's entry point (cn.jpush.android.api.JPushInterface), missing from the tree:
 * init registers JPush's action with JCore (so JCore's dispatcher hands it JPush's packets) and starts JCore's
 * connection (its connection manager's start action, whose name is hidden); it keeps the app's message receiver;
 * the error codes the tree compares with are distinct constants. */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import app.ads.util.StringKeys;
import cn.jiguang.dispatch2.ConnectionManager;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_TAG = "JPUSH";
    public static final int DEFAULT_NOTIFICATION_NUM = 5;
    private static volatile JPushMessageReceiver messageReceiver;

    public static class ErrorCode {
        public static final int ERROR_CODE_ALIAS_LIMIT = 6001;
        public static final int ERROR_CODE_ALIAS_OPERATORING = 6002;
        public static final int ERROR_CODE_APPKEY_NOT_AUTH_TO_SET_PROPERTY = 6003;
        public static final int ERROR_CODE_BLACKLIST = 6004;
        public static final int ERROR_CODE_GET_FAILED = 6005;
        public static final int ERROR_CODE_INTERNEL_SERVER_ERROR = 6006;
        public static final int ERROR_CODE_INVALIDREQ = 6007;
        public static final int ERROR_CODE_INVALIDUSER = 6008;
        public static final int ERROR_CODE_INVALID_MOBILENUMBER = 6009;
        public static final int ERROR_CODE_PROPERTIES_OPERATORING = 6010;
        public static final int ERROR_CODE_PROPERTY_ERROR = 6011;
        public static final int ERROR_CODE_SERVER_UNAVAILABLE = 6012;
        public static final int ERROR_CODE_TAG_OPERATORING = 6013;
        public static final int ERROR_CODE_TOO_BUSY = 6014;
        public static final int ERROR_CODE_TOO_MANY_TAGS = 6015;
        public static final int INCORRECT_TIME = 6016;
        public static final int INVALID_ALIAS = 6017;
        public static final int INVALID_TAGS = 6018;
        public static final int INVOKE_TOO_SOON = 6019;
        public static final int NULL_TAGANDALIAS = 6020;
        public static final int PUSH_STOPED = 6021;
        public static final int TIMEOUT = 6022;
        public static final int TOO_LONG_ALIAS = 6023;
        public static final int TOO_LONG_TAGALIAS = 6024;
        public static final int TOO_LONG_TAGS = 6025;
        public static final int TOO_MANY_TAGS = 6026;
        public static final int UNKNOWN_ERROR = 6027;
    }

    public static void init(Context context) {
        JConstants.getAppContext(context);
        cn.jpush.android.local.JPushConstants.getAppContext(context);
        ActionManager.addAction(ACTION_TAG, cn.jpush.android.action.PushActionHandler.class.getName());
        ConnectionManager.getInstance().postAction(context, StringKeys.decode(""), null);
    }

    public static void setMessageReceiver(JPushMessageReceiver receiver) {
        messageReceiver = receiver;
    }

    public static JPushMessageReceiver getMessageReceiver() {
        return messageReceiver;
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm != null) {
            nm.cancel(notificationId);
        }
    }
}
