package com.heytap.mcssdk.dispatcher;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.mcssdk.utils.Logger2;
import com.heytap.mcssdk.utils.ThreadUtils;
import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app2.app.ads.util.StringDecoder2;

public class DataMessageDispatcher implements MessageHandler {
    public static final int COMMAND_INTERNAL = 1;

    @Override
    public void handle(final Context context, BaseMode baseMode, final IDataMessageCallBackService dataMessageCallBackService) {
        if (baseMode == null) {
            return;
        }
        if (baseMode.getType() == 4103) {
            final DataMessage dataMessage = (DataMessage) baseMode;
            if (dataMessageCallBackService == null) {
                return;
            }
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (dataMessage.getMsgCommand() == 1) {
                        cancelNotificationFrom(DataMessageDispatcher.this, context, dataMessage);
                    } else {
                        dataMessageCallBackService.processMessage(context, dataMessage);
                    }
                }
            });
        }
    }

    private void cancelNotification(Context context, DataMessage dataMessage) {
        if (context == null) {
            Logger2.debug(StringDecoder2.decode(""));
            return;
        }
        Logger2.debug(StringDecoder2.decode("") + dataMessage.getStatisticsExtra() + StringDecoder2.decode("") + dataMessage.getNotifyID() + StringDecoder2.decode("") + dataMessage.getTaskID());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(""));
        notificationManager.cancel(dataMessage.getNotifyID());
        reportStatistic(context, dataMessage);
    }

    public static void cancelNotificationFrom(DataMessageDispatcher dispatcher, Context context, DataMessage dataMessage) {
        dispatcher.cancelNotification(context, dataMessage);
    }

    private void reportStatistic(Context context, DataMessage dataMessage) {
        Map<String, List<DataMessage>> messageMap = new HashMap<>();
        List<DataMessage> messageList = new ArrayList<>();
        messageList.add(dataMessage);
        messageMap.put(dataMessage.getEventId(), messageList);
        StatisticUtils.statisticEvent(context, messageMap);
    }
}
