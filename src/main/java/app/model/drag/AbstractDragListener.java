package app.model.drag;

import android.view.View;

import app.floating.overlay.core.model.OverlayProvider;
import app.model4.Overlay;
import app.model4.OverlayParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class AbstractDragListener implements View.OnTouchListener {

    public final Lazy overlayParamsLazy = LazyKt.lazy(new Function0<OverlayParams>() {
        @Override
        public final OverlayParams invoke() {
            return (OverlayProvider.INSTANCE).getOverlayParams();
        }
    });
    public Overlay overlay;

    public final void setOverlay(Overlay overlay) {
        this.overlay = overlay;
        View targetView = getOverlayParams().getView();
        if (targetView != null) {
            targetView.setOnTouchListener(this);
        }
    }

    public final OverlayParams getOverlayParams() {
        return (OverlayParams) overlayParamsLazy.getValue();
    }

    // Counts as a drag once the touch moved at least 10 px on either axis
    public final boolean hasMoved(float startX, float startY, float dx, float dy) {
        return !(Math.abs(dx - startX) < 10.0F) || !(Math.abs(dy - startY) < 10.0F);
    }

    public final void moveTo(Integer left, Integer top) {
        Object newX =
                left != null ? left.intValue() : ((Number) getOverlayParams().getPosition().getFirst()).intValue();
        Object newY =
                top != null ? top.intValue() : ((Number) getOverlayParams().getPosition().getSecond()).intValue();
        getOverlayParams().setPosition(((Number) newX).intValue(), ((Number) newY).intValue());
        Overlay currentOverlay = overlay;
        if (currentOverlay != null) {
            currentOverlay.update();
        }
    }
}
