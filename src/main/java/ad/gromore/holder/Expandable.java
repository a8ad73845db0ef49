package ad.gromore.holder;

import app.ads.util.StringKeys;

public interface Expandable {
    void setExpanded(boolean value);

    final class Defaults {
        // Bit 0 of the mask selects the default value true.
        public static void setExpanded(Expandable expandable, boolean value, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringKeys.decode(""));
            }
            expandable.setExpanded((mask & 1) != 0 ? true : value);
        }
    }
}
