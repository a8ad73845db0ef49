package app.network.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;
import app.model.entity.LinkedResourceItem;
import app.wallpaper.classify.DrawableIds;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify.ResIds;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperHolder> {
    public final Context context;
    public List<LinkedResourceItem> items;

    public WallpaperAdapter(Context context) {
        this.context = context;
        Resources systemResources = context.getResources();
        DisplayMetrics metrics = systemResources.getDisplayMetrics();
        Point point = new Point();
        point.x = metrics.widthPixels;
        point.y = metrics.heightPixels;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LinkedResourceItem> items) {
        this.items = items;
    }

    public final void loadImage(WallpaperHolder holder, String imageUrl, ImageView img) {
        WallpaperHolder.rootViewOf(holder).setBackgroundColor(Color.parseColor(StringKeys.decode("")));
        Glide.with(context)
                .asBitmap()
                .error(DrawableIds.ic_default_placeholder_330_600)
                .placeholder(DrawableIds.ic_default_placeholder_330_600)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }
                })
                .load(imageUrl)
                .into(img);
    }

    @Override
    public void onBindViewHolder(WallpaperHolder holder, int position) {
        // get an image to load
        String imageUrl = items.get(position).getThumbUrl();
        // get the image view
        ImageView img = holder.getImageView();
        // load the image only while the hosting activity is still alive
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                if (!activity.isDestroyed()) {
                    loadImage(holder, imageUrl, img);
                }
            }
        }
    }

    @NonNull
    @Override
    public WallpaperHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.view_wall_paper_holder, parent, false);

        Point point = DisplayUtils.getScreenSize(parent.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = point.x;
        lp.height = point.y;
        view.setLayoutParams(lp);

        return new WallpaperHolder(view);
    }

    public static class WallpaperHolder extends RecyclerView.ViewHolder {
        public FrameLayout playerRoot;
        public ImageView imageView;
        public ViewGroup rootView;

        public WallpaperHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ResIds.img_thumb);
            playerRoot = itemView.findViewById(ResIds.list_player_root);
            rootView = itemView.findViewById(ResIds.root_view);
        }

        public static ViewGroup rootViewOf(WallpaperHolder holder) {
            return holder.rootView;
        }

        public ViewGroup getRootView() {
            return rootView;
        }

        public ImageView getImageView() {
            return imageView;
        }

    }
}
