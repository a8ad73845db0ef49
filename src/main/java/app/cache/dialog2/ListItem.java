package app.cache.dialog2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.ads.util.StringKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    @NonNull public String id;
    @NonNull public String name;
    @Nullable public String subtitle;
    public boolean selected;

    public int spanSize;
    public int count;

    // Item type / position
    public int type;

    @Nullable
    public Integer position;

    @Nullable
    public String tag;
    public boolean enabled;

    // Dimensions & padding
    public int width;
    public int height;
    public int padding;

    @Nullable
    public List<Object> items;

    public ListItem(@NonNull String id,
                    @NonNull String name,
                    @Nullable String subtitle,
                    boolean selected,
                    int spanSize,
                    int count,
                    int type,
                    @Nullable Integer position,
                    @Nullable String tag,
                    boolean enabled,
                    int width,
                    int height,
                    int padding,
                    @Nullable List<Object> items) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.selected = selected;
        this.spanSize = spanSize;
        this.count = count;
        this.type = type;
        this.position = position;
        this.tag = tag;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.items = items;
    }

    // Applies default values for the parameters whose bits are set in defaultsMask.
    public ListItem(String id,
                    String name,
                    String subtitle,
                    boolean selected,
                    int spanSize,
                    int count,
                    int type,
                    Integer position,
                    String tag,
                    boolean enabled,
                    int width,
                    int height,
                    int padding,
                    List items,
                    int defaultsMask,
                    DefaultConstructorMarker marker) {
        this(id, name,
                (defaultsMask & 4) != 0 ? null : subtitle,
                (defaultsMask & 8) != 0 ? false : selected,
                (defaultsMask & 0x10) != 0 ? 2 : spanSize,
                (defaultsMask & 0x20) != 0 ? 0 : count,
                (defaultsMask & 0x40) != 0 ? 0 : type,
                (defaultsMask & 0x80) != 0 ? null : position,
                (defaultsMask & 0x100) != 0 ? null : tag,
                (defaultsMask & 0x200) != 0 ? false : enabled,
                (defaultsMask & 0x400) != 0 ? 0 : width,
                (defaultsMask & 0x800) != 0 ? 0 : height,
                (defaultsMask & 0x1000) != 0 ? 0 : padding,
                (defaultsMask & 0x2000) != 0 ? null : items);
    }

    // -------- getters ----------------------------------------------------

    @Nullable
    /** As the signed-in user: the account id. */
    public final String getAccountId() {
        return id;
    }

    /** As the signed-in user: the nickname. */
    public final String getNickname() {
        return name;
    }

    /** As the signed-in user: the avatar url, held in the subtitle. */
    public final String getAvatarUrl() {
        return subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public final String getName() {
        return name;
    }

    @NonNull
    public final String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) o;
        return Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(subtitle, other.subtitle)
                && selected == other.selected
                && spanSize == other.spanSize
                && count == other.count
                && type == other.type
                && Intrinsics.areEqual(position, other.position)
                && Intrinsics.areEqual(tag, other.tag)
                && enabled == other.enabled
                && width == other.width
                && height == other.height
                && padding == other.padding
                && Intrinsics.areEqual(items, other.items);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (selected ? 1 : 0);
        result = result * 31 + spanSize;
        result = result * 31 + count;
        result = result * 31 + type;
        result = result * 31 + (position == null ? 0 : position.hashCode());
        result = result * 31 + (tag == null ? 0 : tag.hashCode());
        result = result * 31 + (enabled ? 1 : 0);
        result = result * 31 + width;
        result = result * 31 + height;
        result = result * 31 + padding;
        result = result * 31 + (items == null ? 0 : items.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.decode("")
                + id
                + StringKeys.decode("")
                + name
                + StringKeys.decode("")
                + subtitle
                + StringKeys.decode("")
                + selected
                + StringKeys.decode("")
                + spanSize
                + StringKeys.decode("")
                + count
                + StringKeys.decode("")
                + type
                + StringKeys.decode("")
                + position
                + StringKeys.decode("")
                + tag
                + StringKeys.decode("")
                + enabled
                + StringKeys.decode("")
                + width
                + StringKeys.decode("")
                + height
                + StringKeys.decode("")
                + padding
                + StringKeys.decode("")
                + items + ")";
    }
}
