package app.main.core.feature.media.list.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.feed.banner.FeedMaterialBannerView;
import app.media.list.BannerViewHolder;
import app.media.list.MediaViewHolder;
import app.media.list.PhotoItemHolder;
import app.media.list.SectionHolder;
import app.media.list.WrappedHolder;
import app.model2.ItemWrapper;
import app.ads.callback.ProgressListener;
import app.main.core.list.AdLoader;
import app.main.core.list.BaseListAdapter;
import app.home.banner.holder.Banner2;
import app.common.core.core.core.holder.BannerCardHolder;
import app.cache.pages2.Page;
import app.catalog.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter that creates a holder for each item type and binds the item's value to it.
 */
public final class DefaultMarker extends AdLoader<ItemWrapper> {

    public final String TAG = StringKeys.decode("");
    public boolean debug = false;

    public int rangeStart = -1;
    public int rangeEnd = -1;
    public int animatedCount = 0;

    public Function1<? super String, Unit> stringClickListener;
    public Function1<? super Integer, Unit> positionClickListener;

    public DefaultMarker(ProgressListener listener) {}

    // ---------------------------------------------------------------------------
    // Range / animation controls
    // ---------------------------------------------------------------------------

    public final void setRange(int start, int end) {
        resetState();
        animatedCount = 0;
        rangeStart = start;
        rangeEnd = end;

        if (start < 0) return;

        boolean valid = start >= 0 && start <= end;
        if (!valid) return;

        int i = rangeStart;
        int last = rangeEnd;
        if (i > last) return;

        // Refresh at most two type-5 items inside the range
        while (true) {
            if (getItemViewType(i) == 5 && animatedCount < 2) {
                notifyItemChanged(i, i);
                animatedCount += 1;
            }
            if (i == last) return;
            i++;
        }
    }

    public final void resetState() {
        // No-op
    }

    // ---------------------------------------------------------------------------
    // Listeners
    // ---------------------------------------------------------------------------

    public final void setStringClickListener(Function1<? super String, Unit> callback) {
        stringClickListener = callback;
    }

    public final Function1<Integer, Unit> getPositionClickListener() {
        return (Function1<Integer, Unit>) positionClickListener;
    }

    public final void setPositionClickListener(Function1<? super Integer, Unit> callback) {
        positionClickListener = callback;
    }

    // ---------------------------------------------------------------------------
    // Data type
    // ---------------------------------------------------------------------------

    @Override
    public int getItemViewType(int position) {
        ItemWrapper item = getData(position);
        return item != null ? item.getType() : super.getItemViewType(position);
    }

    // ---------------------------------------------------------------------------
    // ViewHolder creation
    // ---------------------------------------------------------------------------

    @Override
    public BaseListAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater(parent.getContext());

        if (debug) {
            Log.i(TAG, StringKeys.decode("") + viewType);
        }

        switch (viewType) {
            case 1:
                // Wraps a FeedMaterialBannerView
                FeedMaterialBannerView bannerView = new FeedMaterialBannerView(parent.getContext());
                bannerView.setFromSource(StringKeys.decode(""));
                bannerView.setContainer(StringKeys.decode(""));
                bannerView.setPositionClickListener(new Function1<Object, Object>() {
                    @Override
                    public final Object invoke(Object obj) {
                        Function1<Integer, Unit> listener = getPositionClickListener();
                        if (listener != null) listener.invoke((Integer) obj);
                        return Unit.INSTANCE;
                    }
                });
                return new WrappedHolder(bannerView);

            case 5:
                if (debug) {
                    Log.d(TAG, StringKeys.decode(""));
                }
                return new MediaViewHolder(
                        inflater.inflate(R.layout.m6, parent, false),
                        stringClickListener,
                        positionClickListener
                );

            case 1536:
                return new BannerCardHolder(
                        inflater.inflate(R.layout.h9, parent, false),
                        positionClickListener
                );

            case 2048:
                return new SectionHolder(
                        inflater.inflate(R.layout.ma, parent, false),
                        positionClickListener
                );

            case 2304:
                return new BannerViewHolder(
                        inflater.inflate(R.layout.mk, parent, false),
                        positionClickListener
                );

            default:
                return new PhotoItemHolder(
                        inflater.inflate(R.layout.m_, parent, false),
                        stringClickListener,
                        positionClickListener
                );
        }
    }

    // ---------------------------------------------------------------------------
    // Binding
    // ---------------------------------------------------------------------------

    @Override
    public void onBindHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        ItemWrapper wrapper = getData(position);
        if (wrapper == null) return;

        if (debug) {
            Log.i(TAG, StringKeys.decode("") +
                    position + " " + holder.getClass().getSimpleName());
        }

        if (holder instanceof BannerViewHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            ((BannerViewHolder) holder).bind((ArrayList) val);

        } else if (holder instanceof SectionHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            ((SectionHolder) holder).bindList((List) val);

        } else if (holder instanceof BannerCardHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            BannerCardHolder bannerHolder = (BannerCardHolder) holder;
            bannerHolder.bind((Banner2) val);

        } else if (holder instanceof MediaViewHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            Page page = (Page) val;

            MediaViewHolder mediaHolder = (MediaViewHolder) holder;
            mediaHolder.bind(page);

            boolean inRange = position <= rangeEnd && rangeStart <= position;
            if (inRange) {
                mediaHolder.activate();
            }

        } else if (holder instanceof PhotoItemHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            Page page = (Page) val;
            ((PhotoItemHolder) holder).bind(page);

        } else if (holder instanceof WrappedHolder) {
            Object val = wrapper.getValue();
            Intrinsics.मतव्रम्श(val, StringKeys.decode(""));
            Product product = (Product) val;
            ((WrappedHolder) holder).bindAt(product, position);
        }
    }

    // ---------------------------------------------------------------------------
    // Recycle cleanup
    // ---------------------------------------------------------------------------

    @Override
    public void onViewRecycled(BaseListAdapter.BaseViewHolder holder) {
        if (holder instanceof MediaViewHolder) {
            ((MediaViewHolder) holder).onRecycled();
        }
        super.onViewRecycled(holder);
    }
}
