package com.heytap.mcssdk.dispatcher;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.CommandMode;
import com.heytap.mcssdk.utils.Logger2;
import com.heytap.mcssdk.utils.ThreadUtils;
import com.heytap.mcssdk.utils.Utils;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;
import com.heytap.msp.push.mode.BaseMode;

import app2.app.ads.util.StringDecoder2;

public class CommandDispatcher implements MessageHandler {
    @Override
    public void handle(Context context, BaseMode baseMode, IDataMessageCallBackService dataMessageCallBackService) {
        if (baseMode == null) {
            return;
        }
        if (baseMode.getType() == 4105) {
            final CommandMode command = (CommandMode) baseMode;
            Logger2.debug(StringDecoder2.decode("") + command.toString());
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    dispatchCommandFrom(CommandDispatcher.this, command, PushService.getInstance());
                }
            });
        }
    }

    private void dispatchCommand(CommandMode commandMode, PushService pushService) {
        if (commandMode == null) {
            Logger2.e(StringDecoder2.decode(""));
            return;
        }
        if (pushService == null) {
            Logger2.e(StringDecoder2.decode(""));
            return;
        }
        ICallBackResultService callBackResultService = pushService.getPushCallback();
        if (callBackResultService == null) {
            Logger2.e(StringDecoder2.decode(""));
            return;
        }
        switch (commandMode.getCommand()) {
            case 12289:
                if (commandMode.getResponseCode() == 0) {
                    pushService.setRegisterID(commandMode.getContent());
                }
                callBackResultService.onRegister(commandMode.getResponseCode(), commandMode.getContent());
                break;
            case 12290:
                callBackResultService.onUnRegister(commandMode.getResponseCode());
                break;
            case 12298:
                callBackResultService.onSetPushTime(commandMode.getResponseCode(), commandMode.getContent());
                break;
            case 12287:
                ICallBackResultService callBackResultService1 = pushService.getPushCallback();
                if (callBackResultService1 != null) {
                    callBackResultService1.onError(commandMode.getResponseCode(), commandMode.getContent());
                }
                break;
            case 12306:
                callBackResultService.onGetPushStatus(commandMode.getResponseCode(), Utils.parseInt(commandMode.getContent()));
                break;
            case 12309:
                callBackResultService.onGetNotificationStatus(commandMode.getResponseCode(), Utils.parseInt(commandMode.getContent()));
                break;
            case 12316:
            case 12317:
                ISetAppNotificationCallBackService notificationCallBackService = pushService.getPushSetAppNotificationCallBack();
                if (notificationCallBackService != null) {
                    notificationCallBackService.onSetAppNotificationSwitch(commandMode.getResponseCode());
                }
                break;
            case 12318:
                int appNotificationSwitch = 0;
                try {
                    appNotificationSwitch = Integer.parseInt(commandMode.getContent());
                } catch (Exception ignored) {
                }
                IGetAppNotificationCallBackService appNotificationCallBackService = pushService.getPushGetAppNotificationCallBack();
                if (appNotificationCallBackService != null) {
                    appNotificationCallBackService.onGetAppNotificationSwitch(commandMode.getResponseCode(), appNotificationSwitch);
                }
                break;
            default:
                break;
        }
    }

    public static void dispatchCommandFrom(CommandDispatcher dispatcher, CommandMode commandMode, PushService pushService) {
        dispatcher.dispatchCommand(commandMode, pushService);
    }
}
