package app.common.callback;

import com.brilaria.lazyprofit.bean.VipOrder;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderParamsFiller extends Lambda implements Function1 {
    private final long timestamp;
    private final String sign;
    private final String token;
    private final VipOrder order;
    private final String orderId;
    private final String status;
    private final String googleProductId;
    private final int language;
    private final String channelId;

    OrderParamsFiller(long timestamp,String sign,String token,VipOrder order,String orderId,String status,String googleProductId,int language,String channelId){
        super(1);
        this.timestamp=timestamp;
        this.sign=sign;
        this.token=token;
        this.order=order;
        this.orderId=orderId;
        this.status=status;
        this.googleProductId=googleProductId;
        this.language=language;
        this.channelId=channelId;
    }
    @Override
    public Object invoke(Object p1) {
        fill((JSONObject) p1);
        return Unit.INSTANCE;
    }

    final void fill(JSONObject json){
        try {
            Intrinsics.checkNotNullParameter(json, StringKeys.decode(""));
            json.put(StringKeys.decode(""),timestamp);
            json.put(StringKeys.decode(""),sign);
            json.put(StringKeys.decode(""),token);
            json.put(StringKeys.decode(""),order.getChannelId());
            json.put(StringKeys.decode(""),order.getOrderId());
            json.put(StringKeys.decode(""),orderId);
            json.put(StringKeys.decode(""),status);
            json.put(StringKeys.decode(""),googleProductId);
            json.put(StringKeys.decode(""),language);
            json.put(StringKeys.decode(""),6);
            json.put(StringKeys.decode(""),channelId);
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
