package app.cache.image;

import app.ads.util.StringKeys;
import com.filter.camera.lite.utils.VipOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OrderPayloadWriter extends Lambda implements Function1 {
    public final long timestamp;
    public final String nonce;
    public final String sign;
    public final VipOrder order;
    public final String payId;
    public final String productId;
    public final String productName;
    public final int amount;
    public final String extra;
    
    public OrderPayloadWriter(long timestamp, String nonce, String sign, VipOrder order, String payId, String productId, String productName, int amount, String extra) {
        super(1);
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.sign = sign;
        this.order = order;
        this.payId = payId;
        this.productId = productId;
        this.productName = productName;
        this.amount = amount;
        this.extra = extra;
    }
    
    @Override
    public Object invoke(Object json) {
        write((JSONObject) json);
        return Unit.INSTANCE;
    }
    
    public final void write(JSONObject json) {
        try {
            json.put(StringKeys.decode(""), timestamp);
            json.put(StringKeys.decode(""), nonce);
            json.put(StringKeys.decode(""), sign);
            json.put(StringKeys.decode(""), order.getChannelId());
            json.put(StringKeys.decode(""), order.getOrderId());
            json.put(StringKeys.decode(""), payId);
            json.put(StringKeys.decode(""), productId);
            json.put(StringKeys.decode(""), productName);
            json.put(StringKeys.decode(""), amount);
            json.put(StringKeys.decode(""), 6);
            json.put(StringKeys.decode(""), extra);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Lets a checked exception pass unchanged through invoke
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
