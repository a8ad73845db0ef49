package app.chat.emoji;

import java.util.List;

import app.ads.callbacks.PortraitItem;

import kotlin.collections.CollectionsKt;

public final class SelectionState {
    public boolean enabled;
    public boolean loading;
    public List<PortraitItem> items;
    public String text;
    public boolean selected;
    public String subtitle;
    public TimeRangeItem timeItem;

    public SelectionState() {
        this.text = "";
        this.items = CollectionsKt.emptyList();
        this.subtitle = "";
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final void setLoading(boolean z) {
        this.loading = z;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setItems(List<PortraitItem> list) {
        this.items = list;
    }

    public final void setTimeItem(TimeRangeItem timeRangeItem) {
        this.timeItem = timeRangeItem;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final List<PortraitItem> getItems() {
        return this.items;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final TimeRangeItem getTimeItem() {
        return this.timeItem;
    }
}
