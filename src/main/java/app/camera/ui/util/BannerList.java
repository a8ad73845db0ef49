package app.camera.ui.util;

import java.util.List;

import app.home.banner.holder.Banner2;

public final class BannerList {

    public List<Banner2> banners;

    public final List<Banner2> getBanners() {
        return this.banners;
    }

    public final void setBanners(List<Banner2> banners) {
        this.banners = banners;
    }
}
