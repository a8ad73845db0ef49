package app.provider.delegate.ui.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;

import app.provider.delegate.model.Titled;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleChoiceAdapter extends RecyclerView.Adapter<TitleChoiceAdapter.ItemHolder> {
    public int selectedIndex;
    public final Function1<Integer, Unit> onSelect;
    public final ArrayList<Titled> items;

    public TitleChoiceAdapter(ArrayList<Titled> items, Function1<? super Integer, Unit> onSelect) {
        this.items = items;
        this.onSelect = (Function1<Integer, Unit>) onSelect;
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ItemHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.b2v);
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ji, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(TitleChoiceAdapter.ItemHolder holder, int position) {
        if (this.items.isEmpty()) {
            return;
        } else {
            holder.getTextView().setText(this.items.get(position).getTitle());
            TextView textView = holder.getTextView();
            boolean isSelected;
            if (position == this.selectedIndex) {
                isSelected = true;
            } else {
                isSelected = false;
            }

            textView.setSelected(isSelected);
            View itemView = holder.itemView;
            itemView.setOnClickListener((View v) -> {
                onItemClick(this, position, v);
            });
        }
    }

    public static final void onItemClick(TitleChoiceAdapter this_, int $position, View view) {
        this_.selectedIndex = $position;
        this_.onSelect.invoke(this_.selectedIndex);
        this_.notifyDataSetChanged();
    }

    public final void setSelectedIndex(int _index) {
        this.selectedIndex = _index;
    }
}
