package app.ads.hook2;

import app.ads.nativeview.contract.AdLoadFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless failure handler for showInterstitial. The AdLoadFailure it receives is dropped.
 */
public final class IgnoreError extends Lambda implements Function1 {
	public static final IgnoreError INSTANCE = new IgnoreError();

	@Override
	public Object invoke(Object o) {
		accept((AdLoadFailure) o);
		return Unit.INSTANCE;
	}

	public IgnoreError() {
		super(1);
	}

	public final void accept(final AdLoadFailure it) {
		// 插屏失败时不做处理
	}
}
