package app.launch.ui.core.model;

import app.analytics.events.ShareApi;
import runtime.jvm.internal.DefaultConstructorMarker;

public final class ToggleHolder {
    public static Toggle toggle;
    public static final Accessor accessor;

    public static final void setToggle(Toggle newToggle) {
        toggle = newToggle;
    }

    public static final Toggle getToggle() {
        return toggle;
    }

    static {
        accessor = new Accessor(null);
    }

    public static final void trackShare(ShareApi shareApi) {
    }

    public static final class Accessor {
        public Accessor() {
        }

        public Accessor(DefaultConstructorMarker marker) {
            this();
        }

        public final void updateToggle(Toggle toggle) {
            ToggleHolder.setToggle(toggle);
        }

        public final Toggle getToggle() {
            return ToggleHolder.getToggle();
        }

        public final void setToggle(Toggle toggle) {
            updateToggle(toggle);
        }

        public final void trackShare(ShareApi shareApi) {
            dispatchShare(shareApi);
        }

        public final void dispatchShare(ShareApi shareApi) {
            ToggleHolder.trackShare(shareApi);
        }
    }
}
