package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import app.base.LayoutIds;
import app.base.ViewIds;
import app.home.model.BannerItem;

import app.ads.util.StringKeys;

import support.Unit;
import support.collections.ListFactory;
import support.platform.functions.ClickCallback;
import support.platform.checks.Preconditions;

public final class HomeBannerAdapter extends BannerAdapter<BannerItem, HomeBannerAdapter.BannerViewHolder> {
    public ClickCallback<? super BannerItem, ? super Integer, Unit> onItemClick;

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
    public void onBindView(BannerViewHolder holder, final BannerItem data, int position, int size) {
        if (holder != null) {
            holder.bind(data, position);
        }
    }


    public final void setOnItemClick(ClickCallback<? super BannerItem, ? super Integer, Unit> listener) {
        onItemClick = listener;
    }

    public final ClickCallback<BannerItem, Integer, Unit> getOnItemClick() {
        return (ClickCallback<BannerItem, Integer, Unit>) onItemClick;
    }

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            Preconditions.checkParameter(itemView, StringKeys.decode(""));
            imageView = (ImageView) itemView.findViewById(ViewIds.iv_banner_item);
        }

        public final void bind(final BannerItem item, final int position) {
            if (item != null) {
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageResource(item.getImageRes());
                }
            }
            itemView.setOnClickListener(v -> {
                Preconditions.checkParameter(HomeBannerAdapter.this, StringKeys.decode(""));
                ClickCallback<BannerItem, Integer, Unit> listener = getOnItemClick();
                if (listener != null) {
                    listener.invoke(item, position);
                }
            });
        }
    }
}
