package app.gallery.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list of the template-use records: it shows the records it is given and tells onCountChanged
 * how many are left when one is removed.
 */
public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object loader;
    public final boolean editable;
    public final boolean showHeader;
    public final FragmentManager fragmentManager;
    public final int style;
    public final Function1<? super Integer, Unit> onCountChanged;
    public final List<Object> records = new ArrayList<>();

    public MediaListAdapter(Object loader, boolean editable, boolean showHeader, FragmentManager fragmentManager,
                            int style, int mask, Function1<? super Integer, Unit> onCountChanged) {
        this.loader = loader;
        this.editable = editable;
        this.showHeader = showHeader;
        this.fragmentManager = fragmentManager;
        this.style = style;
        this.onCountChanged = onCountChanged;
    }

    /** Kotlin's default-argument form (TemplateHistoryActivity passes mask 16 with the style it wants). */
    public MediaListAdapter(Object loader, boolean editable, boolean showHeader, FragmentManager fragmentManager,
                            int style, int mask, Function1<? super Integer, Unit> onCountChanged, int defaults,
                            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(loader, editable, showHeader, fragmentManager, style, mask, onCountChanged);
    }

    public void setData(List<?> data) {
        records.clear();
        if (data != null) records.addAll(data);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return position >= 0 && position < records.size() ? records.get(position) : null;
    }

    /** Removes the record at position and reports the count left. */
    public void removeAt(int position) {
        if (position < 0 || position >= records.size()) return;
        records.remove(position);
        notifyItemRemoved(position);
        if (onCountChanged != null) onCountChanged.invoke(records.size());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object record = getItem(position);
        ((TextView) holder.itemView).setText(record != null ? record.toString() : "");
        holder.itemView.setTag(record);
    }
}
