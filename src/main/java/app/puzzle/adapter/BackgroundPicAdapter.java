package app.puzzle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import com.bumptech.glide.Glide;

import app.data.room.CategoryRepository;
import app.data.room.SolidMaterial;
import app.bitmap.util.DisplayUtils;
import app.ads.util.ImageLoadKt;
import app.cache.model.IdRes2;
import app.wallpaper.classify.DrawableIds;
import app.cache.model.LayoutRes2;
import app.cache.catalog.ItemCatalog;
import app.cache.model.ResourceId;
import app.common.util.AdUtils;

public class BackgroundPicAdapter extends RecyclerView.Adapter<BackgroundPicAdapter.PicViewHolder> {

    public int selectedPosition = -1;
    public OnPicSelectListener listener;
    public final ItemCatalog repository;
    public Context context;

    public BackgroundPicAdapter(Context context) {
        this.context = context;
        this.repository = ItemCatalog.getInstance();
    }

    @Override
    public int getItemCount() {
        return repository.getCount();
    }


    public final void showDownloadFlag(PicViewHolder holder) {
        holder.downloadFlag.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.obscurationView.setVisibility(View.GONE);
    }

    public final void hideDownloadFlag(PicViewHolder holder) {
        holder.downloadFlag.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.obscurationView.setVisibility(View.GONE);
    }



    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();


        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.item_puzzle_background_pic, parent, false);
        return new PicViewHolder(view);
    }

    public void showProgress(PicViewHolder holder, int value) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(value);
        holder.obscurationView.setVisibility(View.VISIBLE);
        holder.downloadFlag.setVisibility(View.GONE);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }


    public final void resetOverlays(PicViewHolder holder) {
        holder.downloadFlag.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.obscurationView.setVisibility(View.GONE);
    }

    public final void setItemMargins(@NonNull PicViewHolder holder, float start, float end) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.colorView.getLayoutParams();
        layoutParams.setMarginStart(DisplayUtils.dpToPx(context, start));
        layoutParams.setMarginEnd(DisplayUtils.dpToPx(context, end));
        holder.colorView.setLayoutParams(layoutParams);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnPicSelectListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {

        String path = repository.getId(position);
        String url = repository.getImage(position);
        String title = repository.getName(position);



        Glide.with(context).load(ImageLoadKt.toUrl(url))
                .placeholder(DrawableIds.a_logo_app_placeholder_icon)
                .into(holder.background);


        SolidMaterial material = CategoryRepository.INSTANCE.getMaterialByResId(context, path);


        if (material != null && !AdUtils.isEmpty(material.getLocal())) {
            if (selectedPosition == position) {
                resetOverlays(holder);
            } else {
                hideDownloadFlag(holder);
            }
        } else {
            showDownloadFlag(holder);
        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPicSelect(path, title, position, holder, material);
            }
        });

        if (selectedPosition == position) {
            holder.selected.setBackgroundResource(IdRes2.common_bac_selected_border);
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }

        if (position == 0) {
            setItemMargins(holder, 16, 4);
        } else {
            setItemMargins(holder, 4, 4);
        }
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView background;
        public ImageView selected;
        public rarl colorView;
        public SeekBar progressBar;
        public ImageView imgSelect;
        public View obscurationView;
        public ImageView downloadFlag;


        public PicViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(ResourceId.iv_background);
            selected = itemView.findViewById(ResourceId.iv_selected);
            colorView = itemView.findViewById(ResourceId.rarl_color);
            progressBar = itemView.findViewById(ResourceId.support_skbar_progress);
            imgSelect = itemView.findViewById(ResourceId.img_select);
            obscurationView = itemView.findViewById(ResourceId.obscuration_view);
            downloadFlag = itemView.findViewById(ResourceId.img_download_flag);
        }
    }

    public interface OnPicSelectListener {
        void onPicSelect(String path, String title, int position, PicViewHolder holder, SolidMaterial material);

    }
}
