package app.border.core.select;

import java.util.Collections;
import java.util.List;

import app.ads.util.StringKeys;

/** The name pools a portrait result's name is drawn from (one for each kind of result). */
public final class PortraitNamePools {
    public static final PortraitNamePools INSTANCE = new PortraitNamePools();

    private final Pool pool = new Pool();

    private PortraitNamePools() {
    }

    public Pool getPool() {
        return pool;
    }

    public static final class Pool {
        private final List<String> items = Collections.singletonList(StringKeys.decode(""));
        private final List<String> names = Collections.singletonList(StringKeys.decode(""));

        public List<String> getItems() {
            return items;
        }

        public List<String> getNames() {
            return names;
        }
    }
}
