package snow;

import com.filter.camera.lite.utils.VipOrder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OrderListFactory extends Lambda<List<VipOrder>>
        implements Function0<List<VipOrder>> {

    static final OrderListFactory INSTANCE = new OrderListFactory();
    @Override
    public final List<VipOrder> invoke() {
        return new ArrayList<>();
    }
    OrderListFactory() {
        super(0);
    }
}
