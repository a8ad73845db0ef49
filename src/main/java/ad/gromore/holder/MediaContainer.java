package ad.gromore.holder;

import android.view.ViewGroup;

import app.ui.page.view.ViewGroupHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaContainer extends ViewGroupHolder {
    public final boolean enabled;

    // Bit 1 of the mask selects the default value false.
    public MediaContainer(ViewGroup fav, boolean enabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(fav, (i & 2) != 0 ? false : enabled);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public MediaContainer(ViewGroup group, boolean enabled) {
        super(group);
        this.enabled = enabled;
    }
}
