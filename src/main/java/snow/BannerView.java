/*
 * Wraps a paging Banner widget that shows a list of TypedPayload pages, each holding a Banner2
 * item or another value. The constructor calls initBanner, which inflates the layout, finds the
 * Banner, adds a page listener and sets the autoplay interval. setBannerList, or setBannerData for
 * plain Banner2 lists, makes one shared adapter the first time and connects it to the click and
 * close callbacks. It then pushes the data and moves the carousel back to position 1. Impressions
 * and clicks of Banner2 pages go to BannerTracker. refreshContent starts autoplay and
 * onDataChanged stops it, so a caller must call refreshContent again after a data change to resume
 * looping.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import ads.banner.view.BaseBannerView;
import app.ui.base.DimenUtils;
import app.ads.util.StringKeys;
import app.feed.item.BannerPageAdapter;
import app.cache.core.util.ui.banner.BannerTracker;
import config.flags.FeatureFlags;
import app.provider.delegate.model.TypedPayload;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BannerView extends BaseBannerView {
    public List<TypedPayload> dataList;
    public int bannerStyle = 1;
    public Banner<TypedPayload, BannerPageAdapter> banner;
    public BannerPageAdapter bannerAdapter;

    public BannerView(Context context, AttributeSet attribute) {
        super(context, attribute, 0, 4, null);
        initBanner();
    }

    private final long getAutoPlayTimeInterval() {
        // Converts the feature flag's seconds to the milliseconds that setLoopTime takes, so a
        // flag of 5 gives 5000.
        return FeatureFlags.getAutoPlaySeconds() * 1000L;
    }

    public final Banner<TypedPayload, BannerPageAdapter> getBanner() {
        return banner;
    }

    public final BannerPageAdapter getBannerAdapter() {
        return bannerAdapter;
    }

    public final void setBanner(Banner<TypedPayload, BannerPageAdapter> banner) {
        this.banner = banner;
    }

    public final void setBannerAdapter(BannerPageAdapter adapter) {
        this.bannerAdapter = adapter;
    }

    @Override
    public void refreshContent() {
        Banner<TypedPayload, BannerPageAdapter> banner = this.banner;
        if (banner != null) {
            banner.start();
        }
    }

    public final void initBanner() {
        LayoutInflater.from(getContext()).inflate(com.bxxjandroid.cameraaccts.R.layout.j7, this);
        banner = findViewById(com.bxxjandroid.cameraaccts.R.id.banner);
        OnPageChangeListener listener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                BannerAdapter bannerAdapter = getBannerAdapter();
                // With no adapter the count is 0, so every page index fails the check below and
                // nothing is reported.
                int itemCount = bannerAdapter != null ? bannerAdapter.getItemCount() : 0;
                // Stops getData being asked for an index past the data, so with 3 items a selected
                // index of 3 ends here.
                if (itemCount <= i) {
                    return;
                }
                TypedPayload payload = null;


                BannerAdapter bannerAdapter1 = getBannerAdapter();
                if (bannerAdapter1 != null) {
                    payload = (TypedPayload) bannerAdapter1.getData(i);
                }

                Function3<Integer, Banner2, Integer, Unit> function3 = getOnPageSelectedWithIndex();
                if (function3 != null) {
                    // The Banner2 argument is always null here. Only the index and the payload
                    // type reach the callback.
                    function3.invoke(i, null, payload != null ? payload.getType() : null);
                }

                // Payloads that are not a Banner2 are reported to the callback but never
                // tracked as shown.
                if (payload == null) {
                    return;
                }
                Object payload1 = payload.getValue();
                Banner2 item = payload1 instanceof Banner2 ? (Banner2) payload1 : null;
                if (item == null) {
                    return;
                }
                // An impression is recorded on each selection of a page, so a page the carousel
                // loops back to is counted again.
                BannerTracker.INSTANCE.trackImpression(item, i, StringKeys.get("AwtXOwgT"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        Banner<TypedPayload, BannerPageAdapter> banner = this.banner;
        if (banner != null) {
            banner.addOnPageChangeListener(listener);
        }
        Banner<TypedPayload, BannerPageAdapter> banner1 = this.banner;
        if (banner1 != null) {
            // The interval is read once here, so a later change to the flag does not reach an
            // existing view.
            banner1.setLoopTime(getAutoPlayTimeInterval());
        }
        // bannerStyle is still 1 from its initializer when the constructor makes this call, so the
        // gallery effect and rounded corners apply only if initBanner runs again after the field
        // is set to 2.
        if (this.bannerStyle == 2) {
            Banner<TypedPayload, BannerPageAdapter> banner2 = this.banner;
            if (banner2 != null) {
                banner2.setBannerGalleryEffect(8, 8, 8, 1.0f);
            }
            Banner<TypedPayload, BannerPageAdapter> banner3 = this.banner;
            if (banner3 != null) {
                banner3.setBannerRound(DimenUtils.dpToPx(getContext(), 8.0f));
            }
        }
    }

    @Override
    public void onDataChanged() {
        Banner<TypedPayload, BannerPageAdapter> banner = this.banner;
        if (banner != null) {
            banner.stop();
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void setBannerList(List<TypedPayload> list) {
        // A null or empty list returns at once and leaves the pages already shown in place; this
        // also keeps list.get(0) below within range.
        if ((list != null && !list.isEmpty() ? 0 : 1) != 0) {
            return;
        }
        List<TypedPayload> list2 = this.dataList;
        // Passing the same list instance again does nothing, even if its contents changed in
        // place.
        if (list2 != null && list2 == list) {
            return;
        }

        BannerPageAdapter bannerPageAdapter = this.bannerAdapter;
        // The adapter and its click and close listeners are made only on the first non-empty list,
        // and later calls reuse them.
        if (bannerPageAdapter == null) {
            bannerPageAdapter = new BannerPageAdapter(0, 1, null);
            bannerPageAdapter.setClickListener(new Function2<TypedPayload, Integer, Unit>() {
                @Override
                public Unit invoke(TypedPayload ts, Integer i) {
                    Object payload = ts != null ? ts.getValue() : null;
                    Banner2 item = payload instanceof Banner2 ? (Banner2) payload : null;
                    if (item == null) {
                        return Unit.INSTANCE;
                    }
                    BannerView bannerView = BannerView.this;
                    Function1<Banner2, Unit> clickBanner = bannerView.getClickBannerView();
                    if (clickBanner != null) {
                        clickBanner.invoke(item);
                    }
                    BannerTracker tracker = BannerTracker.INSTANCE;
                    BannerPageAdapter bannerPageAdapter = bannerView.getBannerAdapter();
                    // The position is looked up from the current adapter data and is passed as
                    // null if there is no adapter.
                    tracker.trackClick(item, bannerPageAdapter != null ? Integer.valueOf(bannerPageAdapter.getItemPosition(ts)) : null, StringKeys.get("AwtXOwgT"));
                    return Unit.INSTANCE;
                }
            });
            bannerPageAdapter.setCloseListener(new Function2<TypedPayload, Integer, Unit>() {
                @Override
                public Unit invoke(TypedPayload ts, Integer i) {
                    Function2<TypedPayload, Integer, Unit> adCloseClickListener = BannerView.this.getAdCloseClickListener();
                    if (adCloseClickListener != null) {
                        adCloseClickListener.invoke(ts, i);
                    }
                    return Unit.INSTANCE;
                }
            });
            this.bannerAdapter = bannerPageAdapter;
        }
        bannerPageAdapter.setDatas(list);
        bannerPageAdapter.notifyDataSetChanged();

        Banner<TypedPayload, BannerPageAdapter> banner = this.banner;
        // The adapter is attached to the Banner only once; later lists reach the screen through
        // setDatas and notifyDataSetChanged alone.
        if ((banner != null ? banner.getAdapter() : null) == null) {
            Banner<TypedPayload, BannerPageAdapter> banner2 = this.banner;
            if (banner2 != null) {
                banner2.setAdapter(bannerPageAdapter);
            }
        }
        Banner<TypedPayload, BannerPageAdapter> banner3 = this.banner;
        if (banner3 != null) {
            // Every accepted update moves the carousel to position 1, whatever page was showing
            // before.
            banner3.setCurrentItem(1);
        }

        // areEqual compares with equals, so a new list with the same contents records no extra
        // impression; a null dataList on the first call always counts as a change.
        if (!Intrinsics.areEqual(this.dataList, list)) {
            Object payload = list.get(0).getValue();
            Banner2 item = payload instanceof Banner2 ? (Banner2) payload : null;
            if (item != null) {
                // Only the first page gets an impression here, with index 0; later pages are
                // counted by the page listener as they are selected.
                BannerTracker.INSTANCE.trackImpression(item, 0, StringKeys.get("AwtXOwgT"));
            }
        }

        // Stored so that the next call can run its identity and equality checks against it.
        this.dataList = list;
    }

    /** Shows banners as pages (each page's type 0: a banner, not an ad). */
    public final void setBannerData(List<Banner2> list) {
        // A null or empty input gives an empty page list, which setBannerList then ignores.
        List<TypedPayload> pages = new java.util.ArrayList<>();
        if (list != null) {
            for (Banner2 banner : list) {
                pages.add(new TypedPayload(0, banner));
            }
        }
        setBannerList(pages);
    }
}
