/*
 * Shows a horizontal strip of filter entries, one per Page, and hosts the chosen page's view in
 * one of two places. A page can go in the page container under the strip, or in a detail container
 * that hides the strip. Pages enter through addItem, and a tap (or selectItem) hands the Page to
 * the panel's listener. showPage and showDetail first set the page's operation from FilterSource,
 * then attach its view and record it as currentPage or pinnedPage. Lifecycle calls go to
 * pinnedPage when one is set, otherwise to currentPage. initViews must run before the methods that
 * touch the views it looks up.
 */
package app.photo.edit.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import app.ui.tree.listener.Listener2;
import app.ui.page.Page;
import app.bitmap.util.DisplayUtils;
import app.photo.edit.menu.common.base.panel.BitmapSaver;
import app.editor.page.render.PageItemBaseListener;
import app.ui.menu.MenuItem;
import app.menu.home.provider.FilterSource;

/**
 * 滤镜列表 Panel
 */

public class FilterPanel extends BitmapSaver<PageItemBaseListener> {
    /**
     * Looked up with the page's menu item to get the operation set on a page before its view is
     * created.
     */
    public FilterSource filterSource;
    public ItemAdapter adapter;
    public FrameLayout detailContainer;
    /**
     * Page in the page container; showDetail keeps it, so a later showPage can compare against it
     * or resume it.
     */
    public Page currentPage;
    /**
     * Page in the detail container; non-null means detail mode. showPage pauses it and clears it.
     */
    public Page pinnedPage;

    @Override
    public void onResume() {
        // Only one page gets the resume, and the pinned detail page takes priority over the list
        // page.
        if (pinnedPage != null) {
            pinnedPage.onResume();
        } else {
            if (currentPage != null) {
                currentPage.onResume();
            }
        }
    }

    /**
     * Adapter for the strip, with one holder per Page in items and each item's width forced to
     * itemWidth. It also performs a one-time automatic tap on the item whose menu id equals
     * selectedType.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        /**
         * Icon views are only ever added here, never removed.
         */
        public ArrayList<View> iconViews = new ArrayList<>();

        public boolean autoSelect;
        /**
         * Cleared after the first simulated tap, and nothing in this class sets it back to true,
         * so auto-selection fires at most once.
         */
        public boolean enabled = true;

