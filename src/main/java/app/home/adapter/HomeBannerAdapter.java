package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.base.LayoutIds;
import app.base.ViewIds;
import app.carousel.CarouselItem;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.collections.ListFactory;
import support.platform.checks.Preconditions;

public final class HomeBannerAdapter extends BannerAdapter<CarouselItem, HomeBannerAdapter.BannerViewHolder> {
    public Function2<? super CarouselItem, ? super Integer, Unit> onItemClick;

    public HomeBannerAdapter() {
        super(ListFactory.create());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameter(parent, StringKeys.decode(""));
        View inflate = BannerUtils.getView(parent, LayoutIds.nc_camera_layout_banner_item);
        Preconditions.checkExpressionValue(inflate, StringKeys.decode(""));
        return new BannerViewHolder(inflate);
    }
    @Override
    public void onBindView(BannerViewHolder holder, final CarouselItem data, int position, int size) {
        if (holder != null) {
            holder.bind(data, position);
        }
    }


    public final void setOnItemClick(Function2<? super CarouselItem, ? super Integer, Unit> listener) {
        onItemClick = listener;
    }

    public final Function2<CarouselItem, Integer, Unit> getOnItemClick() {
        return (Function2<CarouselItem, Integer, Unit>) onItemClick;
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            Preconditions.checkParameter(itemView, StringKeys.decode(""));
            imageView = (ImageView) itemView.findViewById(ViewIds.iv_banner_item);
        }

        public final void bind(final CarouselItem item, final int position) {
            if (item != null) {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageResource(item.getImageRes());
                }
            }
            itemView.setOnClickListener(v -> {
                Preconditions.checkParameter(HomeBannerAdapter.this, StringKeys.decode(""));
                Function2<CarouselItem, Integer, Unit> listener = getOnItemClick();
                if (listener != null) {
                    listener.invoke(item, position);
                }
            });
        }
    }
}
