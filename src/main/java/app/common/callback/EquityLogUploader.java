package app.common.callback;

import android.os.Build;

import com.brilaria.lazyprofit.bean.EquityLogId;

import java.util.Map;
import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.common.handler.MenuItem;
import app.common.log.LogUtils;
import app.equity.model.EquityInfo;
import app.common.net.RequestHelper;
import app.common.util.FlatBufferHelper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.sdk.device.AppFacade;

public final class EquityLogUploader implements LpLog {
    public static final java.lang.String TAG = StringKeys.decode("");
    
    public java.lang.String url;
    
    public java.lang.String logUrl;
    
    public MenuItem handler;
    
    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
    }
    
    public EquityLogUploader(@org.jetbrains.annotations.Nullable()
    MenuItem handler, @org.jetbrains.annotations.Nullable()
    java.lang.String url, @org.jetbrains.annotations.Nullable()
    java.lang.String extraUrl, @org.jetbrains.annotations.Nullable()
    java.lang.String logUrl, @org.jetbrains.annotations.Nullable()
    java.lang.String extraParam, @org.jetbrains.annotations.Nullable()
    java.lang.String extraValue) {
        super();
        this.url = url == null ? "" : url;
        this.logUrl = logUrl == null ? "" : logUrl;
        this.handler = handler;
    }
    
    // Constructor used for default arguments: each set bit in mask replaces the matching argument with null
    public EquityLogUploader(MenuItem handler, java.lang.String url, java.lang.String extraUrl,
            java.lang.String logUrl, java.lang.String extraParam, java.lang.String extraValue,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : handler, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : extraUrl,
                (mask & 8) != 0 ? null : logUrl, (mask & 0x10) != 0 ? null : extraParam,
                (mask & 0x20) != 0 ? null : extraValue);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String upload(@org.jetbrains.annotations.NotNull()
    EquityInfo info, @org.jetbrains.annotations.NotNull()
    java.lang.String extra, @org.jetbrains.annotations.Nullable()
    java.lang.Integer code, int index) {
        try {
            LogUtils.d(StringKeys.decode("") + info.getId(), TAG);
            LogUtils.d(StringKeys.decode("") + index, TAG);
            java.lang.String appId = SdkManager.INSTANCE.getConfig().getAppId();
            java.lang.String userId = SdkManager.INSTANCE.getConfig().getUserId();
            if (userId != null && userId.length() != 0) {
                Pair<java.lang.String, java.lang.String>[] pairs = new Pair[6];
                pairs[0] = TuplesKt.to(StringKeys.decode(""), appId);
                pairs[1] = TuplesKt.to(StringKeys.decode(""), userId);
                pairs[2] = TuplesKt.to(StringKeys.decode(""), extra);
                java.lang.String type = info.getType();
                pairs[3] = TuplesKt.to(StringKeys.decode(""), type);
                java.lang.String timestamp = java.lang.String.valueOf(System.currentTimeMillis());
                pairs[4] = TuplesKt.to(StringKeys.decode(""), timestamp);
                java.lang.String valueKey = StringKeys.decode("");
                java.lang.String value = info.getValue();
                java.lang.String uploadUrl = "";
                pairs[5] = TuplesKt.to(valueKey, value == null ? "" : value);
                Map<java.lang.String, java.lang.String> params = MapsKt.mutableMapOf(pairs);
                params = MapsKt.toSortedMap(params);
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put(StringKeys.decode(""),
                        AppFacade.getOsName() != null ? AppFacade.getOsName() : "");
                deviceInfo.put(StringKeys.decode(""),
                        AppFacade.getOsVersion() != null ? AppFacade.getOsVersion() : "");
                int sdkInt = AppFacade.getSdkInt();
                deviceInfo.put(StringKeys.decode(""), sdkInt);
                java.lang.String appVersion = AppFacade.getAppVersion();
                deviceInfo.put(StringKeys.decode(""), appVersion);
                java.lang.String model = Build.MODEL;
                deviceInfo.put(StringKeys.decode(""), model);
                java.lang.String packageName = AppFacade.getContext().getPackageName();
                deviceInfo.put(StringKeys.decode(""), packageName);
                java.lang.String deviceId = AppFacade.getDeviceId();
                deviceInfo.put(StringKeys.decode(""), deviceId);
                java.lang.String sign = FlatBufferHelper.INSTANCE.sign(params);
                MenuItem currentHandler = handler;
                if (currentHandler != null) {
                    java.lang.String handlerUrl = currentHandler.getUploadUrl(info);
                    if (handlerUrl != null) {
                        uploadUrl = handlerUrl;
                    }
                }
                LogUtils.d(StringKeys.decode("") + uploadUrl + "", TAG);
                return RequestHelper.request(uploadUrl,
                        new EquityLogUploader$3(appId, sign, userId, extra, info, code, index, deviceInfo, params),
                        EquityLogUploader$4.INSTANCE);
            }
            LogUtils.d(StringKeys.decode(""), TAG);
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public org.json.JSONArray getHistory() {
        return RequestHelper.request(url, EquityLogUploader$5.INSTANCE, EquityLogUploader$6.INSTANCE);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public com.brilaria.lazyprofit.bean.EquityLogId fetchLog() {
        if (!SdkManager.INSTANCE.getConfig().isEnabled()) {
            LogUtils.i(StringKeys.decode(""), TAG);
            return null;
        }
        LogUtils.v(StringKeys.decode(""), TAG);
        java.lang.String appId = SdkManager.INSTANCE.getConfig().getAppId();
        long timestamp = System.currentTimeMillis();
        java.lang.String userId = SdkManager.INSTANCE.getConfig().getUserId();
        if (userId == null) {
            userId = "";
        }
        LogUtils.i(StringKeys.decode("") + userId, TAG);
        Pair<java.lang.String, java.lang.String>[] pairs = new Pair[2];
        pairs[0] = TuplesKt.to(StringKeys.decode(""), appId);
        java.lang.String time = java.lang.String.valueOf(timestamp);
        pairs[1] = TuplesKt.to(StringKeys.decode(""), time);
        SortedMap<java.lang.String, java.lang.String> params = MapsKt.toSortedMap(MapsKt.mapOf(pairs));
        java.lang.String sign = FlatBufferHelper.INSTANCE.sign(params);
        return RequestHelper.request(logUrl + userId, new EquityLogUploader$1(timestamp, sign, appId),
                EquityLogUploader$2.INSTANCE);
    }
    
    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
