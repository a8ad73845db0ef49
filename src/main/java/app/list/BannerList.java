package app.list;

import java.util.ArrayList;
import java.util.List;

import app.home.banner.holder.Banner2;
import app.home.banner.holder.BannerCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerList {

    public final int type;
    public final ArrayList<Banner2> banners;

    public final synchronized ArrayList<Banner2> refresh() {
        this.banners.clear();
        List<Banner2> cachedList = BannerCache.INSTANCE.getBannersOfType(this.type);
        this.banners.addAll(cachedList);
        return this.banners;
    }
    public BannerList(int type) {
        super();
        this.type = type;
        this.banners = new ArrayList<>();
        this.refresh();
    }

    // Default-argument constructor: when bit 0 of the mask is set, the type defaults to 12.
    public BannerList(int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 12 : type);
    }

}
