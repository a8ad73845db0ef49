/*
 * Stateless setup step that showInterstitial passes to the loader. It attaches a listener whose
 * four callbacks are all empty, so bind failures, impressions, clicks and dismissals are ignored,
 * and then starts the request.
 */
package app.ads.hook2;

import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdLoadFailure;
import app.cache.request2.LoadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InterstitialSetup extends Lambda implements Function1 {

	public static final InterstitialSetup INSTANCE = new InterstitialSetup();

	public InterstitialSetup() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		accept((LoadRequest) o);
		return Unit.INSTANCE;
	}

	public final void accept(final LoadRequest pageLoader) {
		pageLoader.setListener(new AdSdk() {
			@Override
			public void bind(AdLoadFailure config) {

			}

			@Override
			public void onAdImpression() {

			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdDismissed() {

			}
		});
		// Loading starts only after the listener is attached, so no event can arrive before it is
		// set.
		LoadRequest.load$default(pageLoader, null, null, 3, null);
	}
}
