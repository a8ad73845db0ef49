package app.provider.delegate.model;

import app.ads.util.StringKeys;
import app.shared.ui.list.adapter.items.ListEntry;

public final class TypedPayload {
    public TypedPayload(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int type;
    public Object value;

    public final Object getValue() {
        return this.value;
    }
    public final int getType() {
        return type;
    }
    @Override
    public String toString() {
        String prefix = StringKeys.get("");
        return prefix + this.type + StringKeys.get("") + this.value + ")";
    }

    public TypedPayload(ListEntry entry) {
        this(0, entry);
    }
}
