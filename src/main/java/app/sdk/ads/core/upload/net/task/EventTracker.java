package app.sdk.ads.core.upload.net.task;

import android.content.Context;

import java.util.List;

import app.sdk.ads.core.StringDecoder2;
import app.net.remote.UrlProvider;
import app.sdk.ads.core.upload.net.json.BaseFragment;
import app.sdk.ads.core.upload.net.json.DefaultMarker;
import app.bitmap.util.HashUtils;

import base.runtime.util.XorCipher;
import base.text.Encodings;

public final class EventTracker extends TaskRequest<EventTracker.AdLoaderBase, EventTracker.CacheOps> {
    public final Context context;
    public DefaultMarker marker;

    public static final class CacheOps implements TaskOutput {
        public List<?> items;
        public boolean ready;

        public final void setItems(final List<?> items) {
            this.items = items;
        }

        public final List<?> getItems() {
            return items;
        }

        public final boolean isReady() {
            return ready;
        }

        public final void setReady(final boolean ready) {
            this.ready = ready;
        }

        public final void onStart(final Integer code) {
        }

        public final void onUpdate(final Integer code) {
        }

        public final void onFinish(final Integer code) {
        }

        public final void onCancel(final Integer code) {
        }
    }

    public static final class AdLoaderBase implements TaskInput {
        public boolean cacheHit;
        public Integer adType;
        public Integer placement;
        public Integer width;
        public Integer height;
        public Integer position;

        public AdLoaderBase(final Integer adType, final Integer placement, final int width, final int height, final int position) {
            this.adType = adType;
            this.placement = placement;
            this.width = width;
            this.height = height;
            this.position = position;
        }

        public final Integer getPlacement() {
            return placement;
        }

        public final boolean isCacheHit() {
            return cacheHit;
        }

        public final Integer getWidth() {
            return width;
        }

        public final Integer getAdType() {
            return adType;
        }

        public final void setCacheHit(final boolean cacheHit) {
            this.cacheHit = cacheHit;
        }

        public final Integer getHeight() {
            return height;
        }

        public final Integer getPosition() {
            return position;
        }
    }

    public EventTracker(final Context context) {
        this.context = context;
        StringDecoder2.decode("");
        marker = new DefaultMarker(this.context);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void execute(final AdLoaderBase request) {
        if (request != null) {
            String requestToken = null;
            try {
                requestToken = BaseFragment.instance.trackEvent(request.getAdType(),
                        request.getPlacement(),
                        request.getWidth(),
                        request.getHeight(),
                        request.getPosition());
            } catch (Exception ignored) {
            }
            String endpoint = UrlProvider.getProvider(context).getUrl();
            if (marker != null) {
                marker.setRequestId(getRequestId());
            }
            String body = endpoint + request.getAdType() + request.getPlacement() + request.getWidth() + request.getHeight() + request.getPosition();
            Integer width = request.getWidth();
            // A hash of the request data is only set when the width is 1
            if (width != null && width == 1) {
                if (marker != null) {
                    byte[] raw = body.getBytes(Encodings.CHARSET);
                    XorCipher.applyKey(raw, StringDecoder2.decode(""));
                    marker.setHash(HashUtils.hash(raw));
                }
                if (marker != null) {
                    marker.setExpired(false);
                }
            } else {
                if (marker != null) {
                    marker.setExpired(true);
                }
            }
            if (marker != null) {
                marker.setValid(request.isCacheHit());
            }
            if (marker != null) {
                marker.setKey(body);
            }
            if (marker != null) {
                marker.record(endpoint, requestToken, getType());
            }
        }
    }
}
