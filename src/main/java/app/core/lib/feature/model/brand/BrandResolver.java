package app.core.lib.feature.model.brand;

import app.core.startup.main.model.ItemDetails;

/** The brand an item is reported under: its name, or "" when it has none. */
public final class BrandResolver {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String getBrand(ItemDetails details) {
            return details == null || details.name == null ? "" : details.name;
        }
    }
}
