package app.ads.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.cache.image.Throttle;
import app.home.banner.holder.Banner2;
import app.sdk.device.AppFacade;
import app.web.StringEncoder;
import kotlin.text.StringsKt;

/**
 * Widget showing two promo cards side by side.
 *
 * Tapping a card opens it and reports analytics events.
 */
public final class CardPairView extends FrameLayout implements View.OnClickListener {
    public Banner2 secondCardBean;
    public Banner2 firstCardBean;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public CardPairView(Context context) {
        super(context);
        initView(context);
    }

    public View findView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    public final Banner2 getFirstCardBean() {
        return this.firstCardBean;
    }

    public final Banner2 getSecondCardBean() {
        return this.secondCardBean;
    }

    public void onClick(View v) {
        if (!Throttle.isAllowed(500L)) {
            return;
        }
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.gk) {
            reportFirstCardClick();
        } else if (valueOf != null && valueOf.intValue() == R.id.gn) {
            reportSecondCardClick();
        }
    }

    public final void setFirstCardBean(Banner2 bannerInfo) {
        this.firstCardBean = bannerInfo;
    }

    public final void setSecondCardBean(Banner2 bannerInfo) {
        this.secondCardBean = bannerInfo;
    }

    public final void initView(Context context) {
        FrameLayout.inflate(context, R.layout.ua, this);
        ((ImageView) findView(com.filter.camera.lite.R.id.card_first)).setOnClickListener(this);
        ((ImageView) findView(com.filter.camera.lite.R.id.card_second)).setOnClickListener(this);
    }

    public final void loadCard(ImageView imageView, final Banner2 bannerInfo) {
        // Analytics event data
        AnalyticsEvents.sendEvent(
                StringKeys.lookup(""),
                null, null, bannerInfo.getTitle(),
                null, StringKeys.lookup(""),
                null, null, null, null, null, null, 4054, null
        );

        String bannerUrl = bannerInfo.getBannerUrl();
        if (bannerUrl == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(ImageLoadKt.toUrl(bannerUrl))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))
                .placeholder(R.drawable.j9)
                .error(R.drawable.j9)
                .into(new CustomTarget<Drawable>() {
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageDrawable(drawable);
                if (drawable instanceof WebpDrawable) {
                    ((WebpDrawable) drawable).setLoopCount(-1);
                }
            }

            public void onLoadFailed(Drawable drawable) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageDrawable(drawable);
            }

            public void onLoadCleared(Drawable drawable) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageDrawable(drawable);
            }

            public void onLoadStarted(Drawable drawable) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    public final void bind(List<Banner2> items) {
        if (items.size() >= 2) {
            ((LinearLayout) findView(com.filter.camera.lite.R.id.ll_card_layout)).setVisibility(View.VISIBLE);
            this.firstCardBean = items.get(0);
            this.secondCardBean = items.get(1);

            ImageView imageView = (ImageView) findView(com.filter.camera.lite.R.id.card_first);
            Banner2 bannerInfo = this.firstCardBean;
            loadCard(imageView, bannerInfo);

            ImageView imageView2 = (ImageView) findView(com.filter.camera.lite.R.id.card_second);
            Banner2 bannerInfo2 = this.secondCardBean;
            loadCard(imageView2, bannerInfo2);
            return;
        }
        ((LinearLayout) findView(com.filter.camera.lite.R.id.ll_card_layout)).setVisibility(View.GONE);
    }

    public final void reportFirstCardClick() {
        Banner2 bannerInfo = this.firstCardBean;
        if (bannerInfo != null) {
            bannerInfo.open(AppFacade.getContext(), StringKeys.lookup(""));
        }
        AnalyticsEvents.sendEvent(
                StringKeys.lookup(""),
                null, null, null,
                StringKeys.lookup(""),
                null, StringKeys.lookup(""),
                null, null, null, null, null, null, null, null, null, null, 130990, null
        );
        Banner2 bannerInfo2 = this.firstCardBean;
        if (bannerInfo2 != null) {
            String lookup = bannerInfo2.isUgc() ? StringKeys.lookup("") : StringKeys.lookup("");
            String link = bannerInfo2.isDeeplink()
                    ? ((bannerInfo2.getLink() != null && !StringsKt.isBlank(bannerInfo2.getLink())) ? StringEncoder.instance.decode(bannerInfo2.getLink()) : bannerInfo2.getLink())
                    : bannerInfo2.getLink();
            AnalyticsEvents.sendEvent(
                    StringKeys.lookup(""),
                    null, null,
                    StringKeys.lookup(""),
                    link, null, lookup,
                    null, null, null, StringKeys.lookup(""),
                    null, null, null, null, null, null, 129958, null
            );
        }
    }

    public final void reportSecondCardClick() {
        Banner2 bannerInfo = this.secondCardBean;
        if (bannerInfo != null) {
            bannerInfo.open(AppFacade.getContext(), StringKeys.lookup(""));
        }
        AnalyticsEvents.sendEvent(
                StringKeys.lookup(""),
                null, null, null,
                StringKeys.lookup(""),
                null, StringKeys.lookup(""),
                null, null, null, null, null, null, null, null, null, null, 130990, null
        );
        Banner2 bannerInfo2 = this.secondCardBean;
        if (bannerInfo2 != null) {
            String lookup = bannerInfo2.isUgc() ? StringKeys.lookup("") : StringKeys.lookup("");
            String link = bannerInfo2.isDeeplink()
                    ? ((bannerInfo2.getLink() != null && !StringsKt.isBlank(bannerInfo2.getLink())) ? StringEncoder.instance.decode(bannerInfo2.getLink()) : bannerInfo2.getLink())
                    : bannerInfo2.getLink();
            AnalyticsEvents.sendEvent(
                    StringKeys.lookup(""),
                    null, null,
                    StringKeys.lookup(""),
                    link, null, lookup,
                    null, null, null, StringKeys.lookup(""),
                    null, null, null, null, null, null, 129958, null
            );
        }
    }
}
