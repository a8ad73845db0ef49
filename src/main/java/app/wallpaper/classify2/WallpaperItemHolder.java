package app.wallpaper.classify2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;
import app.model.entity.LinkedResourceItem;
import app.wallpaper.classify.DrawableIds;
import app.wallpaper.classify.ResIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class WallpaperItemHolder extends BaseListAdapter.BaseViewHolder {

    public View parentView;
    public ImageView coverView;
    public ImageView shadowView;
    public ImageView playView;
    public TextView nameView;
    public boolean compact;

    public float itemWidth;
    public float itemHeight;

    public WallpaperItemHolder(View itemView, boolean compact) {
        super(itemView);
        this.parentView = itemView.findViewById(ResIds.parent);
        this.nameView = itemView.findViewById(ResIds.tv_template_name);
        this.coverView = itemView.findViewById(ResIds.iv_wallpaper_cover_thumb);
        this.playView = itemView.findViewById(ResIds.ivPlay);
        this.shadowView = itemView.findViewById(ResIds.iv_shadow);
        this.compact = compact;
        // Compact mode lays items out in three 16:9 portrait columns, otherwise in two columns
        if(compact){
            float itemWidth = (DisplayUtils.getScreenWidth(itemView.getContext()) - DimenUtils.dpToPx(itemView.getContext(), 48.0F)) / 3;
            this.itemWidth = itemWidth;
            this.itemHeight = itemWidth * 16 / 9;
        }else{
            float itemWidth = (float) (DisplayUtils.getScreenWidth(itemView.getContext()) / 2 - DimenUtils.dpToPx(itemView.getContext(), 23.0F));
            this.itemWidth = itemWidth;
            this.itemHeight = (float) (DisplayUtils.getScreenHeight(itemView.getContext()) * 0.43);
        }
    }

    public static final void onItemClick(
            Function2<? super Integer, ? super String, Unit> clickCallback,
            WallpaperItemHolder holder,
            LinkedResourceItem item,
            View view
    ) {
        if (clickCallback != null) {
            clickCallback.invoke(holder.getPosition(), String.valueOf(item.isPaid()));
        }
    }

    public final void bind(
            LinkedResourceItem item,
            Function2<? super Integer, ? super String, Unit> clickCallback
    ) {
        if(compact){
            if(shadowView!=null) shadowView.setVisibility(View.GONE);
            if(playView!=null) playView.setVisibility(View.GONE);
        }else{
            if(shadowView!=null) shadowView.setVisibility(View.VISIBLE);
            if(playView!=null) playView.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams lp = parentView!=null ? parentView.getLayoutParams() : null;
        if(lp!=null){
            lp.height = (int) itemHeight;
        }
        if(parentView!=null) parentView.setLayoutParams(lp);

        if(coverView!=null){
            Glide.with(coverView).load(normalizeUrl(item.getThumbUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(DrawableIds.ic_default_placeholder_16_9)
                    .error(DrawableIds.ic_default_placeholder_16_9)
                    .into(coverView);
        }
        if (nameView != null)
            nameView.setText(item.getTitle());
        itemView.setOnClickListener(v -> onItemClick(clickCallback, this, item, v));
    }



    // Keeps the url as it is or appends the configured suffixes, depending on its prefix and ending
    public final String normalizeUrl(String url) {
        if (url != null && StringsKt.startsWith(url, StringKeys.get(""), false) || url != null && !StringsKt.endsWith(url, StringKeys.get(""), false)) {
            return url != null ? url : "";
        } else {
            StringBuilder builder = (new StringBuilder()).append(url);
            boolean containsKey;

            if (url != null) {
                containsKey = StringsKt.contains(url, StringKeys.get(""), false);
            } else {
                containsKey = false;
            }

            return builder.append(containsKey ? StringKeys.get("") : StringKeys.get("")).append(StringKeys.get("")).toString();
        }
    }
}
