package app.base.common.app;

import ads.banner.model.BannerItem;

/** The text editor's last saved text (nothing in the tree reads it back). */
public final class AdItem {
    public static final AdItem INSTANCE = new AdItem();
    public BannerItem data;
    public int fontIndex;

    public void setData(BannerItem data) {
        this.data = data;
    }

    public void setFontIndex(int fontIndex) {
        this.fontIndex = fontIndex;
    }
}
