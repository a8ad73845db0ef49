package snow;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewActivity$1 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $activity;

    public ImagePreviewActivity$1(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.$activity.getViewModelStore();
    }
}
