package cn.jpush.android.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.message.PushPayload;
import cn.jpush.android.message.MessageDispatcher;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.cache2.MessageCache;
import cn.jpush.android.cache3.OverlayConfigs;
import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.ad.AdUtils;
import cn.jpush.android.ad.FileUtils;
import cn.jpush.android.notification.NotificationHelper;

import guard.text.codec.runtime.StringDecoder;

public class PushActionManager
{
    public static volatile PushActionManager instance;
    public ActionHandler handler;
    public String sessionId;
    public PushPayload currentMessage;

    public static PushActionManager getInstance()
    {
        if (instance == null) {
            synchronized (PushActionManager.class)
            {
                if (instance == null) {
                    instance = new PushActionManager();
                }
            }
        }
        return instance;
    }

    private Handler getHandler() {
        synchronized (this) {
            if (this.handler == null) {
                try { this.handler = new ActionHandler(Looper.getMainLooper());
                } catch (Throwable e) { Logger.w(StringDecoder.decode(""), 
                        StringDecoder.decode("") + e.getMessage());

                    // retry once after a failed creation
                    try { this.handler = new ActionHandler(Looper.getMainLooper());
                    } catch (Throwable localThrowable1) {}
                } }
            return this.handler;
        }
    }

    public void cancelMessage(int what) {
        Handler handler = getHandler();
        if (handler.hasMessages(what)) {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode("") + what);
            handler.removeMessages(what);
        }
    }

    public void triggerMessage(Context context) {
        if (MessageCache.getInstance().size() <= 0)
        {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode(""));
            return;
        }

        Logger.d(StringDecoder.decode(""), 
                StringDecoder.decode("") + this.sessionId);

        this.currentMessage = MessageCache.getInstance().takeNext(this.sessionId);
        if (this.currentMessage != null) {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode(""));

            JCoreHelper.majorExecutor(context, 
                    StringDecoder.decode(""), new PushDispatcher.ShowMessageTask(context, 
                    this.currentMessage));
        }
        else {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode(""));
        }
    }

    public void runAction(Context context, Bundle payload, String name) {
        if (context != null) {
            Bundle args = payload != null ? payload : new Bundle();
            JCoreHelper.runActionWithService(context, 
                    StringDecoder.decode(""), name, args);
        }
    }

    public void executeAction(Context context, PushPayload payload) {
        if ((context != null) && (payload != null)) {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode(""));

            MessageDispatcher.processMessage(context, payload);
        }
    }

    public void scheduleMessage(Context context, PushPayload payload, int action) {
        sendDelayedMessage(context, payload, action);
    }

    public void dispatchMessage(Context context, PushPayload payload, String reportTag) {
        Logger.d(StringDecoder.decode(""), 
                StringDecoder.decode("") + this.sessionId);

        if (payload == null) {
            Logger.d(StringDecoder.decode(""), 
                    StringDecoder.decode(""));

            ReportHelper.report(context, reportTag, 2004L, 4);
        }
        else
        {
            if (40 != payload.msgType)
            {
                ReportHelper.report(context, payload.msgId, 2005L, 4);
            }

            MessageCache.getInstance().add(payload);
            getInstance().dispatchToReceiver(context, payload, StringDecoder.decode(""));
        }
    }

    public void handleEvent(Context context, String event) {
        PushDispatcher.getInstance().dispatchIds(context, event);
    }

    public void discardMessage(Context context, boolean discard) {
        if (discard) {
            FileUtils.clearDirectory(context, this.currentMessage.msgId);
            MessageCache.getInstance().blockType(this.currentMessage);
        }
        MessageCache.getInstance().removeById(this.currentMessage.msgId);
    }

    public void sendDelayedMessage(Context context, PushPayload msg, int what) {
        try {
            if ((what == 1003) || (what == 1002)) {
                cancelMessage(1002);
            }

            long delay = 0L;

            // the delay is only computed for 1002; 1005 uses a fixed delay
            if ((msg != null) && (1 == msg.protocolType)) {
                long ms = msg == null ? 0L : msg.timeoutMs;

                if (what == 1002) {
                    delay = OverlayConfigs.computeWaitTime(context, ms, true);
                }

            }
            else if ((msg != null) && (4 == msg.protocolType))
            {
                long waitMs = msg == null ? 0L : (PushDispatcher.getInstance().hasPending()) && (msg != null) ? OverlayConfigs.getRemainingInterval(context, msg.pushMode) : 0L;

                if (what == 1002) {
                    delay = OverlayConfigs.computeWaitTime(context, waitMs, false);
                }
            }
            else {
                long ms = msg == null ? 0L : PushDispatcher.getInstance().hasPending() ? OverlayConfigs.getRemainingInterval(context, msg.pushMode) : msg.sendTime;

                if (what == 1002) {
                    delay = OverlayConfigs.computeWaitTime(context, ms, false);
                }
            }
            if (what == 1005) {
                delay = 1000L;
            }

            Bundle b = new Bundle();
            b.putString(StringDecoder.decode(""), msg != null ? msg.toJsonString() : "");

            Message delayMessage = new Message();
            delayMessage.what = what;
            delayMessage.arg1 = ((int)delay);
            delayMessage.setData(b);
            getHandler().sendMessageDelayed(delayMessage, delay);
            Logger.dd(StringDecoder.decode(""), 
                    StringDecoder.decode("") + delay + StringDecoder.decode("") + what);
        } catch (Throwable throwable) {
            Logger.w(StringDecoder.decode(""), 
                    StringDecoder.decode("") + throwable.getMessage());
        }
    }

    public void dispatchToReceiver(Context context, PushPayload payload, String action) {
        NotificationHelper.sendMessageAction(context, action, payload, (Intent) null);
    }

    public void updateSessionId(Context context, String newValue) {
        Logger.d(StringDecoder.decode(""), 
                StringDecoder.decode("") + this.sessionId + StringDecoder.decode("") + newValue);

        this.sessionId = newValue;
        MessageCache.getInstance().clearBlockedTypes();
    }

    public static class ActionHandler extends Handler
    {
        public ActionHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Logger.d(StringDecoder.decode(""), 
                        StringDecoder.decode("") + msg.what);

                PushPayload pushPayload = null;
                Bundle data = msg.getData();
                if ((data != null) && (!TextUtils.isEmpty(data.getString(StringDecoder.decode(""))))) {
                    pushPayload = PushPayload.fromJson(data.getString(StringDecoder.decode("")));
                }
                Context context = JPushConstants.mApplicationContext;
                switch (msg.what) {
                case 1002:
                    PushDispatcher.getInstance().deliver(context, pushPayload);
                    break;
                case 1003:
                    PushDispatcher.getInstance().dismiss(context);
                    break;
                case 1001:
                    PushDispatcher.getInstance().dispatchMessage(context, pushPayload);
                    break;
                case 1004:
                    PushDispatcher.getInstance().dismissIfCurrent(context, pushPayload);
                    break;
                case 1005:
                    PushDispatcher.getInstance().stopCurrent(context, pushPayload);
                    break;
                case 1006:
                    if (AdUtils.isAppInBackground(context)) {
                        if (PushDispatcher.getInstance().isSessionActive()) {
                            Logger.d(StringDecoder.decode(""), 
                                    StringDecoder.decode(""));
                        }
                        else {
                            Logger.d(StringDecoder.decode(""), 
                                    StringDecoder.decode(""));

                            PushActionManager.getInstance().runAction(context, null, StringDecoder.decode(""));
                        }
                    }
                    else {
                        Logger.d(StringDecoder.decode(""), 
                                StringDecoder.decode(""));
                    }
                    break;
                case 1007:
                    PushDispatcher.getInstance().handleClick(context, pushPayload);
                    break;
                }

            } catch (Throwable throwable) {
                Logger.w(StringDecoder.decode(""), 
                        StringDecoder.decode("") + throwable.getMessage());
            }
        }
    }
}
