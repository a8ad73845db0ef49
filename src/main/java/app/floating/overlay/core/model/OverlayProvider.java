package app.floating.overlay.core.model;

import app.model4.Overlay;
import app.model4.OverlayController;
import app.model4.OverlayParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class OverlayProvider {
    public static final OverlayProvider INSTANCE = new OverlayProvider();

    public static final Lazy overlayParamsLazy = LazyKt.lazy(new Function0<OverlayParams>() {
        @Override
        public final OverlayParams invoke() {
            return new OverlayParams();
        }
    });

    public static final Lazy overlayControllerLazy = LazyKt.lazy(new Function0<OverlayController>() {
        @Override
        public final OverlayController invoke() {
            return new OverlayController(INSTANCE.getOverlayParamsValue());
        }
    });

    public final OverlayParams getOverlayParams() {
        return getOverlayParamsValue();
    }

    public final OverlayParams getOverlayParamsValue() {
        return (OverlayParams) overlayParamsLazy.getValue();
    }

    public final OverlayController getOverlayControllerValue() {
        return (OverlayController) overlayControllerLazy.getValue();
    }

    public final Overlay getOverlay() {
        return getOverlayControllerValue();
    }
}
