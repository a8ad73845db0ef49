package app.main.ui.feature.home.holder;

import android.content.Context;

import androidx.annotation.NonNull;

import app.feed.banner.FeedMaterialBannerView;
import app.catalog.product.Product;

public class FeedMaterialBannerHolder extends BaseHolder<Product> {

    public FeedMaterialBannerView view;

    public FeedMaterialBannerHolder(@NonNull FeedMaterialBannerView view) {
        super(view);
        this.view = view;
    }

    public static BaseHolder<Product> create(Context context) {
        return new FeedMaterialBannerHolder(new FeedMaterialBannerView(context));
    }

    public void bindProduct(Product data) {
        super.bind(data);
        view.bind(data);
        view.setPosition(position);
    }

    public void setSource(String fromSource, String container) {
        view.setFromSource(fromSource);
        view.setContainer(container);
    }
}
