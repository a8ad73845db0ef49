package snow;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePreviewActivity$5 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $activity;

    public ImagePreviewActivity$5(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
