package app.version;

import app.ads.util.StringKeys;
import app.data.room.SolidMaterial;

public final class VersionResolver {

    public static final VersionResolver instance = new VersionResolver();

    public final String resolveVersion(SolidMaterial product) {
        long ver = product.getType();
        if (ver == 800000) {
            return StringKeys.decode("");
        }
        if (ver == 900000) {
            if (product.getStickerType() == 9007) {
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