        //视图holder
        public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView label;
            public ImageView icon;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.z2);
                label = itemView.findViewById(R.id.azq);
                itemView.setOnClickListener(this);
                // Skips an icon view that is already in the list, so it is not stored twice.
                if (!iconViews.contains(icon)) {
                    iconViews.add(icon);
                }
            }


            @Override
            public void onClick(View v) {
                // The Page is the tag that bind stored on the item view; it is passed to the
                // listener as is.
                Page page = (Page) v.getTag();
                if (listener != null)
                    listener.onItemClick(page);
            }

            public void bind(Page page) {
                // Both branches set icon and colour, so a recycled holder never keeps the previous
                // item's look.
                if (page.isPinned()) {
                    icon.setImageResource(getConfig(page).selectedIconRes);
                    label.setTextColor(itemView.getContext().getResources().getColor(R.color.cc));
                } else {
                    icon.setImageResource(getConfig(page).iconRes);
                    int color = itemView.getContext().getResources().getColor(R.color.hh);
                    label.setTextColor(color);
                }
                final int text = getConfig(page).title;
                label.setText(text);
                itemView.setTag(page);
                // 自动选中时延迟模拟一次点击,只触发一次
                if (autoSelect && enabled && selectedType == getConfig(page).id) {
                    // The tap runs 500 ms later through the normal click listener, so it reaches
                    // onClick like a user tap. enabled is cleared at once, so rebinds during the
                    // delay queue no second tap.
                    itemView.postDelayed(itemView::performClick, 500);
                    enabled = false;
                }
            }
        }

        /**
         * Menu id to auto-select, compared with getConfig(page).id in bind and addItem.
         */
        public int selectedType;

        public interface ItemSelectionListener {
            void scrollTo(int position);
        }

        public ItemSelectionListener selectionListener;

        public final void bindSelectionListener(ItemSelectionListener listener) {
            this.selectionListener = listener;
        }

        public List<Page> items = new ArrayList<>();

        /**
         * Every add rebinds all items. If the new page matches selectedType under autoSelect, the
         * strip scrolls to the index just appended (size - 1), so that item can be bound and
         * trigger the auto tap.
         */
        public void addItem(Page page) {
            items.add(page);
            notifyDataSetChanged();
            if (autoSelect && getConfig(page).id == selectedType && selectionListener != null && items.size() > 0) {
                selectionListener.scrollTo(items.size() - 1);
            }
        }

        public List<Page> getItems() {
            return items;
        }

        public int itemWidth;

        public PageItemBaseListener listener;

        public void setListener(PageItemBaseListener listener) {
            this.listener = listener;
        }

        /**
         * Screen width minus 10 dp, divided by 6.5, so six and a half items fill the width. For
         * example, a 1080 px screen at density 3 gives (1080 - 30) / 6.5 = 161.5, truncated to 161
         * px.
         */
        public ItemAdapter() {
            //       设置Item的像素值大小
            itemWidth = (int) ((DisplayUtils.getScreenWidth(CameraApp.getGlobalContext()) -
                    DisplayUtils.dpToPx(CameraApp.getGlobalContext(), 10.0F)) / 6.5);
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gm, parent, false);
            //       设置Item最外层宽度
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Nothing is redrawn here; the values take effect at the next bind or addItem.
         */
        public void setSelection(int type, boolean autoSelect) {
            this.selectedType = type;
            this.autoSelect = autoSelect;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    public RecyclerView recyclerView;

    /** The menu item a page shows: its node. */
    public static MenuItem getConfig(Page page) {
        // A node that is not a MenuItem throws ClassCastException, and every id lookup in this
        // panel goes through here.
        return (MenuItem) page.getNode();
    }

    public FilterPanel(FilterSource filterSource) {
        this.filterSource = filterSource;
        adapter = new ItemAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gn;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.es);
        pageContainer = (FrameLayout) rootView.findViewById(R.id.a90);
        detailContainer = (FrameLayout) rootView.findViewById(R.id.aq1);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Lets addItem scroll the strip without holding a reference to the RecyclerView.
        adapter.bindSelectionListener(position -> recyclerView.scrollToPosition(position));
        // Copies the panel's listener as it is now; assigning a new panel listener later does not
        // reach the adapter.
        adapter.setListener(listener);
    }


    public FrameLayout pageContainer;

    public void showPage(Page page) {
        // Leaving detail mode: the pinned page is paused, the strip and page container come back,
        // and the detail container is emptied. A null page does only this reset.
        if (pinnedPage != null) {
            pinnedPage.onPause();
            pinnedPage = null;
        }
        recyclerView.setVisibility(View.VISIBLE);
        pageContainer.setVisibility(View.VISIBLE);
        detailContainer.setVisibility(View.INVISIBLE);
        detailContainer.removeAllViews();
        if (page == null) {
            return;
        }
        // The same Page object is only resumed; its view is not recreated.
        if (currentPage == page) {
            currentPage.onResume();
            return;
        }
        // The old page is paused only when its menu id differs, so a different Page with the same
        // id replaces it without a pause.
        if (currentPage != null && getConfig(currentPage).id != getConfig(page).id) {
            currentPage.onPause();
        }
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        Listener2 filter = filterSource.getFilter(getConfig(page));
        if (filter != null) {
            page.setOperation(filter);
        }
        pageContainer.removeAllViews();
        View view = page.createView(inflater);
        if (view != null) {
            ViewParent parent = view.getParent();
            // addView throws IllegalStateException for a view that already has a parent, so the
            // old parent's children are removed first.
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
            pageContainer.addView(view);
        }

        currentPage = page;
    }

    public Page getCurrentPage() {
        return currentPage;
    }

    /**
     * Finds the first item whose menu id equals type, reports it to the listener as a tap would,
     * and scrolls to it. No match, or no listener, does nothing.
     */
    public void selectItem(int type) {
        if (adapter != null) {
            int position = -1;
            Page page = null;
            List<Page> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                if (getConfig(items.get(i)).id == type) {
                    page = items.get(i);
                    position = i;
                    break;
                }
            }
            if (page != null && listener != null) {
                Page finalPage = page;
                int finalPosition = position;
                listener.onItemClick(finalPage);
                recyclerView.scrollToPosition(finalPosition);
            }
        }
    }

    public boolean isPageShown(Page page) {
        // In detail mode the container is GONE, so this returns false even for the current page.
        // Otherwise it compares Page identity.
        if (pageContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        return currentPage == page;
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void hidePageContainer() {
        pageContainer.setVisibility(View.INVISIBLE);
    }

    public void showDetail(Page page) {
        // The strip and page container are hidden, and currentPage is paused but kept, so a later
        // showPage can resume it.
        recyclerView.setVisibility(View.GONE);
        pageContainer.setVisibility(View.GONE);
        if (currentPage != null) {
            currentPage.onPause();
        }
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        Listener2 filter = filterSource.getFilter(getConfig(page));
        if (filter != null) {
            page.setOperation(filter);
        }
        detailContainer.removeAllViews();
        View view = page.createView(inflater);
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
            detailContainer.addView(view);
            detailContainer.setVisibility(View.VISIBLE);
        }
        // Set even when createView returns null, which still switches lifecycle routing to this
        // page.
        pinnedPage = page;
    }

    public void addItem(Page page) {
        adapter.addItem(page);
    }

    public void showList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemWidth(View view) {
        final Resources res = view.getContext().getResources();
        // Sum of two dimension resources in pixels, truncated to int.
        return (int) (res.getDimension(R.dimen.cc) + res.getDimension(R.dimen.cd));
    }

    public Page getPinnedPage() {
        return pinnedPage;
    }

    @Override
    public void onPause() {
        // Mirrors onResume: only the pinned page is paused when present.
        if (pinnedPage != null) {
            pinnedPage.onPause();
        } else if (currentPage != null)
            currentPage.onPause();
    }

    public void hideList() {
        // Only the strip changes; both containers keep their visibility.
        recyclerView.setVisibility(View.GONE);
    }
}
