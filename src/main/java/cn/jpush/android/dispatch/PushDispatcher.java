package cn.jpush.android.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.ad.f;
import cn.jpush.android.ad.g;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.cache3.d;
import cn.jpush.android.lifecycle.c_2;
import cn.jpush.android.inapp.b;

import java.util.ArrayList;
import java.util.List;

import app2.app.ads.util.StringDecoder2;

public class PushDispatcher implements b.a {

    public static volatile PushDispatcher instance;

    public d policy = new d();
    public b activeSession;
    public c_2 timer;
    public List<String> pendingIds = new ArrayList<String>();

    public static PushDispatcher getInstance() {
        if (null == instance) {
            synchronized (PushDispatcher.class) {
                if (null == instance) {
                    instance = new PushDispatcher();
                }
            }
        }
        return instance;
    }

    private void showIfForeground(Context context) {
        try {
            if (context == null) {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + context);
                return;
            }
            if (cn.jpush.android.ad.a.i(context) && !isSessionActive()) {
                cn.jpush.android.q.a.a().a(context, (Bundle) null, StringDecoder2.decode(""));
            }
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    private void finishCurrent(Context context) {
        try {
            cancelTimer();
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                releaseSession(context);
            } else {
                cn.jpush.android.q.a.a().b(context, activeSession.j(), 1003);
            }
        } catch (Throwable e) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    private void cancelTimer() {
        if (null != timer) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            timer.a();
        }
    }

    private void releaseSession(Context context) {
        if (null == policy || null == activeSession) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }
        try {
            policy.b(context, activeSession);
            activeSession.a(null);
            activeSession = null;
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        } catch (Throwable e) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public static boolean canShow(Context context, cn.jpush.android.d.d message) {
        return hasRoute(context, message);
    }

