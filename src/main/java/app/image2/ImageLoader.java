package app.image2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.bitmap.util.DisplayUtils;
import app.ads.util.StringKeys;
import app.face.model.MaterialTemplate;
import app.sdk.device.AppFacade;

public final class ImageLoader {

    public static final ImageLoader INSTANCE;

    static {
        StringKeys.init("");
        INSTANCE = new ImageLoader();
    }

    // loadImage 的默认参数版本
    public static void loadImage$default(ImageLoader receiver, String resource, ImageView into,
                                         Integer placeholderHolder, Integer errorHolder, SizeCallback sizeCallback,
                                         int i, Object o2) {
        receiver.loadImage(resource, into, (i & 4) != 0 ? null : placeholderHolder,
                (i & 8) != 0 ? null : errorHolder,
                (i & 16) != 0 ? null : sizeCallback);
    }

    // 默认参数加载方法
    public static void loadWithPlaceholder$default(ImageLoader receiver, String resource,
                                                   ImageView into, Integer placeholderHolder, int i, Object o) {
        receiver.loadWithPlaceholder(resource, into, (i & 4) != 0 ? null : placeholderHolder);
    }

    // 按模板比例预加载图片
    public final void preload2(MaterialTemplate cameraSize) {

        final Application application = AppFacade.getApplication();
        final int iScreenWidth = (int) DisplayUtils.getScreenWidth(application);
        final float imageWidthF =
                (iScreenWidth - DisplayUtils.pxToDp(application, 48f)) / 2;
        int imageHeight = 0;
        if (cameraSize.getRatio() > 0) {
            imageHeight = (int) (imageWidthF / cameraSize.getRatio());
        } else {
            imageHeight = (int) (imageWidthF);
        }

        final int imageWidth = (int) (imageWidthF);

        RequestBuilder<Drawable> builder = Glide.with(AppFacade.getContext())
                .load(cameraSize.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.preload(imageWidth, imageHeight);


    }


    public final void loadWithContext(Context context,
                                      String resource,
                                      ImageView into,
                                      @DrawableRes Integer placeholderHolder,
                                      @DrawableRes Integer errorHolder) {
        if (context == null) {
            return;
        }
        if (resource == null) {
            return;
        }

        if (into == null) {
            return;
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(resource);

        if (placeholderHolder != null) {
            requestBuilder = requestBuilder.placeholder(placeholderHolder);
        }

        if (errorHolder != null) {
            requestBuilder = requestBuilder.error(errorHolder);
        }

        requestBuilder.into(into);

    }

    public final void loadWithPlaceholder(String resource,
                                          ImageView into,
                                          @DrawableRes Integer placeholderHolder) {

        if (into == null) {
            return;
        }

        loadWithContext(into.getContext(), resource, into, placeholderHolder, placeholderHolder);
    }


    @SuppressLint("CheckResult")
    public final void loadImage(String resource,
                                ImageView into,
                                @DrawableRes Integer placeholderHolder,
                                @DrawableRes Integer errorHolder,
                                SizeCallback sizeCallback) {


        RequestOptions options = new RequestOptions();
        if (placeholderHolder != null) {
            options = options.placeholder(placeholderHolder);
        }

        if (errorHolder != null) {
            options = options.error(errorHolder);

        }
        final RequestBuilder<Drawable> requestBuilder =
                Glide.with(into.getContext())
                        .load(resource);
        requestBuilder.apply(options);

        // 监听
        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {


            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
                                        @NonNull Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model,
                                           Target<Drawable> target,
                                           @Nullable DataSource dataSource,
                                           boolean isFirstResource) {
                if (resource != null) {
                    // 加载成功
                    if (sizeCallback != null) {
                        sizeCallback.onSizeReady(resource.getIntrinsicWidth(),
                                resource.getIntrinsicHeight());
                    }
                    if (resource instanceof WebpDrawable) {
                        ((WebpDrawable) resource).setLoopCount(WebpDrawable.LOOP_FOREVER);
                    }

                }

                return false;
            }
        };
        requestBuilder.addListener(requestListener).into(into);
    }

    public interface SizeCallback {
        void onSizeReady(int width, int height);
    }


}
