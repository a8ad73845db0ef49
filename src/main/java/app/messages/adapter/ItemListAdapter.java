package app.messages.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.face.model.MaterialTemplate;
import app.dialog.image.VideoPreviewHolder;
import app.story.viewer.StoryViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * RecyclerView adapter for MaterialTemplate items.
 *
 * <p>
 * Items are de-duplicated by their ID and bound to TabHolder view holders.
 * </p>
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public WeakReference<RecyclerView> recyclerViewRef;
    public int layoutType = 1;

    /* =========================
       Callbacks (type-safe)
       ========================= */

    public Function2<? super View, ? super Integer, Unit> onItemClickListener;
    public Function2<? super View, ? super Integer, Unit> onItemLongClickListener;
    public Function1<? super MaterialTemplate, Unit> onItemSelectedListener;
    public Function1<? super MaterialTemplate, Unit> onItemTapListener;

    /** Video ready callback passed to each view holder */
    public final Function0<Unit> onVideoReady;

    /** Items */
    public ArrayList<Object> items;

    /** Dedup set - item IDs already added. */
    public final HashSet<Integer> addedIds = new HashSet<>();

    /* =========================
       Constructor
       ========================= */

    public ItemListAdapter(StoryViewerFragment storyViewerFragment, Function0<Unit> onVideoReady) {


        this.onVideoReady = onVideoReady;
        this.items = new ArrayList<>();
        this.layoutType = 1;
    }

    /* =========================
       Adapter overrides
       ========================= */

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = items.get(position);
        if(obj instanceof MaterialTemplate){
            return 1;
        }else {
            return 2;
        }
    }

    /* =========================
       WeakRef: RecyclerView
       ========================= */

    /**
     * Keep a weak reference to the attached
     * RecyclerView so that callers can
     * look up a TabHolder at any position without
     * causing memory leaks.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get context from parent's context
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        VideoPreviewHolder videoPreviewHolder = new VideoPreviewHolder(inflater, parent);

        videoPreviewHolder.setLayoutType(layoutType);

        videoPreviewHolder.setOnVideoReady(onVideoReady);



        // Wrap the preview holder in a TabHolder
        return new TabHolder(videoPreviewHolder);
    }

    // Bind item at position and wire its callbacks

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object obj = getItem(position);

        if(obj instanceof MaterialTemplate){
            MaterialTemplate item = (MaterialTemplate) obj;
            TabHolder tabHolder = (TabHolder) holder;
            // Bind data to TabHolder
            tabHolder.bindData(item, position);


            // Wire view callbacks to adapter listeners
            tabHolder.getListeners().setOnItemTap(() -> {

                Function1<MaterialTemplate, Unit> listener = this.getOnItemTapListener();
                if (listener != null) {
                    listener.invoke(item);
                }
                return Unit.INSTANCE;
            });


            // Click callbacks report the bound position
            tabHolder.getListeners().setOnItemClick((view, index) -> {
                Function2<View, Integer, Unit> listener = getOnItemClickListener();
                if (listener != null) {
                    listener.invoke(view, position);
                }
                return Unit.INSTANCE;
            });
            tabHolder.getListeners().setOnItemLongClick((view, index) -> {

                Function2<View, Integer, Unit> listener = this.getOnItemLongClickListener();
                if (listener != null) {
                    listener.invoke(view, position);
                }
                return Unit.INSTANCE;
            });

            tabHolder.getListeners().setOnItemSelected((view, index) -> {
                Function1<MaterialTemplate, Unit> listener = this.getOnItemSelectedListener();
                if (listener != null) {
                    listener.invoke(item);
                }
                return Unit.INSTANCE;
            });
        }


    }



    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position,
            @NonNull List<Object> payloads
    ) {
        onBindViewHolder(holder, position);
    }

    /* =========================
   WeakRef: ViewHolder
   ========================= */

    /**
     * Returns the [TabHolder] currently attached at the given position,
     * or `null` if the RecyclerView is gone or no TabHolder is at that position.
     */
    @Nullable
    public final TabHolder findHolderAt(@Nullable Integer position) {
        if (position == null) return null;

        RecyclerView recyclerView = recyclerViewRef != null ? recyclerViewRef.get() : null;
        if (recyclerView == null) return null;

        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(position);
        if (vh == null) return null;
        return (vh instanceof TabHolder) ? (TabHolder) vh : null;
    }

    /* =========================
       Data API
       ========================= */

    /** Submit a new list - replaces all existing items. */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(@NonNull ArrayList<MaterialTemplate> list){
        addedIds.clear();
        items.clear();
        addUnique(list);
        notifyDataSetChanged();
    }

    /** Add only items whose ID isn't already in [addedIds]. */
    public final void addUnique(@NonNull ArrayList<MaterialTemplate> page) {
        for (MaterialTemplate item : page) {
            if(addedIds.contains(item.getTemplateId())){continue;}
            addedIds.add(item.getTemplateId());
            items.add(item);
        }
    }

    /** Clear items, IDs and the RecyclerView reference. */
    public final void clear() {
        items.clear();
        addedIds.clear();
        if (recyclerViewRef != null) {
            recyclerViewRef.clear();
        }
        recyclerViewRef = null;
    }

    /* =========================
       Getters
       ========================= */

    public final Function2<View, Integer, Unit> getOnItemClickListener() {
        return (Function2<View, Integer, Unit>) onItemClickListener;
    }

    public final Function2<View, Integer, Unit> getOnItemLongClickListener() {
        return (Function2<View, Integer, Unit>) onItemLongClickListener;
    }

    public final ArrayList<Object> getItems() {
        return items;
    }

    @Nullable    // safe lookup - no crash on bad position
    public final Object getItem(@Nullable Integer position) {
        if (position == null || position < 0) return null;
        int itemsSize = items.size();
        if (position >= itemsSize) return null;

        return items.get(position);
    }

    public final Function1<MaterialTemplate, Unit> getOnItemSelectedListener() {
        return (Function1<MaterialTemplate, Unit>) onItemSelectedListener;
    }

    public final Function1<MaterialTemplate, Unit> getOnItemTapListener() {
        return (Function1<MaterialTemplate, Unit>) onItemTapListener;
    }
}
