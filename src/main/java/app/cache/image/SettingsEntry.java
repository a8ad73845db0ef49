package app.cache.image;

import app.ads.util.StringKeys;
import base.runtime.internal.ObjectChecks;

public final class SettingsEntry {
    public final String key;
    public final boolean enabled;
    public final long time;
    public final String value;

    public SettingsEntry(String key, boolean enabled, long time, String value) {
        this.key = key;
        this.enabled = enabled;
        this.time = time;
        this.value = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettingsEntry)) return false;
        SettingsEntry other = (SettingsEntry) obj;
        if (!ObjectChecks.areEqual(key, other.key)) return false;
        if (enabled != other.enabled) return false;
        if (time != other.time) return false;
        if (!ObjectChecks.areEqual(value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringKeys.get("") + key +
                StringKeys.get("") + enabled +
                StringKeys.get("") + time +
                StringKeys.get("") + value + ")";
    }
}
