package app.core.base.common.ui.feature.editor.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.base.common.data.model.template.menu.MenuItem;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The template strip's cells (snow.TemplateStripView): cover and name, 72dp wide; a tap hands on the position. */
public final class TemplateStripAdapter extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {
    public final Context context;
    public final Function1<Integer, Unit> onClick;
    public final List<MenuItem> items = new ArrayList<>();
    public int selectedIndex = -1;

    public TemplateStripAdapter(Context context, Function1<Integer, Unit> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public final void setItems(List<? extends MenuItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseListAdapter.newIconCell(parent, 72f);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter.BaseViewHolder holder, int position) {
        MenuItem item = items.get(position);
        BaseListAdapter.bindIconCell(holder, item.getName(), item.getCoverUrl(), -1, position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onClick.invoke(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
