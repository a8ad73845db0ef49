/* Stand-in for the OPPO push SDK's service singleton (com.heytap.mcssdk.PushService), missing from the tree:
 * holds the parsers a pushed intent goes through (the tree's CommandParser and DataMessageParser), the
 * handlers the parsed modes go to (the tree's DataMessageDispatcher and CommandDispatcher; the latter is found
 * by name, so that this file builds whether or not it is in the build list), the app's callbacks those handlers
 * answer, and the register id a register command hands back. */
package com.heytap.mcssdk;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.dispatcher.DataMessageDispatcher;
import com.heytap.mcssdk.dispatcher.MessageHandler;
import com.heytap.mcssdk.parser.AbstractParser;
import com.heytap.mcssdk.parser.CommandParser;
import com.heytap.mcssdk.parser.DataMessageParser;
import com.heytap.mcssdk.parser.Parser;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

public class PushService {
    private static final PushService INSTANCE = new PushService();
    private final List<Parser> parsers = new ArrayList<>();
    private final List<MessageHandler> handlers = new ArrayList<>();
    private volatile ICallBackResultService pushCallback;
    private volatile ISetAppNotificationCallBackService setAppNotificationCallBack;
    private volatile IGetAppNotificationCallBackService getAppNotificationCallBack;
    private volatile String registerID;

    private PushService() {
        parsers.add(new DataMessageParser());
        parsers.add(new CommandParser());
        handlers.add(new DataMessageDispatcher());
        handlers.add(new com.heytap.mcssdk.dispatcher.CommandDispatcher());
    }

    public static PushService getInstance() {
        return INSTANCE;
    }

    public List<Parser> getParsers() {
        return parsers;
    }

    /** Parses an intent the push service delivered and hands each mode to the handlers. */
    public void processMessage(Context context, Intent intent, IDataMessageCallBackService dataCallback) {
        List<BaseMode> modes = AbstractParser.parseAll(context, intent);
        if (modes == null) {
            return;
        }
        for (BaseMode mode : modes) {
            for (MessageHandler handler : handlers) {
                handler.handle(context, mode, dataCallback);
            }
        }
    }

    public ICallBackResultService getPushCallback() {
        return pushCallback;
    }

    public void setPushCallback(ICallBackResultService callback) {
        pushCallback = callback;
    }

    public ISetAppNotificationCallBackService getPushSetAppNotificationCallBack() {
        return setAppNotificationCallBack;
    }

    public void setPushSetAppNotificationCallBack(ISetAppNotificationCallBackService callback) {
        setAppNotificationCallBack = callback;
    }

    public IGetAppNotificationCallBackService getPushGetAppNotificationCallBack() {
        return getAppNotificationCallBack;
    }

    public void setPushGetAppNotificationCallBack(IGetAppNotificationCallBackService callback) {
        getAppNotificationCallBack = callback;
    }

    public String getRegisterID() {
        return registerID;
    }

    public void setRegisterID(String id) {
        registerID = id;
    }
}
