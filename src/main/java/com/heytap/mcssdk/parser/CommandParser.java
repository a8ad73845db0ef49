package com.heytap.mcssdk.parser;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.mode.CommandMode;
import com.heytap.mcssdk.utils.Logger2;
import com.heytap.mcssdk.utils.ParamDecoder;
import com.heytap.msp.push.mode.BaseMode;

import app2.app.ads.util.StringDecoder2;

public class CommandParser extends AbstractParser {
    @Override
    public BaseMode parse(Context context, int messageType, Intent intent) {
        if (4105 == messageType) {
            return parseIntent(intent, messageType);
        }
        return null;
    }

    @Override
    public BaseMode parseIntent(Intent intent, int messageType) {
        BaseMode dataModel;
        try {
            dataModel = new CommandMode();
            CommandMode command = (CommandMode) dataModel;
            command.setCommand(Integer.parseInt(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode("")))));
            command.setResponseCode(Integer.parseInt(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode("")))));
            command.setContent(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            command.setAppKey(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            command.setAppSecret(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            command.setAppPackage(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            Logger2.debug(StringDecoder2.decode("") + command.toString());
            return dataModel;
        } catch (Exception e) {
            Logger2.debug(StringDecoder2.decode("") + e.getMessage());
            return null;
        }
    }
}
