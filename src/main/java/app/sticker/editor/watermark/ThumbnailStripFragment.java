/*
 * Shows a horizontal strip of page titles above a content area that hosts the view of one chosen
 * Page. setupViews binds the views and attaches the adapter, and addItem appends pages to that
 * adapter. Tapping a strip cell passes the Page stored in the cell's tag to itemListener.
 * setCurrentPage swaps the content: it pins the new page, unpins and may release the old one,
 * gives the new page a listener from the provider, and inflates its view into the content
 * container. currentPage is the shared state read by onResume, isCurrentPage and release, and
 * every method that touches the views needs setupViews to have run first.
 */
package app.sticker.editor.watermark;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import app.ui.page.Page;
import app.ui.tree.listener.Listener2;
import app.bitmap.util.DisplayUtils;
import app.camera.core.ui.tabs.provider.ListenerProvider;
import app.camera.core.ui.widget.strip.view.BaseStripView;
import app.editor.page.render.PageItemBaseListener;

public class ThumbnailStripFragment extends BaseStripView<PageItemBaseListener> {

    /**
     * Queried in setCurrentPage with the new page's info; when it returns null the page keeps
     * whatever listener it already had.
     */
    public ListenerProvider listener;

    public StripAdapter stripAdapter;
    public FrameLayout contentContainer;
    public RecyclerView recyclerView;
    public FrameLayout previewContainer;
    /**
     * Null until the first non-null page reaches setCurrentPage; release does not clear it.
     */
    public Page currentPage;

    public ThumbnailStripFragment(ListenerProvider imageResultListener) {
        this.listener = imageResultListener;
        // The adapter exists before any view does, so addItem can collect pages before setupViews
        // attaches the adapter to the RecyclerView.
        this.stripAdapter = new StripAdapter();
    }

    @Override
    public void onResume() {
        if (currentPage != null) {
            currentPage.onResume();
        }
    }

    @Override
    public void setupViews() {
        recyclerView = rootView.findViewById(R.id.es);
        contentContainer = rootView.findViewById(R.id.a90);
        previewContainer = rootView.findViewById(R.id.aq1);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(stripAdapter);
        stripAdapter.notifyDataSetChanged();

        // Setting the listener after setAdapter is harmless, because each holder reads
        // itemClickListener only at click time.
        stripAdapter.setItemClickListener(itemListener);
    }

    public void hideStrip() {
        // INVISIBLE keeps the strip's layout space, unlike GONE, so the content area does not
        // shift.
        recyclerView.setVisibility(View.INVISIBLE);
    }


    public Page getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Page page) {
        // Visibility is reset before the null check, so setCurrentPage(null) still shows the strip
        // and content and clears the preview, but leaves currentPage unchanged.
        recyclerView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.VISIBLE);
        previewContainer.setVisibility(View.INVISIBLE);
        previewContainer.removeAllViews();
        if (page == null) {
            return;
        }
        // The incoming page is pinned even when it is already current.
        page.setPinned(true);
        // For the same instance, only resume it and skip rebuilding its view.
        if (currentPage == page) {
            currentPage.onResume();
            return;
        }
        if (currentPage != null) {
            currentPage.setPinned(false);
            // Release happens only when the ids differ; a different instance with the same id (old
            // id 3, new id 3) is unpinned but not released.
            if (currentPage.getInfo().id != page.getInfo().id) {
                currentPage.release();
            }
        }
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        Listener2 targetListener = listener.get(page.getInfo());
        if (targetListener != null) {
            page.setListener(targetListener);
        }
        // The old view is cleared first; if createView returns null the container stays empty but
        // currentPage still switches.
        contentContainer.removeAllViews();
        View view = page.createView(inflater);
        if (view != null) {
            // Detach the view from any previous parent before adding it here.
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }

            contentContainer.addView(view);
        }

        // Assigned only after the view is in place; the refresh that follows rebinds every cell,
        // whose colour comes from each page's isSelected.
        currentPage = page;
        if (stripAdapter != null) {
            stripAdapter.notifyDataSetChanged();
        }
    }

    public void showStrip() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void addItem(Page page) {
        stripAdapter.addItem(page);
    }

    @Override
    public int getItemSpacing(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();
        // Both dimensions are in pixels and are summed before truncation: 4.5 + 4.5 gives 9, not
        // the 8 that truncating each one first would give.
        return (int) (resources.getDimension(R.dimen.cc) + resources.getDimension(R.dimen.cd));
    }



    public boolean isCurrentPage(Page page) {
        // A matching page still reports false while the content container is hidden;
        // setCurrentPage makes it visible again.
        if(contentContainer.getVisibility()!=View.VISIBLE){
            return false;
        }
        return currentPage == page;
    }

    @Override
    public void release() {
        // Releases only the current page; other pages in the strip are left as they are.
        if (currentPage != null) {
            currentPage.release();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.rr;
    }

    public static class StripAdapter extends RecyclerView.Adapter<StripAdapter.StripViewHolder> {

        /**
         * Kept in the order of addItem calls; the same page can be added twice.
         */
        public List<Page> items = new ArrayList<>();
        public PageItemBaseListener itemClickListener;
        public int itemWidth;

        /**
         * The width is computed once from the screen width and then fixed for this adapter: 1080 /
         * 4.0f = 270.0 gives 270, and 1081 gives 270.25, which truncates to 270.
         */
        public StripAdapter() {
            // Each item takes a quarter of the screen width.
            itemWidth = (int) (DisplayUtils.getScreenWidth(CameraApp.getGlobalContext()) / 4.0f);
        }

        @Override
        public StripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View sculpturalView = inflater.inflate(R.layout.d1, parent, false);
            RecyclerView.LayoutParams layoutParams =
                    (RecyclerView.LayoutParams) sculpturalView.getLayoutParams();

            // Inflating against the parent yields RecyclerView.LayoutParams, which the cast above
            // needs; the layout's own width is replaced by itemWidth.
            layoutParams.width = itemWidth;
            sculpturalView.setLayoutParams(layoutParams);

            return new StripViewHolder(sculpturalView);
        }

        @Override
        public void onBindViewHolder(StripViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void addItem(Page page) {
            items.add(page);
            // Every add triggers a full rebind of all cells.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        public void setItemClickListener(PageItemBaseListener itemListener) {
            itemClickListener = itemListener;
        }

        public class StripViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView title;

            public StripViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.b2e);
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // The page is read from the tag set in bind, so the click reports whichever page
                // this holder last displayed, independent of adapter position.
                Page page = (Page) v.getTag();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(page);
                }
            }

            public void bind(Page item) {
                // The colour follows the page's own selected flag, not whether it equals the
                // fragment's currentPage.
                if (item.isSelected()) {
                    title.setTextColor(title.getResources().getColor(R.color.g1));
                } else {
                    title.setTextColor(title.getResources().getColor(R.color.dn));
                }

                title.setText(item.getInfo().title);
                itemView.setTag(item);
            }
        }
    }
}
