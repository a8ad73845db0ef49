package app.sdk.ads.core.upload.net.task;

import android.content.Context;

import java.util.List;

import app.sdk.ads.core.StringDecoder2;
import app.net.remote.UrlProvider;
import app.sdk.ads.core.upload.net.json.BaseFragment;
import app.sdk.ads.core.upload.net.json.AdLogger;
import app.bitmap.util.HashUtils;

import base.runtime.util.XorCipher;
import base.text.Encodings;

public final class AppConfig extends TaskRequest<AppConfig.AnimationCallback, AppConfig.Holder> {
    public final Context context;
    public AdLogger logger;

    public static final class Holder implements TaskOutput {
        public List<?> items;
        public boolean ready;

        public final void setReady(final boolean ready) {
            this.ready = ready;
        }

        public final void setItems(final List<?> items) {
            this.items = items;
        }

        public final List<?> getItems() {
            return items;
        }

        public final boolean isReady() {
            return ready;
        }

        public final void onRetry(final Integer code) {
        }

        public final void onError(final Integer code) {
        }

        public final void onMessage(final String text) {
        }

        public final void onWarning(final String text) {
        }

        public final void onFinish(final Integer code) {
        }

        public final void onDetail(final String text) {
        }

        public final void onDebug(final String text) {
        }
    }

    public static final class AnimationCallback implements TaskInput {
        public boolean visible;
        public boolean cacheable = true;
        public Integer startX;
        public Integer startY;
        public Integer endX;
        public Integer endY;
        public Integer duration;

        public AnimationCallback(final int startX, final int startY, final int endX, final int endY, final int duration) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
            this.duration = duration;
        }

        public final void setCacheable(final boolean cacheable) {
            this.cacheable = cacheable;
        }

        public final Integer getStartY() {
            return startY;
        }

        public final void setVisible(final boolean visible) {
            this.visible = visible;
        }

        public final boolean isVisible() {
            return visible;
        }

        public final Integer getEndY() {
            return endY;
        }

        public final Integer getStartX() {
            return startX;
        }

        public final boolean isCacheable() {
            return cacheable;
        }

        public final Integer getDuration() {
            return duration;
        }

        public final Integer getEndX() {
            return endX;
        }
    }

    public AppConfig(final Context context) {
        this.context = context;
        StringDecoder2.decode("");
        logger = new AdLogger(this.context);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void execute(final AnimationCallback request) {
        if (request != null) {
            String requestToken = null;
            try {
                requestToken = BaseFragment.instance.trackAd(request.getStartX(),
                        request.getStartY(),
                        request.getEndX(),
                        request.getEndY(),
                        request.getDuration());
            } catch (Exception ignored) {
            }
            String endpoint = UrlProvider.getProvider(context).getBaseUrl();
            String body = endpoint + request.getStartX() + request.getStartY() + request.getEndX() + request.getEndY() + request.getDuration();
            Integer endY = request.getEndY();
            // A hash of the request data is only set when the end y is 1
            if (endY != null && endY == 1) {
                if (logger != null) {
                    byte[] raw = body.getBytes(Encodings.CHARSET);
                    XorCipher.applyKey(raw, StringDecoder2.decode(""));
                    logger.setHash(HashUtils.hash(raw));
                }
                if (logger != null) {
                    logger.setCacheHit(false);
                }
            } else {
                if (logger != null) {
                    logger.setCacheHit(true);
                }
            }
            if (logger != null) {
                logger.setValid(request.isVisible());
            }
            if (logger != null) {
                logger.setRequestId(getRequestId());
            }
            if (logger != null) {
                logger.setMessage(body);
            }
            if (logger != null) {
                logger.setCacheable(request.isCacheable());
            }
            if (logger != null) {
                logger.log(endpoint, requestToken, getType());
            }
        }
    }
}
