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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.handler.EquityJson;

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
                        new UploadParams(appId, sign, userId, extra, info, code, index, deviceInfo, params),
                        UploadResultParser.INSTANCE);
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
        return RequestHelper.request(url, HistoryParams.INSTANCE, HistoryParser.INSTANCE);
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
        return RequestHelper.request(logUrl + userId, new FetchLogParams(timestamp, sign, appId),
                FetchLogParser.INSTANCE);
    }
    
    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class FetchLogParams extends Lambda implements Function1 {
        public final long $timestamp;
        public final java.lang.String $sign;
        public final java.lang.String $appId;

        public FetchLogParams(long $timestamp, java.lang.String $sign, java.lang.String $appId) {
            super(1);
            this.$timestamp = $timestamp;
            this.$sign = $sign;
            this.$appId = $appId;
        }

        @java.lang.Override()
        public Object invoke(Object o) {
            invoke((JSONObject) o);
            return Unit.INSTANCE;
        }

        public final void invoke(org.json.JSONObject request) {
            try {
                long timestamp = $timestamp;
                request.put(StringKeys.decode(""), timestamp);
                java.lang.String sign = $sign;
                request.put(StringKeys.decode(""), sign);
                java.lang.String appId = $appId;
                request.put(StringKeys.decode(""), appId);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class FetchLogParser extends Lambda<EquityLogId> implements Function1<Object, EquityLogId> {

        public static final FetchLogParser INSTANCE = new FetchLogParser();

        public FetchLogParser() {
            super(1);
        }

        @java.lang.Override()
        public final com.brilaria.lazyprofit.bean.EquityLogId invoke(Object it) {
            return EquityJson.INSTANCE.parseLogId(it);
        }
    }

    public static final class UploadParams extends Lambda implements Function1 {
        public final java.lang.String $appId;
        public final java.lang.String $sign;
        public final java.lang.String $userId;
        public final java.lang.String $version;
        public final EquityInfo $info;
        public final java.lang.Integer $code;
        public final int $index;
        public final org.json.JSONObject $extra;
        public final java.util.Map<java.lang.String, java.lang.String> $params;

        public UploadParams(java.lang.String $appId, java.lang.String $sign, java.lang.String $userId, java.lang.String $version, EquityInfo $info, java.lang.Integer $code, int $index, org.json.JSONObject $extra, java.util.Map<java.lang.String, java.lang.String> $params) {
            super(1);
            this.$appId = $appId;
            this.$sign = $sign;
            this.$userId = $userId;
            this.$version = $version;
            this.$info = $info;
            this.$code = $code;
            this.$index = $index;
            this.$extra = $extra;
            this.$params = $params;
        }

        @java.lang.Override()
        public Object invoke(Object o) {
            invoke((JSONObject) o);
            return Unit.INSTANCE;
        }

        public final void invoke(org.json.JSONObject request) {
            try {
                java.lang.String appId = $appId;
                request.put(StringKeys.decode(""), appId);
                java.lang.String sign = $sign;
                request.put(StringKeys.decode(""), sign);
                java.lang.String userId = $userId;
                request.put(StringKeys.decode(""), userId);
                java.lang.String version = $version;
                request.put(StringKeys.decode(""), version);
                java.lang.String type = $info.getType();
                request.put(StringKeys.decode(""), type);
                java.lang.Integer code = $code;
                request.put(StringKeys.decode(""), code);
                int index = $index;
                if (index != -1) {
                    request.put(StringKeys.decode(""), index);
                }
                long currentTimeMillis = System.currentTimeMillis();
                request.put(StringKeys.decode(""), currentTimeMillis);
                JSONObject extra = $extra;
                request.put(StringKeys.decode(""), extra);
                for (Map.Entry<java.lang.String, java.lang.String> entry : $params.entrySet()) {
                    request.put(entry.getKey(), entry.getValue());
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class UploadResultParser extends Lambda<java.lang.String> implements Function1<Object, java.lang.String> {

        public static final UploadResultParser INSTANCE = new UploadResultParser();

        public UploadResultParser() {
            super(1);
        }

        @java.lang.Override()
        public final java.lang.String invoke(Object it) {
            return EquityJson.INSTANCE.parseResult(it);
        }
    }

    public static final class HistoryParams extends Lambda implements Function1 {

        public static final HistoryParams INSTANCE = new HistoryParams();

        public HistoryParams() {
            super(1);
        }

        @java.lang.Override()
        public Object invoke(Object o) {
            invoke((JSONObject) o);
            return Unit.INSTANCE;
        }

        public final void invoke(org.json.JSONObject request) {
            try {
                java.lang.String appId = SdkManager.INSTANCE.getConfig().getAppId();
                request.put(StringKeys.decode(""), appId);
                java.lang.String userId = SdkManager.INSTANCE.getConfig().getUserId();
                request.put(StringKeys.decode(""), userId);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class HistoryParser extends Lambda<JSONArray> implements Function1<Object, JSONArray> {

        public static final HistoryParser INSTANCE = new HistoryParser();

        public HistoryParser() {
            super(1);
        }

        @java.lang.Override()
        public final org.json.JSONArray invoke(Object it) {
            return EquityJson.INSTANCE.parseHistory(it);
        }
    }
}
