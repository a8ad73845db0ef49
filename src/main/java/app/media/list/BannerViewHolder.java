package app.media.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import snow.BannerView;

import app.ads.util.StringKeys;
import app.provider.delegate.model.TypedPayload;
import app.core.base.ui.BaseListAdapter;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerViewHolder extends BaseListAdapter.BaseViewHolder {

    public final BannerView bannerView;
    public final Function1<Integer, Unit> onItemClick;

    public BannerViewHolder(View view, Function1<? super Integer, Unit> callback) {
        super(view);
        this.onItemClick = (Function1<Integer, Unit>) callback;
        bannerView = view.findViewById(R.id.e2);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams lp = params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
        // banner spans all columns of the staggered grid
        if (lp != null) {
            lp.setFullSpan(true);
        }
        bannerView.setClickBannerView((Banner2 item) -> {
            Context context = bannerView.getContext();
            if (context != null) {
                item.open(context, StringKeys.get("FQ9UJQEAHlwKGQAI"));
            }
            if (onItemClick != null) {
                onItemClick.invoke(getAdapterPosition());
            }
            return Unit.INSTANCE;
        });
    }

    public final void bind(ArrayList<TypedPayload> banner) {
        bannerView.setBannerList(banner);
    }

}
