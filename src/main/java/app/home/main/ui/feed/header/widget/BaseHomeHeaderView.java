package app.home.main.ui.feed.header.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.template.VerticalSwipeRefreshLayout;

import java.util.List;

import snow.BannerView;

import app.home.banner.holder.Banner2;
import app.home.main.ui.feed.header.widget.adapter.FeedItemAdapter;
import app.home.main.ui.tag.TagGroup;
import app.home.ui.main.header.view.base.BannerClickReporter;
import app.provider.delegate.model.PageInfo2;
import app.provider.delegate.model.TypedPayload;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The home header's base (HomeHeaderView's generation): banner, pull-to-refresh, play list and double-tag rows set up
 * here; what each row shows is the header's.
 */
public abstract class BaseHomeHeaderView extends FrameLayout {
    public BaseListAdapter<TypedPayload> mPlayAdapter;
    public int bannerHeight;
    public boolean feedNewTagEnable;

    public BaseHomeHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void refreshBanner();

    public abstract void onBannerPause();

    public abstract void onBannerPageChanged(int position, Integer type);

    public abstract void onTabClick();

    public abstract void setPlayList(List<TypedPayload> list);

    public abstract void setTagsData(List<TypedPayload> list);

    public abstract void setBannerItems(List<TypedPayload> list);

    public abstract void setTabData(List<PageInfo2> list);

    public abstract void setTabClassifyVisible(boolean visible);

    public abstract void setNdTags(List<TagGroup> list);

    public abstract void setTabVisible(boolean visible);

    public abstract void setBannerList(List<Banner2> list);

    public abstract void setHeight(int height);

    public abstract void setMarginTop(int margin);

    public abstract void setPaddingTop(int padding);

    public abstract void setRefreshEnabled(boolean enabled);

    public abstract void setDoubleTags(List<TypedPayload> list);

    public abstract void setLoadingState(boolean loading);

    public abstract void onRefreshComplete();

    /** The header came into view. */
    public void onExposure() {
    }

    /** The host resumed: the banner plays again. */
    public void onResume() {
        refreshBanner();
    }

    public final BaseListAdapter<TypedPayload> getMPlayAdapter() {
        return this.mPlayAdapter;
    }

    public final void setBannerHeight(int height) {
        this.bannerHeight = height;
    }

    public final void setFeedNewTagEnable(boolean enable) {
        this.feedNewTagEnable = enable;
    }

    /** A banner tap is reported; a page change reaches onBannerPageChanged with the page's type. */
    public final void setupBannerView(BannerView view) {
        if (view == null) {
            return;
        }
        if (this.bannerHeight > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().height = this.bannerHeight;
        }
        view.setClickBannerView(BannerClickReporter.INSTANCE);
        view.setOnPageSelectedWithIndex(new Function3<Integer, Banner2, Integer, Unit>() {
            @Override
            public Unit invoke(Integer position, Banner2 banner, Integer type) {
                onBannerPageChanged(position, type);
                return Unit.INSTANCE;
            }
        });
    }

    /** A pull refreshes the banner and ends at once. */
    public final void setupRefreshLayout(VerticalSwipeRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        layout.setOnRefreshListener(() -> {
            refreshBanner();
            layout.setRefreshing(false);
            onRefreshComplete();
        });
    }

    /** The play list: one horizontal row. */
    public final void setupPlayRecycler(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        if (this.mPlayAdapter == null) {
            this.mPlayAdapter = new FeedItemAdapter();
        }
        recyclerView.setAdapter(this.mPlayAdapter);
    }

    /** The double tags: two rows side by side. */
    public final void setupDoubleTagRecycler(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, RecyclerView.HORIZONTAL, false));
    }
}
