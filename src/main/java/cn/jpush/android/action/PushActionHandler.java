package cn.jpush.android.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.internal.JConstants;
import cn.jpush.android.push.PushSender;
import cn.jpush.android.push.RetryCacheManager;
import cn.jpush.android.push.PushStatusSync;
import cn.jpush.android.push.TagAliasManager;
import cn.jpush.android.ad.NotificationRouter;
import cn.jpush.android.common.AppUtils;
import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.task.PushTaskManager;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.PushPrefs;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.helper.CallbackHelper;
import cn.jpush.android.helper.InAppHelper;
import cn.jpush.android.helper.ReportHelper;
import cn.jpush.android.local.JPushAction;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.local.JPushResponse;
import cn.jpush.android.local.ProxyActivityAction;
import cn.jpush.android.lifecycle.ActivityTracker;
import cn.jpush.android.localnotification.LocalNotificationManager;
import cn.jpush.android.message.MessageDispatcher;
import cn.jpush.android.message.PushPayload;
import cn.jpush.android.notification.LimitConfig;
import cn.jpush.android.notification.NotificationCache;
import cn.jpush.android.notification.NotificationHelper;
import cn.jpush.android.notification.NotificationScheduler;
import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.dispatch2.PushActionManager;
import cn.jpush.android.cache2.MessageCache;
import cn.jpush.android.version.BuildInfo;
import cn.jpush.android.protocol.ConnectionResponse;
import cn.jpush.android.protocol.MessageResponse;
import cn.jpush.android.protocol.StatusResponse;
import cn.jpush.android.geocache.JsonResponse;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.stat.StatReporter;
import cn.jpush.android.thirdpush.ThirdPushManager;
import cn.jpush.android.thirdpush.ThirdRequestManager;
import cn.jpush.android.ui.PopWinActivityAction;
import cn.jpush.android.ui.PushActivityAction;
import cn.jpush.android.ups.UPSPushHelper;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class PushActionHandler extends JPushAction {

    public Context appContext;
    public Boolean sdkEnabled;
    public Boolean initialized;
    public ActivityTracker activityTracker = new ActivityTracker();

    @Override
    public Object beforLogin(Context context, String data, int rid, String action) {
        checkSdkEnabled(context);
        if (context == null) {
            Logger.e(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }

        if (!TextUtils.isEmpty(action)) {
            if (StringKeys.decode("").equals(action)) {
                if (rid >= 16) {
                    return ThirdPushManager.getInstance().getRomTypeFlags(context);
                }
            }else if (StringKeys.decode("").equals(action)) {
                return ThirdPushManager.getInstance().getCurrentRegId(context);
            }
            return null;
        }

        Logger.e(StringKeys.decode(""), StringKeys.decode(""));
        return null;
    }

    @Override
    public Object handleAction(Context context, String action, Object data) {
        Logger.d(StringKeys.decode(""), StringKeys.decode("") + action);
        try {
            if (!checkSdkEnabled(context)) {
                Logger.ke(StringKeys.decode(""), StringKeys.decode("") + action);
                return null;
            }

            if (context == null) {
                context = appContext;
            }

            if (TextUtils.isEmpty(action)) {
                Logger.w(StringKeys.decode(""), StringKeys.decode(""));
                return null;
            }

            StatReporter.getInstance().reportAction(context, action);

            Bundle bundle = data instanceof Bundle ? (Bundle)data : null;
            if (action.equals(StringKeys.decode(""))) {
                initSdk(context);
            } else if (action.equals(StringKeys.decode(""))) {
                if (!PushPrefs.checkSendMessage(context, 0)) {
                    PushPrefs.saveCount(context, 0);
                    JCoreManager.onEvent(context, StringKeys.decode(""), 1, null, null);
                } else {
                    NotificationHelper.sendReceiverBroadcast(context, 2006, 1, StringKeys.decode(""));
                }
            } else if (action.equals(StringKeys.decode(""))) {
                if (!PushPrefs.checkSendMessage(context, 0)) {
                    Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
                    NotificationHelper.sendReceiverBroadcast(context, 2007, 0, StringKeys.decode(""));
                    PushPrefs.saveCount(context, 1);
                    JCoreManager.onEvent(context, StringKeys.decode(""), 0, null, null);
                } else {
                    NotificationHelper.sendReceiverBroadcast(context, 2007, 1, StringKeys.decode(""));
                }
            } else if (action.equals(StringKeys.decode(""))) {
                JCoreManager.onEvent(context, StringKeys.decode(""), 106,  null, bundle);
            }else if(action.equals(StringKeys.decode(""))){
                NotificationHelper.dismissQueuedNotifications(context);
            }else if(action.equals(StringKeys.decode(""))){
                PushPrefs.saveFlag(context, false);
            }else if(action.equals(StringKeys.decode(""))){
                if (bundle != null){
                    long messageID = bundle.getLong(StringKeys.decode(""), -1L);
                    if (messageID != -1L) {
                        PushTaskManager.getInstance(context).cancelById(messageID);
                    }
                }
            }else if(action.equals(StringKeys.decode(""))){
                handleCacheLimit(context, bundle);
            }else if(action.equals(StringKeys.decode(""))){
                CallbackHelper.getInstance().handleBundle(context, bundle);
            }else if(action.equals(StringKeys.decode(""))){
                handleSetDeviceId(context, bundle);
            }else if(action.equals(StringKeys.decode(""))){
                saveBundleString(context, bundle);
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    int messageCode = bundle.getInt(StringKeys.decode(""), -1);
                    if(messageCode > 0){
                        PushTaskManager.getInstance(context).cancelByCode(messageCode);
                    }
                }
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    boolean state = bundle.getBoolean(StringKeys.decode(""), true);
                    PushPrefs.saveStateFlag(context, state);
                    if(!state){
                        Logger.dd(StringKeys.decode(""),StringKeys.decode(""));
                        PushTaskManager.getInstance(context).stop();
                    }else{
                        Logger.dd(StringKeys.decode(""),StringKeys.decode(""));
                        PushTaskManager.getInstance(context).start();
                    }
                }

            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    boolean _switch = bundle.getBoolean(StringKeys.decode(""), false);
                    PushPrefs.saveSwitch(context, _switch);
                }

            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    boolean enable = bundle.getBoolean(StringKeys.decode(""), true);
                    Logger.dd(StringKeys.decode(""),StringKeys.decode("") + enable);

                    boolean preEnableState = PushPrefs.isSdkEnabled(context);
                    if(preEnableState!=enable){
                        Logger.dd(StringKeys.decode(""),StringKeys.decode("") + enable);
                        PushPrefs.saveToggle(context, enable);
                        ReportHelper.reportSwitch(context, enable);
                    }
                }
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    boolean enable = bundle.getBoolean(StringKeys.decode(""), true);
                    boolean isDebug = BuildInfo.isDebugBuild();
                    String mainProcessName = AppUtils.getProcessName(context);
                    if (!context.getPackageName().equals(mainProcessName)) {
                        Logger.dd(StringKeys.decode(""), StringKeys.decode("") + enable + StringKeys.decode("") + isDebug);
                    } else {
                        Logger.dd(StringKeys.decode(""), StringKeys.decode("") + enable);
                    }

                    try {
                        JPushConstants.THIRD_ENABLE = enable;
                    }catch (Throwable e){
                    }

                    if (enable) {
                        ThirdPushManager.getInstance().resumePushAll(context);
                    } else {
                        ThirdPushManager.getInstance().stopPushAll(context);
                    }

                }
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    String text = bundle.getString(StringKeys.decode(""));
                    if(!TextUtils.isEmpty(text)){
                        PushTaskManager.getInstance(context).handleText(text);
                    }
                }
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    int curBadge = bundle.getInt(StringKeys.decode(""));
                    Sp.set(context, Key.BadgeCurNum().set(curBadge));
                    NotificationHelper.setBadgeForLauncher(context, null, curBadge, curBadge);
                }
            }else if(action.equals(StringKeys.decode(""))){
                if(data instanceof JPushResponse){
                    handleResponse(context, (JPushResponse)data);
                }
            }else if(action.equals(StringKeys.decode(""))){
                if(bundle != null){
                    int code = bundle.getInt(StringKeys.decode(""), -1);
                    long rid = bundle.getLong(StringKeys.decode(""), -1L);
                    handleTimeout(context, code, rid);
                }
            }else if(action.equals(StringKeys.decode(""))){
                PushSender.handleActionBundle(context, bundle);
            } else if (action.equals(StringKeys.decode(""))) {
                if (bundle != null) {
                    JPushLocalNotification jpushLocalNotification = (JPushLocalNotification) bundle.getSerializable(StringKeys.decode(""));
                    LocalNotificationManager.getInstance(context).addNotification(context,jpushLocalNotification);
                }
            } else if (action.equals(StringKeys.decode(""))) {
                if (bundle != null) {
                    long jPushLocalNotificationId = bundle.getLong(StringKeys.decode(""));
                    LocalNotificationManager.getInstance(context).removeById(context,jPushLocalNotificationId);
                }
            } else if (action.equals(StringKeys.decode(""))) {
                LocalNotificationManager.getInstance(context).clearAll(context);
            }else if(action.equals(StringKeys.decode(""))){
                if(PushPrefs.checkDebugLog(context)){
                    Logger.dd(StringKeys.decode(""),StringKeys.decode(""));
                    return null;
                }
                if (bundle != null){
                    String text = bundle.getString(StringKeys.decode(""));
                    if (!TextUtils.isEmpty(text)) {
                        PushPayload message = PushPayload.createFromRaw(text, context.getPackageName(), JCoreHelper.getAppKey(context), 0L);
                        if (message != null) {
                            message.loadFields(context);
                            NotificationHelper.processMessage(context, message);
                        }
                    }else {
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    }
                }
            } else if (action.equals(StringKeys.decode(""))) {
                if (bundle != null) {
                    int messageCode = bundle.getInt(StringKeys.decode(""), -1);
                    String text = bundle.getString(StringKeys.decode(""));
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + messageCode
                            + StringKeys.decode("") + text);
                    if (messageCode >= 0 && !TextUtils.isEmpty(text)) {
                        PushPrefs.saveKeyedString(context, "" + messageCode, text);
                    }
                }
            } else if (StringKeys.decode("").equals(action)) {
                if (bundle != null) {
                    ThirdPushManager.getInstance().handleTokenBundle(context,bundle);
                }
            } else if (StringKeys.decode("").equals(action)) {
                String mPkgName = bundle.getString(StringKeys.decode(""));
                String mAppKey = bundle.getString(StringKeys.decode(""));
                String text = bundle.getString(StringKeys.decode(""));
                byte type = bundle.getByte(StringKeys.decode(""));
                Logger.d(StringKeys.decode(""), StringKeys.decode("") + mPkgName +
                        StringKeys.decode("") + mAppKey +
                        StringKeys.decode("") + text +
                        StringKeys.decode("") + (int) type);

                if (TextUtils.isEmpty(text)) {
                    return null;
                }

                String pkgName = TextUtils.isEmpty(mPkgName) ? context.getPackageName() : mPkgName;
                String appKey = TextUtils.isEmpty(mAppKey) ? JCoreHelper.getAppKey(context) : mAppKey;

                MessageDispatcher.dispatchMessage(context, 2, text, pkgName, appKey, 0L, type);
            } else if (StringKeys.decode("").equals(action)) {
                if (bundle != null) {
                    boolean isForeGround = bundle.getBoolean(StringKeys.decode(""));
                    if (JPushConstants.isForeGround == -1 && isForeGround) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                        PushTaskManager.getInstance(context).start();
                    }
                    JPushConstants.isForeGround = isForeGround ? 0 : 1;
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + JPushConstants.isForeGround);

                    if (isForeGround) {
                        NotificationHelper.updateNotificationSetting(context, 1, false);
                    }
                }
            } else if (action.equals(StringKeys.decode(""))) {
                boolean debugOn = PushPrefs.checkDebugLog(context);
                NotificationHelper.sendReceiverBroadcast(context, 2003, debugOn ? 1 : 0, StringKeys.decode(debugOn ? "" : ""));
            } else if(StringKeys.decode("").equals(action)) {
                boolean isTcpConnected = JPushConstants.isTcpConnected();
                NotificationHelper.sendReceiverBroadcast(context, 2004, isTcpConnected ? 0:1, StringKeys.decode(isTcpConnected ?  "" : ""));
            }else if(action.equals(StringKeys.decode(""))){
                NotificationHelper.sendReceiverBroadcast(context, 2005, 0, JCoreHelper.getRegistrationID(context));
            }else if(StringKeys.decode("").equals(action)) {
                if (bundle == null) {
                    return null;
                }
                // connection state change reported by the core service
                try {
                    int code = bundle.getInt(StringKeys.decode(""));
                    int state = bundle.getInt(StringKeys.decode(""));
                    String message = bundle.getString(StringKeys.decode(""));
                    Logger.d(StringKeys.decode(""), StringKeys.decode("") + code
                            + StringKeys.decode("") + state
                            + StringKeys.decode("") + message);
                    if (code != -1 && code != 0 && code != 1 && code != 2000 && code != 2001 && code != 2002) {
                        if (code == 19) {
                            LocalNotificationManager.getInstance(context).reschedule(context);
                        }
                        return null;
                    }
                    if (code == 2000 || code == 2001 || code == 0 || code == 2002) {
                        if (code == 2000) {
                            Sp.set(context, Key.UPSRegister().set(Boolean.FALSE));
                            UPSPushHelper.upsCallBack(context, 0, StringKeys.decode(""), state, message);
                            return null;
                        }
                        Sp.set(context, Key.UPSRegister().set(Boolean.TRUE));
                        if (state != 1 && code == 2001 || code == 2002) {
                            UPSPushHelper.upsCallBack(context, 0, StringKeys.decode(""), state, message);
                            return null;
                        }
                        if (code == 0) {
                            UPSPushHelper.upsCallBack(context, 0, StringKeys.decode(""), state, message);
                        }
                    }
                    NotificationHelper.sendReceiverBroadcast(context, code, state, message);
                    if (code == 1) {
                        JPushConstants.setTcpConnected(true);
                        ThirdPushManager.getInstance().requestAllTokens(context);
                        PushTaskManager.getInstance(context).onConnected();
                        StatReporter.getInstance().flush();
                        RetryCacheManager.getInstance().retryAll(context);
                        return null;
                    }
                    if (code == -1) {
                        JPushConstants.setTcpConnected(false);
                        PushTaskManager.getInstance(context).onDisconnected();
                    }
                } catch (Throwable e) {
                    Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                }
            }else if(StringKeys.decode("").equals(action)) {
                if (bundle == null) {
                    return null;
                }

                String text = bundle.getString(StringKeys.decode(""));
                boolean warn = bundle.getBoolean(StringKeys.decode(""));
                try {
                    Activity activity = ActivityTracker.getTopActivity(context);
                    if (activity == null) {
                        activity = AppUtils.getTopActivity(context);
                    }
                    String actName = "";
                    if (activity != null) {
                        actName = activity.getClass().getCanonicalName();
                    }
                    if (warn) {
                        actName = actName + StringKeys.decode("") + text;
                        PushDispatcher.getInstance().clearPending(context, true, actName);
                    } else {
                        PushDispatcher.getInstance().tryDismiss(context, actName);
                    }
                } catch (Throwable unused) {
                }
            }else if(StringKeys.decode("").equals(action)){
                if (data instanceof Intent){
                    Intent intent = (Intent)data;
                    String recevier = intent.getAction();
                    Logger.dd(StringKeys.decode(""), StringKeys.decode("") + recevier);
                    if (StringKeys.decode("").equals(recevier)) {
                        ThirdPushManager.getInstance().handleTokenBundle(context,intent != null? intent.getExtras() : new Bundle());
                    }
                }
            }else if(StringKeys.decode("").equals(action)){
                ThirdPushManager.getInstance().registerByRomType(context, bundle);
            }else if(StringKeys.decode("").equals(action)){
                ThirdPushManager.getInstance().registerAllPlatforms(context, bundle);
            }else if(StringKeys.decode("").equals(action)){
                ThirdPushManager.getInstance().refreshRegIds(context);
            }else if(StringKeys.decode("").equals(action)){
                ThirdPushManager.getInstance().refreshTokens(context);
            }else if(StringKeys.decode("").equals(action)){
                if(bundle != null){
                    int messageID = bundle.getInt(StringKeys.decode(""));
                    ThirdPushManager.getInstance().clearNotificationById(context, messageID);
                }
            }else if(StringKeys.decode("").equals(action)){
                if(bundle != null){
                    String appkey = bundle.getString(StringKeys.decode(""));
                    ThirdPushManager.getInstance().handleAction(context, appkey, bundle);
                }
            }else if(StringKeys.decode("").equals(action)){
                NotificationScheduler.getInstance().schedule(context, null);
            }else if(StringKeys.decode("").equals(action)){
                if (bundle != null){
                    int code = bundle.getInt(StringKeys.decode(""));
                    if (PushPrefs.checkSendMessage(context, 1)) {
                        UPSPushHelper.upsCallBack(context, code, StringKeys.decode(""), 1, JCoreHelper.getRegistrationID(context));
                        return null;
                    }
                    UPSPushHelper.upsCallBack(context, code, StringKeys.decode(""), 0, JCoreHelper.getRegistrationID(context));
                }
                PushPrefs.saveBoolean(context,true);
                JCoreManager.onEvent(context, StringKeys.decode(""), 1, null, null);
            }else if(StringKeys.decode("").equals(action)){
                return null;
            }else if(StringKeys.decode("").equals(action)){
                if (bundle != null) {
                    int code = bundle.getInt(StringKeys.decode(""));
                    if (PushPrefs.checkSendMessage(context, 1)) {
                        UPSPushHelper.upsCallBack(context, code, StringKeys.decode(""), 1, JCoreHelper.getRegistrationID(context));
                        return null;
                    }
                    UPSPushHelper.upsCallBack(context, code, StringKeys.decode(""), 0, JCoreHelper.getRegistrationID(context));
                }
                PushPrefs.saveBoolean(context,false);
                JCoreManager.onEvent(context, StringKeys.decode(""), 0, null, null);
            } else if (StringKeys.decode("").equals(action)) {
                PushActionManager.getInstance().triggerMessage(context);
            } else if (StringKeys.decode("").equals(action)) {
                if (bundle != null) {
                    String sessionId = bundle.getString(StringKeys.decode(""));
                    PushActionManager.getInstance().updateSessionId(context, sessionId);
                }
            } else if (StringKeys.decode("").equals(action)) {
                if (bundle != null) {
                    boolean withDeviceStat = bundle.getBoolean(StringKeys.decode(""));
                    PushActionManager.getInstance().discardMessage(context, withDeviceStat);
                }
            } else if (StringKeys.decode("").equals(action)) {
                if(bundle!=null){
                    String message = bundle.getString(StringKeys.decode(""));
                    if(!TextUtils.isEmpty(message)){
                        PushPayload payload = PushPayload.fromJson(message);
                        if (payload != null) {
                            PushActionManager.getInstance().executeAction(context, payload);
                        }
                    }
                }
            }
        }catch (Throwable ex) {
            Logger.e(StringKeys.decode(""), StringKeys.decode("") + ex.getMessage());
        }
        return null;
    }

    private boolean checkSdkEnabled(Context context) {
        if (sdkEnabled != null) {
            return sdkEnabled;
        }

        if (context == null) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        appContext = context.getApplicationContext();
        sdkEnabled = cn.jpush.android.ad.AdUtils.checkPushSetup(context);
        return sdkEnabled;
    }

    private void initSdk(Context context) {
        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
        try {
            if (initialized != null) {
                return;
            }

            initialized = Boolean.TRUE;

            if (JPushConstants.SUPPORT_DY && JConstants.SDK_VERSION_INT >= 220) {
                JCoreHelper.updateDy(context, 2);
            }
            NotificationHelper.updateNotificationSetting(context, 0, true);
            NotificationRouter.getInstance().init(context);
            invokeStaticInit(context);
            Logger.d(StringKeys.decode(""), StringKeys.decode(""));

            int type = TextUtils.isEmpty(JPushConstants.SDK_NAME) ? 0 : 2;
            int arp = 2;
            if (BuildInfo.versionCode == JPushConstants.SDK_VERSION_CODE) {
                arp = JConstants.SDK_VERSION_INT >= 220 ? 1 : 0;
            }

            Logger.d(StringKeys.decode(""), StringKeys.decode("") + type + StringKeys.decode("") + arp);
            NotificationScheduler.getInstance().schedule(context, null);
            JCoreHelper.reportSdkType(context, StringKeys.decode(""), type, arp, BuildInfo.versionCode);

            if (JPushConstants.canGetLbsInBackGround(context)) {
                PushTaskManager.getInstance(context).start();
            }

            MessageCache.getInstance().init(context);
            PushStatusSync.syncPushStatus(context);
        }catch (Throwable ex){

        }
    }

    private void invokeStaticInit(Context context){
        try{
            Class<?> cls = Class.forName(StringKeys.decode(""));
            Method methodStaticInit = cls.getDeclaredMethod(StringKeys.decode(""),Context.class);
            methodStaticInit.invoke(null,context);
        }catch (Throwable ex){

        }
    }

    public static void handleTimeout(Context context, int type, long messageID) {
        switch (type) {
            case 10:
            case 28:
            case 29:
            case 38:
                PushSender.reportError(context, RetryCacheManager.getInstance().takeRequestType(messageID), JPushInterface.ErrorCode.TIMEOUT, messageID);
                break;
            case 37:
                PushTaskManager.getInstance(context).reportTimeout(messageID, JPushInterface.ErrorCode.TIMEOUT, null);
                break;
            case 27:
                ThirdRequestManager.getInstance().onTimeout(context,messageID);
                break;
            case 26:
                CallbackHelper.getInstance().notifyTimeout(context,messageID,JPushInterface.ErrorCode.TIMEOUT);
                break;
        }
    }

    public static void handleCacheLimit(Context context, Bundle data) {
        if(data == null){
            Logger.w(StringKeys.decode(""),  StringKeys.decode(""));
            return;
        }
        //默认是0
        int times = data.getInt(StringKeys.decode(""));
        Logger.dd(StringKeys.decode(""),  StringKeys.decode("") + times);
        int cacheCount = LimitConfig.getCacheCount();
        Logger.v(StringKeys.decode(""),  StringKeys.decode("") + cacheCount);

        if(times < cacheCount){
            int removeCount = cacheCount - times;
            Logger.v(StringKeys.decode(""),  StringKeys.decode("") + removeCount);
            NotificationHelper.dismissNotifications(context,removeCount);
        }

        //更新上限值
        PushPrefs.saveTimes(context, times);
    }

    public static void handleResponse(Context context, JPushResponse frame){
        Logger.dd(StringKeys.decode(""),  StringKeys.decode("") + frame);
        if(frame == null){
            return;
        }
        switch (frame.getCmd()){
            case 37:
            {
                JsonResponse packet = new JsonResponse(frame);
                PushTaskManager.getInstance(context).handleJsonResponse(frame.getRquestId(), 0, packet);
                break;
            }
            case 36:{
                cn.jpush.android.geocache.StatusResponse statusResponse = new cn.jpush.android.geocache.StatusResponse(frame);
                PushTaskManager.getInstance(context).handleStatusResponse(statusResponse);
                break;
            }
            case 10:
            case 28:
            case 29:
            case 38:
            case 40:{
                MessageResponse putResponse = new MessageResponse(frame);
                int msgSource = 2;
                switch(frame.getCmd()){
                    case 28:
                        msgSource = 1;
                        break;
                    case 38:
                        msgSource = 3;
                        break;
                    case 40:
                        msgSource = 4;
                        break;
                }
                long resultMsgID = frame.getRquestId();

                PushSender.dispatchMessage(context,putResponse.getMessage(),msgSource,resultMsgID, putResponse.code);
                break;
            }
            case 26:{
                StatusResponse statusReport = new StatusResponse(frame);
                CallbackHelper.getInstance().handleStatus(context,statusReport.getRquestId(),statusReport.getStatus());
                break;
            }
            case 3:{
                ConnectionResponse connectionResponse = new ConnectionResponse(frame);
                if (PushPrefs.checkDebugLog(context)) {
                    Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    if(connectionResponse.getFlag()!=20){
                        return;
                    }
                }
                MessageDispatcher.handleRawMessage(context, connectionResponse);
                break;
            }

            case 27:{
                StatusResponse statusReport = new StatusResponse(frame);
                if(statusReport.getStatus() == 0) {
                    ThirdRequestManager.getInstance().onSuccess(context,frame.getRquestId());
                } else {
                    ThirdRequestManager.getInstance().onFailure(context,frame.getRquestId(), statusReport.getStatus());
                }
                break;
            }
            case 25: {
                JSONObject json = parseBufferJson(frame.getBody());
                if (json != null) {
                    switch (json.optInt(StringKeys.decode(""))) {
                        case 56:
                            PushTaskManager.getInstance(context).handleJsonCommand(json);
                            break;
                        case 57:
                            break;
                        case 59:
                            handleAliasList(context,json);
                            break;
                        case 60:
                            NotificationHelper.updateNotificationSetting(context, 2, true);
                            break;
                        default:
                            Logger.d(StringKeys.decode(""),  StringKeys.decode(""));
                            break;
                    }
                }
                break;
            }
            default:
                Logger.w(StringKeys.decode(""),  StringKeys.decode("") + frame.getCmd());
                break;
        }
    }
    public static void handleAliasList(Context context, JSONObject json) {
        try {
            String aliaslist = json.getJSONObject(StringKeys.decode(""))
                    .optString(StringKeys.decode(""));
            if (TextUtils.isEmpty(aliaslist)) {
                return;
            }

            Logger.d(StringKeys.decode(""), StringKeys.decode("") + aliaslist);
            String[] orgAliasList = aliaslist.split(StringKeys.decode(""));
            List<String> resultList = new LinkedList<String>();
            for (String alias : orgAliasList) {
                if (!TextUtils.isEmpty(alias)) {
                    if (NotificationCache.isShown(context, alias)) {
                        int notifyId = NotificationHelper.toNotificationId(alias, 0);
                        Logger.d(StringKeys.decode(""), StringKeys.decode("") + alias + StringKeys.decode("") + notifyId);
                        if (NotificationHelper.hasActiveNotification(context, notifyId)) {
                            NotificationHelper.cancelNotificationById(context, notifyId);
                            String msgId = orgAliasList.length == 2 ? orgAliasList[1] : alias;
                            ReportHelper.reportNotifyDisappear(msgId, 1068L, context);
                        }
                    } else if (NotificationCache.removeMatchingCancel(context, alias, null)) {
                        Logger.d(StringKeys.decode(""), StringKeys.decode(""));
                    } else {
                        byte type = ThirdPushManager.getInstance().clearMessageNotification(context,alias);
                        Logger.d(StringKeys.decode(""),StringKeys.decode("") + alias +
                                StringKeys.decode("") + (int) type);
                        if (type != -1) {
                            ReportHelper.reportThirdDisappear(alias, "", type, 1069L, context);
                        }
                    }
                    resultList.add(alias);
                }
            }
            PushActionManager.getInstance().handleEvent(context, aliaslist);
            NotificationCache.updateCancelList(context, resultList);
        } catch (Throwable e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }
    public static void saveBundleString(Context context, Bundle bundle){
        if(bundle == null){
            Logger.w(StringKeys.decode(""),  StringKeys.decode(""));
            return;
        }
        String appKey = bundle.getString(StringKeys.decode(""));
        Logger.dd(StringKeys.decode(""),  StringKeys.decode("") + appKey);
        PushPrefs.saveAppKey(context, appKey);
    }

    public static void handleSetDeviceId(Context context, Bundle bundle){
        if(bundle == null){
            Logger.w(StringKeys.decode(""),  StringKeys.decode(""));
            return;
        }
        PushPrefs.saveFlag(context, true);
        String deviceid = bundle.getString(StringKeys.decode(""));
        String subReg = StringKeys.decode("");
        String reg = StringKeys.decode("") + subReg
                + StringKeys.decode("") + subReg
                + StringKeys.decode("") + subReg
                + StringKeys.decode("");

        Pattern deviceidPattern = Pattern.compile(reg);
        if (deviceidPattern.matcher(deviceid).matches()) {
            String oldAlias = PushPrefs.getAlias(context);
            if (deviceid.equals(oldAlias)) {
                Logger.dd(StringKeys.decode(""), StringKeys.decode("") + oldAlias);
                return;
            }
            Logger.dd(StringKeys.decode(""), StringKeys.decode("") + deviceid);
            PushPrefs.saveText(context, deviceid);
        } else {
            Logger.ee(StringKeys.decode(""), StringKeys.decode("") + deviceid);
        }
    }

    @Override
    public void handleNotificationIntent(Context context, Intent intent) {
        PushPayload payload = NotificationHelper.getMessageFromIntent(context, intent);
        Logger.i(StringKeys.decode(""), StringKeys.decode("") + payload);

        if (payload == null) {
            NotificationRouter.getInstance().handleIntent(context, intent);
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
        }
        else {
            String intentAction = intent.getAction();
            if (StringKeys.decode("").equals(intentAction)) {
                NotificationRouter.getInstance().handlePayloadIntent(context, payload, intent);
            } else {
                NotificationHelper.sendMessageAction(context, intentAction, payload, intent);
            }
        }
    }

    @Override
    public void setAliasAndTags(Context context, String messageID, Set<String> set, CallBackParams params) {
        PushSender.startServiceAction(context,messageID,set,params);
    }

    @Override
    public void onTagAliasResponse(Context context, long messageID, int rid, Intent intent) {
        TagAliasManager.getInstance().onResponse(context.getApplicationContext(), messageID, rid, intent);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        InAppHelper.handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        InAppHelper.reportMessageEvent(context, message, StringKeys.decode(""));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        InAppHelper.reportMessageEvent(context, message, StringKeys.decode(""));
    }

    @Override
    public void onInAppMessageShow(Context context, NotificationMessage message) {
        InAppHelper.reportMessageEvent(context, message, StringKeys.decode(""));
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        InAppHelper.reportMessageEvent(context, message, StringKeys.decode(""));
    }

    @Override
    public void onMultiAction(Context context, Intent intent) {
        InAppHelper.handleMultiAction(context, intent);
    }

    @Override
    public void onJPushMessageReceive (final Context context, JPushMessageReceiver receiver, final Intent intent){
        InAppHelper.getInstance().handleReceiver(context.getApplicationContext(), receiver, intent);
    }

    @Override
    public String getSdkVersion(String type) {
        return BuildInfo.versionName;
    }

    @Override
    public ProxyActivityAction getPopWinActivity(Context context) {
        return new PopWinActivityAction();
    }

    @Override
    public void onActivityLifeCallback(Activity activity, String type){
        try {
            char c = '\uffff';
            switch (type.hashCode()) {
                case -1897185151:
                    if (type.equals(StringKeys.decode(""))) {
                        c = 0;
                        break;
                    }
                    break;
                case -1884319283:
                    if (type.equals(StringKeys.decode(""))) {
                        c = 3;
                        break;
                    }
                    break;
                case -995321554:
                    if (type.equals(StringKeys.decode(""))) {
                        c = 2;
                        break;
                    }
                    break;
                case 1097547223:
                    if (type.equals(StringKeys.decode(""))) {
                        c = 1;
                        break;
                    }
                    break;
                case 1986762265:
                    if (type.equals(StringKeys.decode(""))) {
                        c = 4;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                this.activityTracker.onActivityCreated(activity);
                return;
            } else if (c == 1) {
                this.activityTracker.onActivityStarted(activity);
                return;
            } else if (c == 2) {
                this.activityTracker.onActivityDestroyed(activity);
                return;
            } else if (c == 3) {
                this.activityTracker.onActivityResumed(activity);
                return;
            } else if (c == 4) {
                this.activityTracker.onActivityStopped(activity);
                return;
            } else {
                return;
            }
        }catch (Throwable ex){
            Logger.w(StringKeys.decode(""),  StringKeys.decode("") + ex.getMessage());
        }
    }

    @Override
    public ProxyActivityAction getPushActivity(Context context) {
        return new PushActivityAction();
    }

    public static JSONObject parseBufferJson(ByteBuffer buffer) {
        JSONObject json = null;
        try {
            ByteBuffer buf = ByteBuffer.wrap(buffer.array());
            buf.getLong();
            short jsonLength = buf.getShort();
            byte[] arr = new byte[jsonLength];
            buf.get(arr);
            String msgString = new String(arr, StringKeys.decode(""));
            Logger.d(StringKeys.decode(""), StringKeys.decode("") + msgString);
            json = new JSONObject(msgString);
        }
        catch (Exception e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
        return json;
    }

}
