package app.core.common.base.ui.edit.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.ui.adjust.panel.PanelItem;

/** The panel's row of items (icon and label); a click selects the item and reports it. */
public final class PanelItemAdapter extends RecyclerView.Adapter<PanelItemAdapter.Holder> {
    public final Context context;
    public final List<PanelItem> items;
    public int selected = -1;
    public OnItemClickListener onItemClick;

    public PanelItemAdapter(Context context, List<PanelItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setInitialPosition(int position) {
        selected = position;
    }

    public void setSelection(int position) {
        selected = position;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        onItemClick = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.nc_panel_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PanelItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.label.setText(item.getLabel());
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            selected = at;
            notifyDataSetChanged();
            if (onItemClick != null) onItemClick.onItemClick(items.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(PanelItem item);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.panel_item_icon);
            label = itemView.findViewById(R.id.panel_item_label);
        }
    }
}
