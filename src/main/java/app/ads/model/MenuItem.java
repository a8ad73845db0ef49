package app.ads.model;

import java.io.Serializable;

import runtime.jvm.internal.DefaultConstructorMarker;

public final class MenuItem implements Serializable {
    public String actionUrl;
    public String badge;
    public String description;
    public String extra;
    public String iconUrl;
    public String id;
    public String imageUrl;
    public String label;
    public String linkUrl;
    public int order;
    public String target;
    public int type;

    public int height;
    public int width;

    // Bits of the mask select defaults for the trailing optional arguments.
    public MenuItem(String str, int i, String str2, String str3, String str4, String str5, String str6, String str7, int i2, String str8, int i3, int i4, int i5, String str9, boolean bool, boolean bool2, String str10, String str11, int i6, DefaultConstructorMarker $constructor_marker) {
        this(str, i, str2, str3, str4, str5, str6, str7, i2, str8, i3, i4, i5, (i6 & 8192) != 0 ? null : str9, (i6 & 16384) != 0 ? false : bool, (32768 & i6) != 0 ? false : bool2, (65536 & i6) != 0 ? null : str10, (i6 & 131072) != 0 ? null : str11);
    }

    public MenuItem(String id, int type, String label, String description, String url, String linkUrl, String imageUrl, String target, int order, String actionUrl, int width, int priority, int height, String badge, boolean isEnabled, boolean extra, String str10, String str11) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.description = description;
        this.iconUrl = url;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
        this.target = target;
        this.order = order;
        this.actionUrl = actionUrl;
        this.width = width;
        this.height = height;
        this.badge = badge;
        this.extra = str11;
    }

    public final String getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTarget() {
        return this.target;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final void setBadge(String str) {
        this.badge = str;
    }

    public final void setEnabled(boolean z) {
    }

    public final String getExtra() {
        return this.extra;
    }
}
