package app.ui.grid.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.bitmap.util.DisplayUtils;
import app.cache.image.Throttle;
import app.home.banner.holder.Banner2;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.web.StringEncoder;

public final class PageListAdapter extends BaseListAdapter<Banner2> {

    public final int COLUMN_COUNT = 2;

    public final float spacingDp = 16f;

    public float itemWidth;

    // Logs the click, opens the banner's link and logs the opened target.
    public static final void onItemClick(Banner2 data, int position, View view) {
        if (!Throttle.isAllowed(500L)) {
            return;
        }
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, null, data.getTitle(), null, null,
                null, null, null, null, null, null, null, null, null, null, 131054, null);
        String link = data.getLink();
        if (link == null) {
            link = "";
        }
        String source = !StringEncoder.INSTANCE.isValid(link)
                ? StringKeys.decode("")
                : StringKeys.decode("");
        String target = !StringEncoder.INSTANCE.isValid(link)
                ? data.getLink()
                : StringEncoder.INSTANCE.resolve(link);
        StringEncoder.INSTANCE.openLink(link, view.getContext(), null);
        String rank = String.valueOf(position + 1);
        AnalyticsEvents.sendEvent$default(StringKeys.decode(""), null, null, StringKeys.decode(""), target,
                null, source, null, null, null, rank, null, null, null, null, null, null, 129958, null);
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jy, parent, false);
        view.getLayoutParams().width = (int) itemWidth;
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder,
            int position) {
        final Banner2 data = getData(position);
        if (data == null) {
            return;
        }
        ImageViewHolder imageViewHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
        if (imageViewHolder != null) {
            imageViewHolder.itemView.setOnClickListener(
                    view -> onItemClick(data, position, view));
            imageViewHolder.bind(data);
        }
    }

    public PageListAdapter() {
        Context context = app.sdk.device.AppFacade.getContext();
        this.itemWidth =
                ((float) (DisplayUtils.getScreenWidth(context)
                        - (COLUMN_COUNT + 1) * DimenUtils.dpToPx(context,
                        spacingDp))) / COLUMN_COUNT;
    }
}
