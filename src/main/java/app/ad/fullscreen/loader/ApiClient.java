/*
 * Wraps an openadsdk reward video ad so the rest of the app can show it, query it and release it
 * through the Callback2.BaseAdapter contract. show installs a fresh interaction listener and then
 * starts playback; the listener logs every SDK event, records impressions and clicks, forwards
 * impression, click and dismissal to the adapter's LoadRequest listener, and decides whether a
 * reward arrival reaches LoadCallback.onRewardVerify. Readiness, request id, network and price all
 * come from the ad's mediation manager and degrade to false or null when it is absent. destroy
 * detaches the listener before destroying the manager.
 */
package app.ad.fullscreen.loader;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import app.cache.request2.LoadRequest;
import app.image4.AdLogSink;
import app.ad.fullscreen.core.reward.Callback2;
import app.cache.request2.LoadCallback;
import app.cache.request2.LoadRequest2;
import app.ad.fullscreen.loader.mediation.AdFormat;
import app.mediation.ecpm.MediationInfoHelper;
import app.ad.fullscreen.loader.request.PageRequest;
import support.collections.ListUtils;
import support.runtime.checks.Preconditions;
import app.ads.util.StringKeys;

public final class ApiClient extends Callback2.BaseAdapter<PageRequest> {
    /**
     * The wrapped SDK ad; every query, show and destroy goes through it, so it is set once in the
     * constructor and never replaced.
     */
    public final TTRewardVideoAd rewardAd;

    /**
     * Both arguments must be non-null; the request is handed to the base adapter, and the ad is
     * rejected by the precondition check if null.
     */
    public ApiClient(@NonNull TTRewardVideoAd ad, @NonNull PageRequest request) {
        super(request);
        Preconditions.checkNotNull(ad, StringKeys.of(""));
        Preconditions.checkNotNull(request, StringKeys.of(""));
        rewardAd = ad;
    }

    // Accessors used by the interaction listener below
    public static final String keyOf(ApiClient client) {
        return client.getListenerKey();
    }

    public static final void recordImpression(ApiClient client) {
        client.markImpression();
    }

    public static final void recordClick(ApiClient client) {
        client.markClick();
    }

    @NonNull
    @Override
    public String getKey() {
        return StringKeys.of("");
    }

