package app.cache.model.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ads.util.ImageLoadKt;
import app.device.info.RapidClickGuard;
import app.filter.FilterGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<FilterGroup, Unit> onItemClick;
    public List<FilterGroup> items;

    public ItemAdapter(Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onItemClick);
    }

    public ItemAdapter(Function1<? super FilterGroup, Unit> onItemClick) {
        this.onItemClick = (Function1<FilterGroup, Unit>) onItemClick;
    }

    public ItemAdapter() {
        this(null, 1, null);
    }

    public int getItemCount() {
        List<FilterGroup> list = items;
        int size = list != null ? list.size() : 0;
        return size;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder _holder) {
            FilterGroup item = getItem(position);
            _holder.bind(item);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        return new ItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.jq, parent, false),
                onItemClick
        );
    }

    public final FilterGroup getItem(int position) {
        if (position < 0 || position >= getItemCount()) return null;
        List<FilterGroup> list = items;
        return list != null ? list.get(position) : null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(
            List<FilterGroup> servers
    ) {
        this.items = servers;
        notifyDataSetChanged();
    }

    // ViewHolder
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public FilterGroup item;
        public final TextView nameView;
        public final TextView detailView;

        public ItemViewHolder(
                View view,
                Function1<? super FilterGroup, Unit> onItemClick
        ) {
            super(view);
            imageView = view.findViewById(R.id.a0g);
            titleView = view.findViewById(R.id.b3c);
            nameView = view.findViewById(R.id.b2v);
            detailView = view.findViewById(R.id.ax1);
            if (imageView != null)
                imageView.setOnClickListener(v -> {
                    if (!RapidClickGuard.isRapidClick() && onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                });
            if (titleView != null)
                titleView.setOnClickListener(v -> {
                    if (!RapidClickGuard.isRapidClick() && onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                });
        }

        @SuppressLint("SetTextI18n")
        public final void bind(FilterGroup item) {
            this.item = item;
            if (item == null) return;
            if (nameView != null)
                nameView.setText(item.getName() + "(" + item.getFilterCount() + ")");
            if (detailView != null)
                detailView.setText(item.getDesc());
            ImageLoadKt.loadImageInto(
                    imageView,
                    item.getBanner(),
                    R.drawable.w1,
                    R.drawable.w1,
                    null,
                    false,
                    false,
                    112,
                    null
            );
        }
    }

}
