package app.ui.model.parcel;

import app.ads.util.StringKeys;

public final class ParcelTag {
    public boolean enabled;
    public int code;
    public String label;

    public ParcelTag(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        if (!enabled) {
            return super.toString();
        }
        return new StringBuilder(StringKeys.decode(""))
                .append(code)
                .append(StringKeys.decode(""))
                .append(label)
                .append(StringKeys.decode(""))
                .append(super.toString())
                .append(StringKeys.decode(""))
                .toString();
    }
}
