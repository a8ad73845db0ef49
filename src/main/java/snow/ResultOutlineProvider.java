package snow;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util.core.display.DensityUtils;

/** The result page's video box outline: its laid-out size with 9dp round corners, as the guide page's. */
public final class ResultOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dp2px(9f));
    }
}
