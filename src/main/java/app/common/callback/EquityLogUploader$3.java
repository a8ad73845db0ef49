package app.common.callback;

import java.util.Map;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.equity.model.EquityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityLogUploader$3 extends Lambda implements Function1 {
    public final java.lang.String $appId;
    public final java.lang.String $sign;
    public final java.lang.String $userId;
    public final java.lang.String $version;
    public final EquityInfo $info;
    public final java.lang.Integer $code;
    public final int $index;
    public final org.json.JSONObject $extra;
    public final java.util.Map<java.lang.String, java.lang.String> $params;
    
    public EquityLogUploader$3(java.lang.String $appId, java.lang.String $sign, java.lang.String $userId, java.lang.String $version, EquityInfo $info, java.lang.Integer $code, int $index, org.json.JSONObject $extra, java.util.Map<java.lang.String, java.lang.String> $params) {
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
