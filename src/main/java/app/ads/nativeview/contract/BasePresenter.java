package app.ads.nativeview.contract;

import app.analytics.event.params.AnalyticsParams;
import app.ads.nativeview.contract.info.ImageInfo;
import app.analytics.event.params.BundleParams;
import app.ads.nativeview.event.ClickEvent;
import app.ads.nativeview.event.ImpressionEvent;
import common.runtime.checks.NullChecks;
import app.ads.util.StringKeys;

public abstract class BasePresenter<T extends AdSdk, C extends AdSlotConfig> {
    public final C logger;
    public T listener;

    public BasePresenter(C c) {
        NullChecks.checkNotNull(c, StringKeys.lookup(""));
        this.logger = c;
    }

    public String getLabel() {
        return this.logger.getLabel();
    }

    public final C getLogger() {
        return this.logger;
    }

    public final T getListener() {
        return this.listener;
    }

    public final void setListener(T t) {
        this.listener = t;
    }

    public abstract String getAdName();

    public abstract int getAdType();

    public abstract Double getRating();

    public abstract String getTag();

    public abstract boolean isVisible();

    public abstract void render();

    public final String getLoggerType() {
        return this.logger.getType();
    }

    /** A readable description of this ad (see describe). */
    public String getDescription() {
        return describe();
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringKeys.lookup(""));
        sb.append(this.logger.getId());
        sb.append(StringKeys.lookup(""));
        sb.append(this.logger.getName());
        sb.append(StringKeys.lookup(""));
        sb.append(getLabel());
        sb.append(StringKeys.lookup(""));
        sb.append(this.logger.getType());
        sb.append(']');
        return sb.toString();
    }

    public final void reportImpression() {
        String id = this.logger.getId();
        String label = getLabel();
        String name = this.logger.getName();
        String nameOrType = name == null ? this.logger.getType() : name;
        long time = AnalyticsParams.INSTANCE.convert(this.logger.getDuration());
        Double rating = getRating();
        Double rating2 = getRating();
        String adName = getAdName();
        String tag = getTag();
        String adType = String.valueOf(getAdType());
        String imageUrl = ImageInfo.getImageUrl();
        String imageTag = ImageInfo.getImageTag();
        ImpressionEvent event = new ImpressionEvent(id, nameOrType,
                Long.valueOf(time), adName, tag, null, null, adType, null, null, imageUrl, imageTag, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, rating, null, null, null,
                label, null, null, rating2, null, null, -3232, 1757, null);
        event.send();
    }

    public final void reportClick() {
        String id = this.logger.getId();
        String label = getLabel();
        String name = this.logger.getName();
        String nameOrType = name == null ? this.logger.getType() : name;
        long time = AnalyticsParams.INSTANCE.convert(this.logger.getDuration());
        Double rating = getRating();
        String adName = getAdName();
        String tag = getTag();
        String adType = String.valueOf(getAdType());
        String imageUrl = ImageInfo.getImageUrl();
        String imageTag = ImageInfo.getImageTag();
        ClickEvent event = new ClickEvent(id, tag,
                nameOrType, adType, null, Long.valueOf(time), null, adName, null, imageUrl, imageTag, null, null, label, null, null, rating, null, 186704,
                null);
        event.send();
    }

    public final void sendBundle() {
        BundleParams create = BundleParams.Companion.create();
        fillParams(create);
        create.send();
    }

    public final void fillParams(BundleParams params) {
        params.setSender(this.logger.getId());
        params.setSubject(getLabel());
        String name = this.logger.getName();
        params.setLink(name == null ? this.logger.getType() : name);
        params.setTimestamp(AnalyticsParams.INSTANCE.convert(this.logger.getDuration()));
        Double rating = getRating();
        params.setProgress(rating);
        params.setRating(rating);
        params.setHost(getAdName());
        params.setFooter(getTag());
        params.setBody(String.valueOf(getAdType()));
        params.setIcon(ImageInfo.getImageUrl());
        params.setKey(ImageInfo.getImageTag());
    }

    public final void bindAd(AdLoadFailure error) {
        NullChecks.checkNotNull(error, StringKeys.lookup(""));
        BundleParams b = BundleParams.Companion.of(String.valueOf(error.getTrigger().getCode()), String.valueOf(error.getExtras()));
        fillParams(b);
        b.send();
    }
}
