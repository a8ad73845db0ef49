package com.heytap.mcssdk.parser;

import android.content.Context;
import android.content.Intent;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.utils.Logger2;
import com.heytap.mcssdk.utils.ParamDecoder;
import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

import app2.app.ads.util.StringDecoder2;

public abstract class AbstractParser implements Parser {
    public abstract BaseMode parseIntent(Intent intent, int messageType);

    public static List<BaseMode> parseAll(Context context, Intent intent) {
        if (intent == null) {
            return null;
        }
        int messageType = 4096;
        try {
            messageType = Integer.parseInt(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
        } catch (Exception e2) {
            Logger2.e(StringDecoder2.decode("") + e2.getMessage());
        }
        Logger2.debug(StringDecoder2.decode("") + messageType);
        List<BaseMode> modes = new ArrayList<>();
        PushService pushService = PushService.getInstance();
        for (Parser parser : pushService.getParsers()) {
            if (parser != null) {
                BaseMode mode = parser.parse(context, messageType, intent);
                if (mode != null) {
                    modes.add(mode);
                }
            }
        }
        return modes;
    }
}
