package app.version;

import app.ads.util.StringKeys;
import app.catalog.product.Product;

public final class VersionResolver {

    public static final VersionResolver instance = new VersionResolver();

    public final String resolveVersion(Product product) {
        long ver = product.getCode();
        if (ver == 800000) {
            return StringKeys.decode("");
        }
        if (ver == 900000) {
            if (product.getVariant() == 9007) {
                return StringKeys.decode("");
            } else {
                return StringKeys.decode("");
            }
        }
        if (ver == 1000000) {
            return StringKeys.decode("");
        }
        if (ver == 1100000) {
            return StringKeys.decode("");
        }
        return "";
    }

}
