package app.face.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper extends Lambda<CachedPage> implements Function1<Object, CachedPage> {
    public final FilterViewModel viewModel;

    @Override
    public final CachedPage invoke(Object it) {
        return FilterViewModel.mapItem(viewModel, it);
    }

    public ItemMapper(FilterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
