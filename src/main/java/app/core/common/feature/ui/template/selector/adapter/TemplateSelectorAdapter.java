package app.core.common.feature.ui.template.selector.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.cache.pages2.Page;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * The template selector's cells (snow.TemplateSelectorView): each template's picture and title, 72dp wide;
 * a tap hands on the position. Simple play shows the still cover instead of the animated preview.
 */
public final class TemplateSelectorAdapter extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {
    public final Context context;
    public final Function1<Integer, ?> onClick;
    public final List<Page> data = new ArrayList<>();
    public int selectedPosition = -1;
    public boolean simplePlay;

    public TemplateSelectorAdapter(Context context, Function1<Integer, ?> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public final void setData(List<Page> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void setSimplePlay(boolean simplePlay) {
        this.simplePlay = simplePlay;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseListAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BaseListAdapter.newIconCell(parent, 72f);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter.BaseViewHolder holder, int position) {
        Page page = data.get(position);
        String picture = simplePlay || TextUtils.isEmpty(page.getPreview()) ? page.getIcon() : page.getPreview();
        BaseListAdapter.bindIconCell(holder, page.getTitle(), simplePlay ? null : picture, -1, position == selectedPosition);
        if (simplePlay && !TextUtils.isEmpty(picture)) {
            ImageView cover = (ImageView) ((ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0)).getChildAt(0);
            Glide.with(cover).asBitmap().load(picture).into(cover);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onClick.invoke(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
