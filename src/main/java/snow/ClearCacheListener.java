package snow;

import android.content.Context;

import app.ads.util.StringKeys;
import app.core.common.feature.dialog.MessageDialog;
import app.toast.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCacheListener implements MessageDialog.Listener {
    public final Context context;
    public final SpiralSelectorView view;

    public ClearCacheListener(Context context, SpiralSelectorView spiralSelectorView) {
        this.context = context;
        this.view = spiralSelectorView;
    }


    @Override
    public void onConfirm() {
        String content = StringKeys.decode("AgVUew8ZElM0AwUYVjwJTwlYOAgTC1g2DhUZ");
        ToastHelper.show(context, content);
        Function0<Unit> u = view.getCloseMenu();
        if (u != null) {
            u.invoke();
        }
    }

    @Override
    public void onCancel() {
        Function0<Unit> u = view.getCloseMenu();
        if (u != null) {
            u.invoke();
        }
    }
}
