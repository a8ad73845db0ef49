/*
 * Failure handler for the rewarded request in AdsManager.showRewarded, holding the IDs, timeout
 * and onFallback captured there. When the loader reports an AdLoadFailure, it discards the failure
 * details. It then asks AdLoader for an interstitial on the same positions and timeout, and calls
 * onFallback.
 */
package app.ads.hook2;

import ad.fullscreen.loader.AdLoader;
import app.ads.nativeview.contract.AdLoadFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardedFallback extends Lambda implements Function1 {
	public final String groMoreId;
	public final String amId;
	public final long timeoutMillis;
	public final Function0<Unit> onFallback;

	@Override
	public Object invoke(Object o) {
		accept((AdLoadFailure) o);
		return Unit.INSTANCE;
	}

	public RewardedFallback(String groMoreId, String amId, long timeoutMillis, Function0<Unit> onFallback) {
		super(1);
		this.groMoreId = groMoreId;
		this.amId = amId;
		this.timeoutMillis = timeoutMillis;
		this.onFallback = onFallback;
	}

	public final void accept(final AdLoadFailure it) {
		// 插屏兜底
		AdLoader.loadInterstitialAd(AdLoader.INSTANCE, this.groMoreId, this.amId, this.groMoreId, "", this.timeoutMillis, null, null, 96, null);
		// onFallback runs as soon as the interstitial request call returns, without waiting for
		// any callback from that interstitial.
		this.onFallback.invoke();
	}
}
