package app.ads.nativeview.contract;

import common.runtime.checks.NullChecks;
import app.ads.util.StringKeys;

public class AdSlotConfig {
    public final String id;
    public final String label;
    public final String name;
    public final Long price;
    public final String type;
    public final long duration;

    public AdSlotConfig(String str, String str2, String str3, String str4, long j, Long l) {
        NullChecks.checkNotNull(str, StringKeys.lookup(""));
        NullChecks.checkNotNull(str3, StringKeys.lookup(""));
        NullChecks.checkNotNull(str4, StringKeys.lookup(""));
        this.id = str;
        this.name = str2;
        this.type = str3;
        this.label = str4;
        this.duration = j;
        this.price = l;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }
}
