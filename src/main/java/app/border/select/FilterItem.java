package app.border.select;

import app.ads.util.StringKeys;

import lang.jvm.internal.Preconditions;

public final class FilterItem {
    public final String id;

    public final String name;

    public final String imageUrl;

    public final String thumbUrl;

    public final String category;

    public final boolean enabled;

    public FilterItem(String id, String name, String imageUrl, String thumbUrl, String category, boolean enabled) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
        this.category = category;
        this.enabled = enabled;
    }

    public final String getName() {
        return name;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final String getCategory() {
        return category;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterItem)) return false;
        FilterItem item = (FilterItem)other;
        if (!Preconditions.areEqual(this.id, item.id)) return false;
        if (!Preconditions.areEqual(this.name, item.name)) return false;
        if (!Preconditions.areEqual(this.imageUrl, item.imageUrl)) return false;
        if (!Preconditions.areEqual(this.thumbUrl, item.thumbUrl)) return false;
        if (!Preconditions.areEqual(this.category, item.category)) return false;
        return this.enabled == item.enabled;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.thumbUrl.hashCode();
        result = result * 31 + this.category.hashCode();
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) flag = 1;
        result = result * 31 + flag;
        return result;
    }

    @Override
    public String toString() {
        String string = "" + StringKeys.text("") + this.id;
        string = string + StringKeys.text("") + this.name;
        string = string + StringKeys.text("") + this.imageUrl;
        string = string + StringKeys.text("") + this.thumbUrl;
        string = string + StringKeys.text("") + this.category;
        string = string + StringKeys.text("") + this.enabled + ")";
        return string;
    }

}
