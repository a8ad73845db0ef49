package app.ads.core.sdk.ads.text;

import app.ads.core.sdk.StringDecoder2;

public interface MenuItem {

    boolean INITIALIZED = initialize();

    static boolean initialize() {
        StringDecoder2.decode("");
        return true;
    }

    String resolve(String message);

    String lookup(String id);
}
