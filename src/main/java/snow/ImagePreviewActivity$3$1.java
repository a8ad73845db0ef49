package snow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewActivity$3$1 extends Lambda implements Function0 {
    public final ImagePreviewActivity this$0;

    public ImagePreviewActivity$3$1(ImagePreviewActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ImagePreviewActivity.resolveSourceOf(this.this$0);
    }
}
