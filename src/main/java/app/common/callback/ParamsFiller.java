package app.common.callback;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ParamsFiller extends Lambda implements Function1 {

    private final long timestamp;
    private final String sign;
    private final String token;
    private final String userId;
    private final int page;
    private final int pageSize;
    private final String type;

    ParamsFiller(long timestamp,final String sign,String token,String userId,int page,int pageSize,String type){
        super(1);
        this.timestamp=timestamp;
        this.sign=sign;
        this.token=token;
        this.userId=userId;
        this.page=page;
        this.pageSize=pageSize;
        this.type=type;
    }

    @Override
    public Object invoke(Object p1) {
        fill((JSONObject) p1);
        return Unit.INSTANCE;
    }

    final void fill(JSONObject json){
        try {
            Intrinsics.checkNotNullParameter(json, StringKeys.decode(""));
            json.put(StringKeys.decode(""),"");
            json.put(StringKeys.decode(""),timestamp);
            json.put(StringKeys.decode(""),sign);
            json.put(StringKeys.decode(""),token);
            json.put(StringKeys.decode(""),userId);
            json.put(StringKeys.decode(""),page);
            json.put(StringKeys.decode(""),pageSize);
            json.put(StringKeys.decode(""),type);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
