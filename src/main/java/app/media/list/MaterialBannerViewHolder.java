package app.media.list;

import app.feed.banner.FeedMaterialBannerView;
import app.ui.base.BaseListAdapter;
import app.catalog.product.Product;

public final class MaterialBannerViewHolder extends BaseListAdapter.BaseViewHolder {
    public final FeedMaterialBannerView bannerView;

    public MaterialBannerViewHolder(FeedMaterialBannerView feedMaterialBannerView) {
        super(feedMaterialBannerView);
        this.bannerView = feedMaterialBannerView;
    }

    public final void bind(Product resource, int position) {
        this.bannerView.bind(resource);
        this.bannerView.setPosition(position);
    }
}
