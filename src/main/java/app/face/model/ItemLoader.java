package app.face.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemLoader extends Lambda<LoadedItem> implements Function1<Object, LoadedItem> {
    public final FilterViewModel viewModel;

    @Override
    public final LoadedItem invoke(Object it) {
        return FilterViewModel.loadItem(this.viewModel, it);
    }

    public ItemLoader(FilterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
