package app.main.core.common.sync.response;

import app.cache.request.PagedResult;
import app.model2.ItemWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParseFunction extends Lambda<PagedResult<ItemWrapper>> implements Function1<Object, PagedResult<ItemWrapper>> {
    public static final ParseFunction INSTANCE;

    public ParseFunction() {
        super(1);
    }

    static {
        ParseFunction parseFunction = new ParseFunction();
        INSTANCE = parseFunction;
    }

    @Override
    public final PagedResult<ItemWrapper> invoke(Object response) {
        return ItemListApi.parseOn(ItemListApi.INSTANCE, response);
    }
}
