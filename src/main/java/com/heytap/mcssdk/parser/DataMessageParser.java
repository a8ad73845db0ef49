package com.heytap.mcssdk.parser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.mcssdk.statistics.StatisticsReporter;
import com.heytap.mcssdk.utils.Logger2;
import com.heytap.mcssdk.utils.ParamDecoder;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app2.app.ads.util.StringDecoder2;

public class DataMessageParser extends AbstractParser {
    @Override
    public BaseMode parse(Context context, int messageType, Intent intent) {
        if (4103 == messageType || 4098 == messageType || 4108 == messageType) {
            BaseMode baseMode = parseIntent(intent, messageType);
            StatisticsReporter.report(context, StringDecoder2.decode(""), (DataMessage) baseMode);
            return baseMode;
        }
        return null;
    }

    @Override
    public BaseMode parseIntent(Intent intent, int messageType) {
        BaseMode dataModel;
        try {
            dataModel = new DataMessage();
            DataMessage dataMessage = (DataMessage) dataModel;
            dataMessage.setMessageID(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setTaskID(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setGlobalId(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setAppPackage(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setTitle(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setContent(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setDescription(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            String notifyID = ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode("")));
            dataMessage.setNotifyID(TextUtils.isEmpty(notifyID) ? 0 : Integer.parseInt(notifyID));
            dataMessage.setMiniProgramPkg(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setMessageType(messageType);
            dataMessage.setEventId(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setStatisticsExtra(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            String dataExtra = ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode("")));
            dataMessage.setDataExtra(dataExtra);
            String msgCommand = parseMsgCommand(dataExtra);
            dataMessage.setMsgCommand(!TextUtils.isEmpty(msgCommand) ? Integer.parseInt(msgCommand) : 0);
            dataMessage.setBalanceTime(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setStartDate(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setEndDate(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setTimeRanges(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setRule(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setForcedDelivery(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setDistinctContent(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            dataMessage.setAppId(ParamDecoder.decode(intent.getStringExtra(StringDecoder2.decode(""))));
            return dataModel;
        } catch (Exception e) {
            Logger2.debug(StringDecoder2.decode("") + e.getMessage());
            return null;
        }
    }

    public String parseMsgCommand(String dataExtra) {
        if (TextUtils.isEmpty(dataExtra)) {
            return "";
        }
        String string = "";
        try {
            string = new JSONObject(dataExtra).optString(StringDecoder2.decode(""));
        } catch (JSONException e) {
            Logger2.debug(e.getMessage());
        }
        return string;
    }
}
