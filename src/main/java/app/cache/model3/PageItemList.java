package app.cache.model3;

import java.util.List;

import app.core.text.codec.StringCodec;
import app.pagecache.PageEntry;

import kotlin.jvm.internal.Intrinsics;

public final class PageItemList {
    public final List<PageEntry> item;

    public PageItemList(List<PageEntry> item) {
        Intrinsics.checkNotNullParameter(item, StringCodec.decode(""));
        this.item = item;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(StringCodec.decode(""));
        b.append(item);
        b.append(StringCodec.decode(""));
        return b.toString();
    }

    @Override
    public int hashCode() {
        List<PageEntry> items = this.item;
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PageItemList) {
                PageItemList that = (PageItemList)other;
                if (Intrinsics.areEqual(this.item, that.item)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List<PageEntry> getItem() {
        return item;
    }
}
