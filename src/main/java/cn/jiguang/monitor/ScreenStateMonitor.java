package cn.jiguang.monitor;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.control2.AddressSelector;
import cn.jiguang.log2.Logger2;
import cn.jiguang.startup.ServiceBootstrap;
import cn.jiguang.util4.PackageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

/**
 * 屏幕事件监测
 */
public class ScreenStateMonitor {
    public static boolean registered = false;
    public static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static class DelayedCheckHandler extends Handler {
        public Context appContext;
        public DelayedCheckHandler(Context context) {
            super(Looper.getMainLooper());
            appContext = context.getApplicationContext();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{
                // 消息 1: 延迟检查屏幕状态
                if (1 == msg.what) {
                    triggerReport(appContext);
                }
            }catch(Throwable ignored){

            }
        }
    }

    public static synchronized void registerScreenReceiver(Context context) {
        try {
            String packageName = context.getPackageName();
            String processName = PackageUtils.getProcessName(context);
            boolean isMainProcess = packageName.equals(processName);
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + isMainProcess);
            if (!isMainProcess) {
                return;
            }

            if (registered) {
                return;
            }
            registered = true;

            handler = new DelayedCheckHandler(context);
            String PERMISSION = context.getPackageName() + ServiceBootstrap.permissionSuffix;
            IntentFilter video = new IntentFilter();
            video.addAction(StringDecoder2.decode(""));
            video.addAction(StringDecoder2.decode(""));
            AddressSelector.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent == null){
                        return;
                    }
                    try {
                        String state = intent.getAction();
                        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
                                + state);
                        if(getHandler()!=null) {
                            getHandler().removeMessages(1);
                            getHandler().sendEmptyMessageDelayed(1, 2000);
                        }
                    } catch (Throwable e){ }
                }
            }, video, PERMISSION, null);
        } catch (Throwable ignored) {}
    }

    public static void triggerReport(Context context) throws JSONException {
        reportScreenState(context);
    }

    public static void reportScreenState(Context context) throws JSONException {
        PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder2.decode(""));
        boolean isScreenOn = powerManager.isScreenOn();
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + isScreenOn);

        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringDecoder2.decode(""));
        boolean isKeyguard = keyguardManager.inKeyguardRestrictedInputMode();
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
                + isKeyguard);

        boolean state = false;
        if (isScreenOn) {
            if(isKeyguard){
                state = false;
            }else{
                state = true;
            }
        }
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("")
                + StringDecoder2.decode(state ? "" : ""));

        JSONObject body = new JSONObject();

        // 公共部分
        JSONObject common = AnalyticsHelper.appendBaseInfo(context, body, StringDecoder2.decode(""));

        // 私有部分
        body.put(StringDecoder2.decode(""), state);

        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + common);
        AnalyticsHelper.reportEvent(context, common);
    }
}
