package app.image.util;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which effects are locked, restricted to buyers or to VIP members (by id), and the switches of the
 * gated features (gate, shortVideo). The id sets are filled from the remote config.
 */
public class FilterConfig {
    public static final FilterConfig INSTANCE = new FilterConfig();
    public static final FilterConfig instance = INSTANCE;
    /** The gate of the alternate list layouts. */
    public static final FilterConfig gate = new FilterConfig();
    /** The gate of the short video items. */
    public static final FilterConfig shortVideo = new FilterConfig();
    public static final Companion Companion = new Companion();
    /** The ids of the pages whose items are locked. */
    public static final Set<String> Ids = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /** The ids of the options that are hidden. */
    public static final Set<String> values = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public final Set<String> lockedIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set<String> restrictedIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set<String> vipIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile boolean enabled;
    public volatile boolean alternateEnabled;
    public volatile boolean playable;

    /** Whether the id is one of the locked ones. */
    public boolean containsId(Object id) {
        return id != null && lockedIds.contains(String.valueOf(id));
    }

    public boolean isLocked(Object id) {
        return containsId(id);
    }

    public boolean isRestricted(String id) {
        return id != null && restrictedIds.contains(id);
    }

    public boolean isVipId(String id) {
        return id != null && vipIds.contains(id);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAlternateEnabled() {
        return alternateEnabled;
    }

    public boolean isPlayable() {
        return playable;
    }

    /** The static-style calls on the shared config. */
    public static final class Companion {
        public boolean isLocked(Object id) {
            return INSTANCE.isLocked(id);
        }

        /** Whether the item is kept from the free list (locked or VIP only). */
        public boolean isFiltered(Object id) {
            return id != null && (INSTANCE.isLocked(id) || INSTANCE.isVipId(String.valueOf(id)));
        }
    }
}
