package app.ads.callbacks;

import app.cache.request.PagedResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObjectResultMapper extends Lambda<PagedResult<PropertiesHasher>> implements Function1<Object, PagedResult<PropertiesHasher>> {
    public static final ObjectResultMapper INSTANCE = new ObjectResultMapper();

    public ObjectResultMapper() {
        super(1);
    }

    @Override
    public final PagedResult<PropertiesHasher> invoke(Object input) {
        return ItemTable.mapToPaged(ItemTable.ITEM_KEY, input);
    }
}
