package app.ads.callbacks;

import app.ads.core.util.request.StringUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordListMapper extends Lambda<StringUtils2<ImagePreviewDialogFragment>> implements Function1<Object, StringUtils2<ImagePreviewDialogFragment>> {

    public static final RecordListMapper INSTANCE = new RecordListMapper();

    public RecordListMapper() {
        super(1);
    }

    @Override
    public final StringUtils2<ImagePreviewDialogFragment> invoke(final Object t) {
        return ImageHelper.convertPreview(ImageHelper.KEY, t);
    }
}
