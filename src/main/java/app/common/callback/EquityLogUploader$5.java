package app.common.callback;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityLogUploader$5 extends Lambda implements Function1 {
    
    public static final app.common.callback.EquityLogUploader$5 INSTANCE = new EquityLogUploader$5();
    
    public EquityLogUploader$5() {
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
