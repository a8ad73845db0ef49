package app.ads.callbacks;

import app.cache.request.PagedResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordListMapper extends Lambda<PagedResult<StringTriple>> implements Function1<Object, PagedResult<StringTriple>> {

    public static final RecordListMapper INSTANCE = new RecordListMapper();

    public RecordListMapper() {
        super(1);
    }

    @Override
    public final PagedResult<StringTriple> invoke(final Object t) {
        return ItemTable.access$parseTriples(ItemTable.INSTANCE, t);
    }
}
