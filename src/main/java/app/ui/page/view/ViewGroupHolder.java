package app.ui.page.view;

import android.view.ViewGroup;

import app.ads.util.StringKeys;

import runtime.internal.checks.Preconditions;

public class ViewGroupHolder implements PageTarget {
    public final ViewGroup viewGroup;

    public ViewGroupHolder(ViewGroup viewGroup) {
        Preconditions.checkNotNull(viewGroup, StringKeys.decode(""));
        this.viewGroup = viewGroup;
    }

    public final ViewGroup getViewGroup() {
        return viewGroup;
    }
}
