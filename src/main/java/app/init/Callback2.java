package app.init;

import ads.cache.loader.DefaultMarker;

public final class Callback2 implements DefaultMarker {
    public static final Callback2 INSTANCE = new Callback2();

    private Callback2() {}
}
