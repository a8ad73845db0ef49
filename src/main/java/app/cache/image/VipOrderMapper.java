package app.cache.image;

import app.cache.request.PagedResult;
import com.filter.camera.lite.utils.VipOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VipOrderMapper extends Lambda<PagedResult<VipOrder>> implements Function1<Object, PagedResult<VipOrder>> {
    public static final VipOrderMapper INSTANCE = new VipOrderMapper();
    
    public VipOrderMapper() {
        super(1);
    }
    
    @Override
    public final PagedResult<VipOrder> invoke(Object raw) {
        return VipRepository.parseOrderPage(VipRepository.INSTANCE, raw);
    }
}
