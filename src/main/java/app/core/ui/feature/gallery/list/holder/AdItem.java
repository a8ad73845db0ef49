package app.core.ui.feature.gallery.list.holder;

import app.core.ui.feature.StringDecoder2;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdItem extends Page {
    public final StringUtils2 kind;
    public final int index;
    public final int iconRes;
    public final ItemTag tag;

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value.
    public AdItem(StringUtils2 kind, int index, int iconRes, ItemTag tag, int mask,
                    DefaultConstructorMarker marker) {
        this(kind, (mask & 2) != 0 ? 0 : index, (mask & 4) != 0 ? 0 : iconRes,
                (mask & 8) != 0 ? ItemTag.DEFAULT : tag);
    }

    public final int getIndex() {
        return this.index;
    }

    public final StringUtils2 getKind() {
        return this.kind;
    }

    public final ItemTag getTag() {
        return this.tag;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public AdItem(StringUtils2 kind, int index, int iconRes,
                    ItemTag tag) {
        super("", "", ChapterKind.DEFAULT);
        this.kind = kind;
        this.index = index;
        this.iconRes = iconRes;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdItem)) {
            return false;
        } else {
            AdItem other = (AdItem) o;
            if (this.kind != other.kind) {
                return false;
            } else if (this.index != other.index) {
                return false;
            } else if (this.iconRes != other.iconRes) {
                return false;
            } else {
                return this.tag == other.tag;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        result = (result * 31 + this.index) * 31 + this.iconRes;
        return result * 31 + this.tag.hashCode();
    }

    @Override
    public String toString() {
        var prefix = StringDecoder2.decode("");
        return prefix + this.kind + (StringDecoder2.decode("")) + this.index + (StringDecoder2.decode("")) + this.iconRes + (StringDecoder2.decode(""))  + this.tag + ')';
    }
}
