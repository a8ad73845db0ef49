/*
 * Drives a horizontal strip of page entries above a container that shows one Page at a time, with
 * a separate overlay container that show clears and hides. The constructor creates the strip
 * adapter, but initView must run before show, isShowing or hideContainer, because those use the
 * views it looks up. addPage appends to the strip. A click on a row hands that row's Page to the
 * listener. show swaps the displayed page, handling pinning, pausing, controller attachment and
 * view inflation. onResume and onPause pass lifecycle calls on to the pending or current page.
 */
package app.ads.util.editor.poster.editor;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import app.bitmap.util.DisplayUtils;
import app.ads.util.editor.panel.device.loader.BasePageLoader;
import app.editor.page.render.PageItemBaseListener;
import app.filter.adjust.config.FilterRepositoryImpl;
import app.device.core.PageController;
import app.ui.page.Page;

public class FlatBufferHelper extends BasePageLoader<PageItemBaseListener> {
    public RecyclerView recyclerView;
    public FrameLayout overlayContainer;
    public Page currentPage;
    public FrameLayout pageContainer;
    public Page pendingPage;
    public FilterRepositoryImpl filterRepository;
    public Callback2 childAdapter;

    public FlatBufferHelper(FilterRepositoryImpl filterRepository) {
        this.filterRepository = filterRepository;
        // The adapter is created here, so addPage works before the layout exists.
        childAdapter = new Callback2();
    }

    @Override
    public void onResume() {
        // Only one page is resumed, and a pending page takes priority over the current one.
        Page page = pendingPage;
        if (page != null) {
            page.onResume();
        } else {
            Page current = currentPage;
            if (current != null) {
                current.onResume();
            }
        }
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.es);
        pageContainer = (FrameLayout) rootView.findViewById(R.id.a90);
        overlayContainer = (FrameLayout) rootView.findViewById(R.id.aq1);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(childAdapter);
        // Redraws any pages that were added before the adapter was attached. The listener is read
        // only at click time, so setting it afterwards still takes effect.
        childAdapter.notifyDataSetChanged();
        childAdapter.setListener(listener);
    }

    public Page getPendingPage() {
        return pendingPage;
    }

    public Page getCurrentPage() {
        return currentPage;
    }

    /**
     * Uses reference equality, and hideContainer makes this return false for every page.
     */
    public boolean isShowing(Page page) {
        if (pageContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        return currentPage == page;
    }

    public void show(Page page) {
        Page pending = pendingPage;
        if (pending != null) {
            pending.onPause();
            pendingPage = null;
        }
        recyclerView.setVisibility(View.VISIBLE);
        pageContainer.setVisibility(View.VISIBLE);
        overlayContainer.setVisibility(View.INVISIBLE);
        overlayContainer.removeAllViews();
        // A null page resets visibility and the overlay but leaves currentPage and its view in
        // place.
        if (page == null) {
            return;
        }
        // The page is pinned before the same-page check, so showing the current page again keeps
        // it pinned and only resumes it.
        page.setPinned(true);
        Page current = currentPage;
        if (current == page) {
            current.onResume();
            return;
        }
        if (current != null) {
            current.setPinned(false);
            // Pause the old page only when switching to a different page type.
            if (currentPage.getConfig().pageType
                    != page.getConfig().pageType) {
                currentPage.onPause();
            }
        }
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        PageController controller = filterRepository.createListener(page.getConfig());
        // If no controller is returned, the page keeps whatever listener it already had.
        if (controller != null) {
            page.setListener(controller);
        }
        pageContainer.removeAllViews();
        View pageView = page.createView(inflater);
        if (pageView != null) {
            // A View can have only one parent, so it is detached before addView. Note that this
            // clears every child of that parent, not just this view.
            ViewParent parent = pageView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            pageContainer.addView(pageView);
        }
        currentPage = page;
        // Rebinding every row refreshes each entry's locked styling.
        RecyclerView.Adapter adapter = childAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void addPage(Page page) {
        childAdapter.addItem(page);
    }

    @Override
    public int calculateDragMinHeight(View child) {
        // getDimension returns pixels as floats, and the sum is truncated after adding: 48.5 +
        // 40.7 = 89.2 gives 89.
        Resources res = child.getContext().getResources();
        return (int) (res.getDimension(R.dimen.cc) + res.getDimension(R.dimen.cd));
    }

    public void hideContainer() {
        // INVISIBLE keeps the container's layout space, unlike GONE.
        pageContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        // Only the current page is paused here; a pending page is not touched.
        Page page = currentPage;
        if (page != null) {
            page.onPause();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qu;
    }

    /**
     * Adapter for the page strip. It holds the pages in insertion order, and views collects the
     * icon view of each holder it creates.
     */
    public static class Callback2 extends RecyclerView.Adapter<Callback2.BaseAdapter> {
        public PageItemBaseListener listener;
        public ArrayList<View> views = new ArrayList<>();
        public List<Page> items = new ArrayList<>();
        // Sized so that about 4.8 items fit across the screen.
        public int itemWidth = (int) (DisplayUtils.getScreenWidth(CameraApp.getGlobalContext()) / 4.8);

        /**
         * Accessors that the inner holder uses to reach the adapter's fields.
         */
        public static ArrayList getViews(Callback2 adapter) {
            return adapter.views;
        }

        public static PageItemBaseListener getListener(Callback2 adapter) {
            return adapter.listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setListener(PageItemBaseListener l) {
            listener = l;
        }

        @Override
        public void onBindViewHolder(BaseAdapter holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public BaseAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qt, parent, false);
            // The cast relies on inflate with a RecyclerView parent producing
            // RecyclerView.LayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
            return new BaseAdapter(view);
        }

        public void addItem(Page page) {
            // Duplicates are allowed, and each call redraws the whole strip.
            items.add(page);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public class BaseAdapter extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView iconView;
            public TextView titleView;

            public BaseAdapter(View view) {
                super(view);
                iconView = (ImageView) view.findViewById(R.id.z2);
                titleView = (TextView) view.findViewById(R.id.azq);
                view.setOnClickListener(this);
                // The list grows with the number of holders created, not with the number of pages.
                if (!Callback2.getViews(Callback2.this).contains(iconView)) {
                    Callback2.getViews(Callback2.this).add(iconView);
                }
            }

            @Override
            public void onClick(View view) {
                // The tag is set in bind, so a click yields the page last bound to this row. With
                // no listener the click is ignored.
                Page page = (Page) view.getTag();
                if (Callback2.getListener(Callback2.this) != null) {
                    Callback2.getListener(Callback2.this)
                            .onItemClick(page);
                }
            }

            public void bind(Page page) {
                // Locked pages show selectedIcon in colour fm, and all others show normalIcon in
                // colour tg.
                if (page.isLocked()) {
                    iconView.setImageResource(page.getConfig().selectedIcon);
                    titleView.setTextColor(itemView.getContext().getResources().getColor(R.color.fm));
                } else {
                    iconView.setImageResource(page.getConfig().normalIcon);
                    int color = itemView.getContext().getResources().getColor(R.color.tg);
                    titleView.setTextColor(color);
                }
                titleView.setText(page.getConfig().name);
                itemView.setTag(page);
            }
        }
    }
}
