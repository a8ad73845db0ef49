package app.common.callback;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ads.util.StringKeys;

public final class EquityLogUploader$1 extends Lambda implements Function1 {
    public final long $timestamp;
    public final java.lang.String $sign;
    public final java.lang.String $appId;
    
    public EquityLogUploader$1(long $timestamp, java.lang.String $sign, java.lang.String $appId) {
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
