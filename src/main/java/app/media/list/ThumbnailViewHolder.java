package app.media.list;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ads.util.ImageLoadKt;
import app.core.base.ui.BaseListAdapter;
import app.bitmap.util.DisplayUtils;
import app.ui.base.DimenUtils;
import app.home.banner.holder.Banner2;

import kotlin.text.StringsKt;

public final class ThumbnailViewHolder extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;
    public final TextView titleView;
    public final float imageWidth;

    public ThumbnailViewHolder(View view) {
        super(view);
        int screenWidth = (int) DisplayUtils.getScreenWidth(itemView.getContext());
        float padding = DimenUtils.dpToPx(itemView.getContext(), 46.0F);
        imageWidth = screenWidth - padding;
        imageView = itemView.findViewById(R.id.a22);
        titleView = itemView.findViewById(R.id.ax2);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = (int) (imageWidth / 2.7);
    }

    public final void bind(Banner2 banner2) {
        titleView.setText(banner2.getDes());
        String url = banner2.getDisplayUrl();
        if (url == null) {
            return;
        }
        boolean isFit = StringsKt.endsWith(url, StringKeys.get(""), true);
        boolean isFit2 = StringsKt.endsWith(url, StringKeys.get(""), true);
        if (!(isFit || isFit2)) {
            int defaultEmpty = R.drawable.w2;
            int placeholderColor;
            try{
                placeholderColor = Color.parseColor(banner2.getColor());
            }catch (Exception e){
                placeholderColor = defaultEmpty;
            }
            ImageLoadKt.loadImageInto(imageView, url, placeholderColor, placeholderColor, DiskCacheStrategy.DATA, false, false, 96, null);
            return;
        }
        Drawable cover = null;
        try {
            cover = new ColorDrawable(Color.parseColor(banner2.getColor()));
        } catch (Exception e) {
            cover = ContextCompat.getDrawable(titleView.getContext(), R.drawable.w2);
        }
        RequestBuilder builder = Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA) // 启用缓存
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop())) // 支持WebP动图的变换
                .placeholder(cover) // 占位图
                .error(cover)
                .addListener(new RequestListener<Drawable>() { // 设置循环次数
                    @Override
                    public boolean onLoadFailed(GlideException e, Object any, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource instanceof WebpDrawable) {
                            ((WebpDrawable) resource).setLoopCount(-1); // -1无限循环
                        }
                        return false;
                    }
                });
        builder.into(imageView);
    }
}
