package app.face.model;

import app.ads.callbacks.ImageHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyedLookup extends Lambda<FaceInfo> implements Function1<Object, FaceInfo> {
    public final FilterViewModel viewModel;
    public final String key;

    @Override
    public final FaceInfo invoke(Object it) {
        return FilterViewModel.bindItem(viewModel, it, ImageHelper.INSTANCE.resolve(key));
    }

    public KeyedLookup(FilterViewModel viewModel, String key) {
        super(1);
        this.viewModel = viewModel;
        this.key = key;
    }
}
