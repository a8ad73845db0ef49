package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.camera.core.common.web.LinkRouter;
import ads.cache.shared.core.image.PhotoCarouselConfig;
import app.cache.image.PhotoInfo2;
import app.cache.image.Throttle;
import app.ads.util.ImageLoadKt;
import app.analytics.events.AnalyticsEvents;

import runtime.text.StringUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.jvm.internal.Preconditions;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public PhotoInfo2 photoInfo;

    public ImageViewHolder(View view, Function0<Unit> function0, View.OnClickListener onClickListener) {
        super(view);
        View findViewById = view.findViewById(R.id.a0g);
        imageView = (ImageView) findViewById;
        if (findViewById != null) {
            findViewById.setOnClickListener(
                    v -> onItemClick(this, onClickListener, function0, v)
            );
        }
    }

    public static final void    onItemClick(ImageViewHolder holder, View.OnClickListener onClickListener, Function0<Unit> function0, View view) {
        if (Throttle.canClick()) {
            PhotoInfo2 photoInfo = holder.photoInfo;
            String str = "";
            String uri;
            if (photoInfo == null || (uri = photoInfo.getUri()) == null) {
                uri = "";
            }
            if (LinkRouter.Companion.isValid(uri)) {
                LinkRouter.Flags.openUrl(LinkRouter.Companion, uri, view.getContext(), null, 4, null);
            }
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            PhotoCarouselConfig listUtils = PhotoCarouselConfig.INSTANCE;
            Context context = CameraApp.Companion.getAppContext();
            PhotoInfo2 photoInfo2 = holder.photoInfo;
            listUtils.addShownId(context, photoInfo2 != null ? photoInfo2.getArtist() : null);
            PhotoInfo2 photoInfo3 = holder.photoInfo;
            String artist;
            if (photoInfo3 == null || (artist = photoInfo3.getArtist()) == null) {
                artist = "";
            }
            PhotoInfo2 photoInfo4 = holder.photoInfo;
            if (photoInfo4 != null) {
                String currentArtist = photoInfo4.getArtist();
                if (currentArtist != null) {
                    str = currentArtist;
                }
            }
            AnalyticsEvents.sendEvent(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, artist, null, null, null, null, holder.validate(str), StringKeys.decode(""), null, null, null, null, null, null, 129512, null);
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final void bind(PhotoInfo2 photoInfo) {
        String imageUrl = photoInfo.getImageUrl();
        String str = imageUrl;
        this.photoInfo = photoInfo;
        if (str == null) {
            if (this.imageView != null) {
                Glide.with(this.imageView.getContext()).clear(this.imageView);
                this.imageView.setImageResource(R.drawable.w2);
            }
            return;
        }
        ImageView imageView = this.imageView;
        if (imageView != null) {
            if (StringUtils2.startsWith(str, StringKeys.decode(""), true) || StringUtils2.startsWith(str, StringKeys.decode(""), true)) {
                Glide.with(imageView.getContext()).load(str).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA).optionalTransform(WebpDrawable.class,
                        new WebpDrawableTransformation(new CenterCrop())).placeholder(R.drawable.w2).error(R.drawable.w2).into(imageView);
            } else {
                ImageLoadKt.loadImageInto$default(imageView, str, R.drawable.w2, R.drawable.w2, DiskCacheStrategy.ALL, false, false, 96, null);
            }
        }
    }

    public final String validate(String str) {
        return Preconditions.matches(str, PhotoCarouselConfig.INSTANCE.getUserId()) ? StringKeys.decode("") : null;
    }
}
