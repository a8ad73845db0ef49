package app.model2;

import app.home.banner.holder.Banner2;
import app.ads.util.StringKeys;

public final class ItemWrapper {

    public int type;
    public Object data;

    public final int getType() {
        return this.type;
    }


    public final Object getData() {
        return this.data;
    }

    /** The wrapped item (as getData). */
    public final Object getValue() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.type + StringKeys.decode("") + this.data + ')';
    }
    public ItemWrapper(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ItemWrapper(Banner2 banner2) {
        this(1536, banner2);
    }
}
