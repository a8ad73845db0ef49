package app.pager.photo;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.DimenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The labels of the centre-snapping text strip: 13sp white text, 15dp each side, the selected one
 * opaque and the others at 0.4; a tap reports the label's position to onSelect.
 */
public final class TextListAdapter extends RecyclerView.Adapter<TextHolder> {
    public final int screenWidth;
    public final List<String> data = new ArrayList<>();
    public Function1<? super Integer, Unit> onSelect;
    public int selectedPosition;

    public TextListAdapter(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setOnSelect(Function1<? super Integer, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public final void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public final void selectPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) DimenUtils.dp(parent.getContext(), 15.0F);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        holder.getTextView().setText(data.get(position));
        holder.getTextView().setAlpha(position == selectedPosition ? 1.0F : 0.4F);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && onSelect != null) {
                onSelect.invoke(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
