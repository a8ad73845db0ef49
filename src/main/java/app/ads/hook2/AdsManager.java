/*
 * Requests two kinds of full-screen ad: a rewarded ad and a home interstitial. Each method returns
 * at once when the static enabled switch is false or FeatureFlags reports blocking. Otherwise it
 * reads two ad position IDs and a timeout from AdsConfig. showRewarded hands the loader a
 * RewardedFlow for the loaded request and a RewardedFallback for a failure, while showInterstitial
 * passes the shared InterstitialSetup and IgnoreError singletons.
 */
package app.ads.hook2;

import ad.fullscreen.loader.AdLoader;
import config.flags.FeatureFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsManager {

	public static final AdsManager INSTANCE = new AdsManager();
	/**
	 * Both show methods read this switch; it starts false, so no ad is requested until other code
	 * sets it.
	 */
	public static boolean enabled;

	public interface Dismissible {
		void dismiss();
		boolean isShowing();
	}

	public final void showRewarded(
			Function0<Unit> onStart,
			Function0<Unit> onFallback,
			Function0<Unit> onRewarded,
			Function0<Unit> onClosed) {

		if (!enabled) return;
		if (FeatureFlags.isBlocked()) return;

		// onStart runs before the config checks, so a caller sees it even when onFallback follows
		// at once because an ID is missing.
		onStart.invoke();

		AdsConfig config = AdsConfig.INSTANCE;

		String amId = config.getString("adPosId.am.rewarded.getting_younger");
		String groMoreId = config.getString("adPosId.groMore.rewarded.getting_younger");

		// Both IDs must be non-null and non-empty; if either is missing the rewarded request is
		// skipped and the caller gets onFallback instead.
		if (amId == null || amId.isEmpty() || groMoreId == null || groMoreId.isEmpty()) {
			onFallback.invoke();
			return;
		}

		Long timeoutObj = config.getLong("timeout.millis.rewarded.getting_younger");
		// A missing timeout key gives 8000 ms.
		long timeoutMillis = timeoutObj != null ? timeoutObj : 8000L;

		// Both handlers capture the same IDs and timeout, so a fallback interstitial uses the
		// positions this rewarded request used.
		AdLoader.loadRewarded(AdLoader.INSTANCE, groMoreId, amId, groMoreId, "", timeoutMillis, null, null, true,
				new RewardedFlow(onClosed, groMoreId, amId, timeoutMillis, onFallback, onRewarded),
				new RewardedFallback(groMoreId, amId, timeoutMillis, onFallback), // 失败后强制插屏
				96, null
		);
	}

	public final void showInterstitial() {
		if (!enabled) return;
		if (FeatureFlags.isBlocked()) return;

		AdsConfig config = AdsConfig.INSTANCE;

		String amId = config.getString("adPosId.am.interstitialFull.home");
		String groMoreId = config.getString("adPosId.groMore.interstitialFull.home");

		// Unlike showRewarded, there is no fallback callback here, so a missing ID silently drops
		// the request.
		if (amId == null || amId.isEmpty() || groMoreId == null || groMoreId.isEmpty()) {
			return;
		}

		Long timeoutObj = config.getLong("timeout.millis.interstitialFull.home");
		long timeoutMillis = timeoutObj != null ? timeoutObj : 8000L;

		AdLoader.INSTANCE.loadInterstitial(groMoreId, amId, groMoreId, "", timeoutMillis, true,
				InterstitialSetup.INSTANCE,
				IgnoreError.INSTANCE);
	}
}