    private void startTimer(final Context context, final cn.jpush.android.d.d message) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        cancelTimer();
        timer = new c_2();
        // Treats the message as failed once the timer runs out.
        timer.a(new c_2.a() {
            @Override
            public void a() {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                handleFailure(context, message);
            }
        }, 10000L, 1000L);
    }

    private void sendDelayedReport(Context context, cn.jpush.android.d.d message) {
        try {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.d);
            if (40 == message.br) {
                cn.jpush.android.helper.c_2.a(message.d, 1602L, context);
            } else {
                cn.jpush.android.helper.c_2.a(context, message.d, 2000L, 4);
            }
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    private void handleOpened(Context context, cn.jpush.android.d.d message) {
        try {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.d);
            cn.jpush.android.x.b.a(context, StringDecoder2.decode(""), message, (Intent) null);
            notifyCustom(context, message);
            if (40 != message.br) {
                activeSession.d();
                if (30 == message.br) {
                    cn.jpush.android.q.a.a().a(context, message, 1005);
                }
            }
            reportPending(context, message);

            pendingIds.add(message.d);
            sendFlag(context, true);
            cn.jpush.android.r.b.a(context, (long) message.aZ);
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    private void reportPending(Context context, cn.jpush.android.d.d data) {
        int msgType = data.br;
        String msgId = data.d;
        if (40 == msgType) {
            cn.jpush.android.helper.c_2.a(msgId, 1600L, context);
        } else {
            cn.jpush.android.helper.c_2.a(context, msgId, 3000L, 4);
        }
    }

    private void reportDismissed(Context context, cn.jpush.android.d.d data) {
        int msgType = data.br;
        String msgId = data.d;
        if (40 == msgType) {
            cn.jpush.android.helper.c_2.a(msgId, 1604L, context);
        } else {
            cn.jpush.android.helper.c_2.a(context, msgId, 3012L, 4);
        }
    }

    private void notifyCustom(Context context, cn.jpush.android.d.d message) {
        try {
            if (context == null || message == null) {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + context);
                return;
            }
            if (message.ax == 104) {
                Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.ax + StringDecoder2.decode("") + cn.jpush.android.ad.a.c(context));
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder2.decode(""), message != null ? message.c() : "");
                cn.jpush.android.q.a.a().a(context, bundle, StringDecoder2.decode(""));
            }
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public static boolean hasRoute(Context context, cn.jpush.android.d.d message) {
        if (context != null && message != null) {
            Object prepared = (40 == message.br) ? cn.jpush.android.r.c_2.a(context, message) : cn.jpush.android.r.c_2.b(context, message);
            if (prepared == null) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return false;
            } else {
                return true;
            }
        }
        Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return false;
    }

    public void dismiss(Context context) {
        if (context != null) {
            releaseSession(context);
        }
        cn.jpush.android.q.a.a().a(1005);
    }

    @Override
    public void a(Context context, View view) {
    }

    @Override
    public void a(Context context, View view, Object extra) {
        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
        cn.jpush.android.q.a.a().a(1005);
        cn.jpush.android.p.a.a(context, System.currentTimeMillis());
        finishCurrent(context);
        showIfForeground(context);
    }

    public void dispatchMessage(final Context context, final cn.jpush.android.d.d message) {
        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
        if (context != null && message != null) {
            try {
                cn.jpush.android.r.b.a(context, message, message.br);
                if (isSessionActive()) {
                    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return;
                }
                cn.jpush.android.t.a config = cn.jpush.android.r.b.a(context, message.br);
                if (config == null) {
                    handleFailure(context, message);
                    Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return;
                }
                activeSession = b.a(context, config, message, message.br);
                if (activeSession.f()) {
                    activeSession.a(this);
                    if (40 != message.br) {
                        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        cn.jpush.android.q.a.a().b(context, message, 1002);
                    } else {
                        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        startTimer(context, message);
                    }
                    Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else {
                    handleFailure(context, message);
                    Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    return;
                }
            } catch (Throwable e) {
                handleFailure(context, message);
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
                return;
            }
        } else {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + context);
            return;
        }
    }

    public void onDispatchResult(Context context, cn.jpush.android.d.d message, boolean success) {
        cancelTimer();
        if (context != null && message != null && success) {
            Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
            cn.jpush.android.q.a.a().b(context, message, 1002);
        } else {
            handleFailure(context, message);
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + context + StringDecoder2.decode("") + message + StringDecoder2.decode("") + success);
        }
    }

    public void tryDismiss(Context context, String className) {
        if (context != null && policy != null && activeSession != null && policy.a(className) && policy.a(activeSession)) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + className);
            finishCurrent(context);
        }
    }

    public void sendFlag(Context context, boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder2.decode(""), flag);
        cn.jpush.android.q.a.a().a(context, bundle, StringDecoder2.decode(""));
    }

    public void clearPending(Context context, boolean sendEvent, String msgIds) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + sendEvent + StringDecoder2.decode("") + msgIds);
        pendingIds.clear();
        cn.jpush.android.p.a.a(context, -1L);

        dismiss(context);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(msgIds)) {
            bundle.putString(StringDecoder2.decode(""), msgIds);
        }
        cn.jpush.android.q.a.a().a(context, bundle, StringDecoder2.decode(""));
        if (sendEvent) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            cn.jpush.android.q.a.a().a(context, (Bundle) null, StringDecoder2.decode(""));
        }
    }

    public void deliver(final Context context, cn.jpush.android.d.d message) {
        try {
            if (context == null || message == null) {
                Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + context);
                handleFailure(context, message);
                return;
            }
            if (!cn.jpush.android.ad.a.i(context)) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return;
            }
            if (cn.jpush.android.x.d.a(context, message.d, "")) {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                sendDelayedReport(context, message);
                return;
            }
            Activity activity = cn.jpush.android.s.a.a(context);
            if (activity != null && policy.a(activity, activeSession)) {
                Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
                handleOpened(context, message);
            } else {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode(""));
                handleFailure(context, message);
            }
        } catch (Throwable e) {
            handleFailure(context, message);
            Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        }
    }

    public void dispatchIds(Context context, String ids) {
        if (context == null || TextUtils.isEmpty(ids)) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + ids);
            return;
        }
        String[] parts = ids.split(StringDecoder2.decode(""));
        for (String idStr : parts) {
            if (!TextUtils.isEmpty(idStr)) {
                cn.jpush.android.d.d payload = cn.jpush.android.p.b.a().a(idStr);
                if (cn.jpush.android.p.b.a().c(idStr)) {
                    // With exactly two parts, the second one is the id that gets reported.
                    if (parts.length == 2) {
                        idStr = parts[1];
                    }
                    if (payload != null && 40 != payload.br) {
                        cn.jpush.android.helper.c_2.a(context, idStr, 4005L, 4);
                    } else {
                        cn.jpush.android.helper.c_2.a(idStr, 1602L, context);
                    }
                } else {
                    payload = new cn.jpush.android.d.d();
                    payload.d = idStr;
                    cn.jpush.android.x.b.a(context, StringDecoder2.decode(""), payload, (Intent) null);
                }
            }
        }
    }

    public boolean hasPending() {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + (pendingIds.size() > 0));
        return pendingIds.size() > 0;
    }

    public void dismissIfCurrent(Context context, cn.jpush.android.d.d message) {
        if (context == null || message == null) {
            return;
        }
        String id = message.d;
        if (isSessionActive() && activeSession != null) {
            cn.jpush.android.d.d activeData = activeSession.j();
            if (activeData == null) {
                return;
            }
            String activeId = activeData.d;
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + id + StringDecoder2.decode("") + activeId);
            if (TextUtils.equals(id, activeId)) {
                cn.jpush.android.q.a.a().b(context, activeData, 1003);
                showIfForeground(context);
                cn.jpush.android.p.a.a(context, System.currentTimeMillis());
            }
        }
    }

    public boolean isSessionActive() {
        return null != policy && policy.b(activeSession);
    }

    public static class ShowMessageTask extends f {

        public Context context;
        public cn.jpush.android.d.d message;

        public ShowMessageTask(Context context, cn.jpush.android.d.d message) {
            this.context = context;
            this.message = message;
        }

        @Override
        public void a() {
            try {
                if (canShow(this.context, this.message)) {
                    cn.jpush.android.q.a.a().b(this.context, this.message, StringDecoder2.decode(""));
                } else {
                    cn.jpush.android.q.a.a().a(this.context, false);
                    cn.jpush.android.q.a.a().b(this.context, this.message, StringDecoder2.decode(""));
                }
            } catch (Throwable e) {
                Logger.ww(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
            }
        }
    }

    public void onDisplayed(Context context, cn.jpush.android.d.d message) {
        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode(""));
        if (message != null) {
            g.a().a(context, message);
        }
        cn.jpush.android.p.a.a(context, System.currentTimeMillis());
        finishCurrent(context);
        showIfForeground(context);
    }

    public void handleClick(Context context, cn.jpush.android.d.d message) {
        try {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.d);
            notifyCustom(context, message);
            reportDismissed(context, message);
            showIfForeground(context);
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public void handleFailure(Context context, cn.jpush.android.d.d message) {
        try {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + message.d);
            sendFlag(context, false);

            notifyCustom(context, message);
            finishCurrent(context);

            reportDismissed(context, message);
            showIfForeground(context);
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }

    public void stopCurrent(Context context, cn.jpush.android.d.d message) {
        try {
            if (null != activeSession) {
                activeSession.g();
                cn.jpush.android.q.a.a().a(context, message, 1005);
            }
        } catch (Throwable e) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
    }
}