    @Override
    public void show(@NonNull Activity activity,
                     @Nullable LoadCallback callback) {
        Preconditions.checkNotNull(activity, StringKeys.of(""));

        // A new listener is built on each show call and captures that call's callback, so reward
        // results go to the callback of the most recent show.
        TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Price and request id can be null when there is no mediation manager, and string
                // concatenation then writes "null" into the log.
                AdLogSink.INSTANCE.log(getKey(), keyOf(ApiClient.this) + StringKeys.of("") + getPrice() + StringKeys.of("") + getRequestId() + "");
                // The impression is recorded before the listener is notified, so a listener that
                // reads the adapter's state already sees it counted.
                recordImpression(ApiClient.this);

                // When no listener is attached, the event is only logged and recorded.
                LoadRequest listener = getListener();
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdLogSink.INSTANCE.log(getKey(), keyOf(ApiClient.this) + StringKeys.of("") + getPrice() + StringKeys.of("") + getRequestId());
                recordClick(ApiClient.this);

                LoadRequest listener = getListener();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                AdLogSink.INSTANCE.log(getKey(), keyOf(ApiClient.this) + StringKeys.of("") + getPrice() + StringKeys.of("") + getRequestId());

                // Dismissal only notifies; it neither records anything nor touches the reward
                // callback.
                LoadRequest listener = getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogSink.INSTANCE.log(getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")));
            }

            @Override
            public void onVideoError() {
                AdLogSink.logDefault(AdLogSink.INSTANCE, getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")), null, 4, null);
            }

            // Left empty: reward decisions are made only in onRewardArrived.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {
            }

            @Override
            public void onSkippedVideo() {
                AdLogSink.INSTANCE.log(getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")));
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The SDK's extra bundle is required, because the verify result, code, message,
                // type and detail are all read from the LocaleHelper built from it.
                Preconditions.checkNotNull(extraInfo, StringKeys.of(""));
                LocaleHelper info = LocaleHelper.Companion.from(extraInfo);

                AdLogSink.INSTANCE.log(getKey(), keyOf(ApiClient.this) + StringKeys.of("") + isRewardValid + StringKeys.of("") + rewardType + StringKeys.of("") + extraInfo + StringKeys.of("") + info + "");

                // When the verify result is false or null, only isRewardValid decides: true
                // grants, false logs and stops. When it is TRUE, a valid reward is granted and an
                // invalid one falls through to the code check below.
                if (!Preconditions.equal(info.getVerifyResult(), Boolean.TRUE)) {
                    if (isRewardValid) {
                        AdLogSink.INSTANCE.log(getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")));
                        // The reward type is passed as text, for example rewardType 1 becomes "1",
                        // together with the SDK's code and message.
                        LoadRequest2 result = new LoadRequest2(String.valueOf(rewardType), info.getCode(), info.getMessage());

                        // With a null callback the grant is only logged and never delivered.
                        if (callback != null) {
                            callback.onRewardVerify(result);
                        }
                        return;
                    } else {
                        AdLogSink.logDefault(AdLogSink.INSTANCE, getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")), null, 4, null);
                        return;
                    }
                }

                if (isRewardValid) {
                    AdLogSink.INSTANCE.log(getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")));
                    LoadRequest2 result = new LoadRequest2(String.valueOf(rewardType), info.getCode(), info.getMessage());

                    if (callback != null) {
                        callback.onRewardVerify(result);
                    }
                    return;
                }

                // Invalid reward with one of these codes is still granted
                if (!ListUtils.contains(new Integer[]{40001, 40002, 50001, 50002}, info.getType())) {
                    AdLogSink.logDefault(AdLogSink.INSTANCE, getKey(), Preconditions.formatMessage(keyOf(ApiClient.this), StringKeys.of("")), null, 4, null);
                    return;
                }

                // This path grants despite isRewardValid being false; for example, TRUE verify
                // with type 50001 reaches here, while type 12345 stops at the check above.
                AdLogSink.logDefault(AdLogSink.INSTANCE, getKey(), keyOf(ApiClient.this) + StringKeys.of("") + info.getDetail(), null, 4, null);
                LoadRequest2 result = new LoadRequest2(String.valueOf(rewardType), info.getCode(), info.getMessage());

                if (callback != null) {
                    callback.onRewardVerify(result);
                }
            }
        };

        // The listener is attached before showRewardVideoAd so the first onAdShow is not missed;
        // any listener from an earlier show is replaced.
        rewardAd.setRewardAdInteractionListener(interactionListener);
        rewardAd.showRewardVideoAd(activity);
    }

    @Override
    public boolean isReady() {
        MediationBaseManager manager = rewardAd.getMediationManager();
        // A missing manager yields null, which fails the TRUE comparison, so isReady returns false
        // instead of throwing.
        Boolean ready = manager == null ? null : Boolean.valueOf(manager.isReady());
        return Preconditions.equal(ready, Boolean.TRUE);
    }

    @Nullable
    @Override
    public String getRequestId() {
        // Returns null when there is no mediation manager, as do getAdNetwork and getPrice.
        MediationRewardManager manager = rewardAd.getMediationManager();
        return manager == null ? null : MediationInfoHelper.getRequestId(manager);
    }

    @Nullable
    @Override
    public String getAdNetwork() {
        MediationRewardManager manager = rewardAd.getMediationManager();
        return manager == null ? null : MediationInfoHelper.getAdNetwork(manager, AdFormat.REWARD);
    }

    @Nullable
    @Override
    public Double getPrice() {
        MediationRewardManager manager = rewardAd.getMediationManager();
        return manager == null ? null : MediationInfoHelper.getPrice(manager);
    }

    @Override
    public void destroy() {
        // The listener is cleared first so events arriving after this call reach neither the
        // LoadRequest listener nor the show callback, then the manager, if any, is destroyed.
        AdLogSink.logDefault(AdLogSink.INSTANCE, getKey(), Preconditions.formatMessage(getListenerKey(), StringKeys.of("")), null, 4, null);
        rewardAd.setRewardAdInteractionListener(null);

        MediationRewardManager manager = rewardAd.getMediationManager();
        if (manager != null) {
            manager.destroy();
        }
    }

    @Override
    public int getAdType() {
        // Uses the same REWARD format that getAdNetwork passes, so the type code and network
        // lookup agree.
        return MediationInfoHelper.toAdTypeCode(AdFormat.REWARD);
    }
}
