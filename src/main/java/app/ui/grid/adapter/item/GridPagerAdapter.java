package app.ui.grid.adapter.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.feature.core.home.banner.view.page.BannerColumns;
import app.camera.ui.util.PageHolder;
import app.home.banner.holder.Banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GridPagerAdapter extends PagerAdapter {

    public final boolean isCompact;

    public final List<PageHolder> items;

    public final int columnCount;

    public Function0<Unit> callback;

    // Default-argument constructor: bit 2 of the mask leaves the callback unset.
    public GridPagerAdapter(boolean isCompact, List items, Function0 callback, int mask,
            DefaultConstructorMarker marker) {
        this(isCompact, items, (mask & 4) != 0 ? null : callback);
    }

    public static final void applyTopOffset(GridPagerAdapter adapter, Context context, Rect rect, int position) {
        adapter.setTopOffset(context, rect, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = object instanceof View ? (View) object : null;
        if (view != null) {
            container.removeView(view);
        }
    }

    @Override
    public int getCount() {
        List<PageHolder> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<PageHolder> list = items;
        if (list != null) {
            PageHolder pageHolder = CollectionsKt.getOrNull(list, position);
            if (pageHolder != null) {
                View view2 = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.ql, container, false);
                final RecyclerView recyclerView = view2.findViewById(R.id.abx);
                // Adapter
                BaseListAdapter<Banner2> adapter = new MediaGridAdapter(this.isCompact, this.columnCount, callback);
                List<Banner2> items = pageHolder.getItems();
                if (items == null) {
                    items = CollectionsKt.emptyList();
                }
                adapter.setItems(items);
                recyclerView.setAdapter(adapter);
                // LayoutManager
                recyclerView.setLayoutManager(
                        new GridLayoutManager(recyclerView.getContext(), this.columnCount,
                                RecyclerView.VERTICAL, false));
                // ItemDecoration
                recyclerView.addItemDecoration(
                        new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                                setTopOffset(recyclerView.getContext(), rect,
                                        parent.getChildAdapterPosition(view));
                            }
                        });
                container.addView(view2);
                return view2;
            }
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return Intrinsics.areEqual(view, object);
    }

    public final void setTopOffset(Context context, Rect rect, int position) {
        if (position >= this.columnCount) {
            rect.top = (int) DimenUtils.dpToPx(context, 10.0F);
        }
    }

    public GridPagerAdapter(boolean isCompact, List<PageHolder> items,
            Function0<Unit> callback) {
        this.isCompact = isCompact;
        this.items = items;
        this.callback = callback;
        this.columnCount = BannerColumns.getColumns();
    }
}
