package snow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ads.util.ImageLoadKt;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.image2.ImageLoader;
import app.home.banner.holder.Banner2;
import kotlin.text.StringsKt;

public final class ImageTextCardView extends FrameLayout {

    public final String TAG = StringKeys.decode("");
    public boolean logEnabled;

    public ImageView backgroundView;
    public TextView titleView;
    public ImageView iconView;

    public ImageTextCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setBackgroundColor(Color.TRANSPARENT);
    }

    public final void initView() {
       LayoutInflater.from(getContext()).inflate(R.layout.j6, this);

        backgroundView = (ImageView) findViewById(R.id.e2);
        titleView = (TextView) findViewById(R.id.dz);
        iconView = (ImageView) findViewById(R.id.z6);

        if (FeatureFlags.isDarkTheme()) {
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
            }
        } else {
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(Color.parseColor(StringKeys.decode("")));
            }
        }
}
    public final void bind(final Banner2 bannerItem) {
        if (bannerItem == null) {
            return;
        }
        
        if (titleView != null) {
            titleView.setText(bannerItem.getDes());
        }
        
        if (iconView != null) {
            if ((bannerItem.getIcon() != null && !StringsKt.isBlank(bannerItem.getIcon()))) {
                Glide.with(getContext())
                        .load(ImageLoadKt.toUrl(bannerItem.getIcon()))
                        .into(iconView);
                iconView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(GONE);
            }
        }
        
        if (backgroundView != null) {
            if (logEnabled) {
                Log.d(TAG, StringKeys.decode("") + bannerItem.getLink());
                Log.d(TAG, StringKeys.decode("") + bannerItem.getDes());
            }

            if (backgroundView.getWidth() == 0 || backgroundView.getHeight() == 0) {
                ImageLoader defaultItem = ImageLoader.INSTANCE;
                String link = bannerItem.getLink();
                ImageLoader.loadImage$default(defaultItem, link != null ? link : "", backgroundView, R.drawable.w0, R.drawable.w0, null, 16, null);
            } else {
                final int width = backgroundView.getWidth();
                final int height = backgroundView.getHeight();
                ImageLoadKt.loadImageInto(
                        backgroundView,
                        width,
                        height,
                        bannerItem.getLink(),
                        0.0F,
                        R.drawable.w0,
                        R.drawable.w0,
                        null,
                        new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                AnalyticsEvents.sendEvent(StringKeys.decode("BgZQMQg+BlY0CQ=="), null, null, null, null, bannerItem.getLink(), null, null, StringKeys.decode("Eh9aNggSGQ=="), null, null, null, null, null, null, null, 65246, null);
                                if (resource instanceof WebpDrawable) {
                                    ((WebpDrawable) resource).setLoopCount(-1);
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                AnalyticsEvents.sendEvent(StringKeys.decode("BgZQMQg+BlY0CQ=="), null, null, null, null, bannerItem.getLink(), null, null, StringKeys.decode("BwtQOQgF"), null, null, null, null, null, null, null, 65246, null);
                                return false;
                            }
                        },
                        72,
                        null
                );
            }
        }
    }
}
