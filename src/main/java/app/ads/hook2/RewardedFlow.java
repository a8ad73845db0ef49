/*
 * Setup step for a rewarded ad request: it attaches a listener to the LoadRequest and then starts
 * loading. A bind failure requests an interstitial on the same positions and calls onFallback. An
 * impression also requests an interstitial, calls onRewarded, and slides a one-off text banner
 * into the current activity's content view, which leaves again after a pause. A dismissal calls
 * onClosed, and clicks are ignored. The IDs, timeout and callbacks all come from
 * AdsManager.showRewarded.
 */
package app.ads.hook2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import ad.fullscreen.loader.AdLoader;
import app.mediation.config.PagedSplashRequest;
import app.ads.nativeview.contract.AdSdk;
import app.ads.nativeview.contract.AdLoadFailure;
import app.cache.request2.LoadRequest;
import app.cache.image.ActivityTracker;
import app.sdk.device.AppFacade;
import app.util.core.display.DensityUtils;
import app.util.core.display.ScreenUtils;
import core.view.ui.ui.SpanBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RewardedFlow extends Lambda implements Function1 {
	public final Function0<Unit> onClosed;
	public final String groMoreId;
	public final String amId;
	public final long timeoutMillis;
	public final Function0<Unit> onFallback;
	public final Function0<Unit> onRewarded;

	@Override
	public Object invoke(Object o) {
		accept((LoadRequest<PagedSplashRequest>) o);
		return Unit.INSTANCE;
	}

	public RewardedFlow(Function0<Unit> onClosed, String groMoreId, String amId, long timeoutMillis, Function0<Unit> onFallback, Function0<Unit> onRewarded) {
		super(1);
		this.onClosed = onClosed;
		this.groMoreId = groMoreId;
		this.amId = amId;
		this.timeoutMillis = timeoutMillis;
		this.onFallback = onFallback;
		this.onRewarded = onRewarded;
	}

	public final void accept(LoadRequest<PagedSplashRequest> loadRequest) {
		loadRequest.setListener(new AdSdk() {
			@Override
			public void bind(AdLoadFailure config) {
				// A bind failure is handled like RewardedFallback: an interstitial on the same IDs
				// and timeout, then onFallback.
				AdLoader.loadInterstitialAd(AdLoader.INSTANCE, groMoreId, amId, groMoreId, "", timeoutMillis, null, null, 96, null);
				onFallback.invoke();
			}

			@Override
			public void onAdImpression() {
				AdLoader.loadInterstitialAd(AdLoader.INSTANCE, groMoreId, amId, groMoreId, "", timeoutMillis, null, null, 96, null);

				// onRewarded fires at impression time, not when the ad is closed.
				onRewarded.invoke();

				// The banner needs a tracked activity and its content view; if either is null,
				// only a log line is written and the reward call above still stands.
				final Activity topActivity = ActivityTracker.getCurrentActivity();
				if (null != topActivity) {
					Log.i("AdsManager", "topActivity is "+topActivity);
					final ViewGroup contentView = topActivity.findViewById(android.R.id.content);
					if (null != contentView) {
						// Posted so attachHook runs later on the view's UI thread rather than
						// inside the ad callback.
						contentView.post(() -> attachHook(contentView));
					} else {
						Log.i("AdsManager", "content is null");
					}
				} else {
					Log.i("AdsManager", "topActivity is null");
				}
			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onAdDismissed() {
				// This is the only place onClosed is called, so a rewarded ad that never reports
				// dismissal never triggers it.
				onClosed.invoke();
			}

			// 提示条从左侧滑入内容区，停留 6 秒后滑出并移除
			private void attachHook(final ViewGroup contentView) {
				// holder is a mutable box that lets the nested animator callbacks reach the banner
				// view; at first it holds the result of the existing-banner lookup.
				final Ref.ObjectRef<View> holder = new Ref.ObjectRef<>();
				// The tag marks the banner; if one is already attached to this content view, no
				// second one is added.
				if (null != (holder.element = contentView.findViewWithTag("<tag_hookview>"))) {
					Log.w("AdsManager", "hookView is present!");
					return;
				}
				// The banner is about 66.9% of screen width; on a 1080 px screen that is about
				// 722.5 px, which the int cast in the layout params truncates to 722.
				final float w = ScreenUtils.getScreenWidth() * 0.6690141F;
				final TextView textView = new TextView(AppFacade.getContext());
				textView.setBackgroundColor(Color.RED);
				final GradientDrawable drawable = new GradientDrawable();
				drawable.setStroke(DensityUtils.dp2px(1), 0xFFCCCCCC);
				drawable.setColor(0xBEFFFFFF);
				// Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left,
				// so only the right corners get 20 dp rounding and the left edge stays square
				// against the screen side.
				drawable.setCornerRadii(new float[]{0, 0, DensityUtils.dp2px(20), DensityUtils.dp2px(20), DensityUtils.dp2px(20), DensityUtils.dp2px(20), 0, 0});
				textView.setBackground(drawable);
				// setX works by setting translationX, so this offset is replaced as soon as the
				// slide-in animation starts from minus the full screen width.
				textView.setX(-w);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				textView.setGravity(Gravity.CENTER);
				final SpanBuilder spans = SpanBuilder.from(textView);
				spans.append("观看完整视频可查看生成的图片");
				spans.color(Color.DKGRAY);
				spans.size(14, true);
				spans.apply();
				textView.setPadding(textView.getPaddingLeft(), DensityUtils.dp2px(10), textView.getPaddingRight(), DensityUtils.dp2px(10));
				holder.element = textView;
				textView.setTag("<tag_hookview>");
				// The width is fixed at the truncated w, and the height of -2 is WRAP_CONTENT.
				final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int) w, -2);
				params.topMargin = DensityUtils.dp2px(40);
				contentView.addView(holder.element, params);
				// Moving the banner to the end of the child order makes it draw above the other
				// content views.
				holder.element.bringToFront();
				// Slides in over 4000 ms, easing in and out, from one full screen width to the
				// left back to its laid-out position.
				final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.element, "translationX", -(float) ScreenUtils.getScreenWidth(), 0);
				objectAnimator.setDuration(4000);
				objectAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {

					}

					@Override
					public void onAnimationRepeat(Animator animator) {

					}

					@Override
					public void onAnimationCancel(Animator animator) {

					}

					@Override
					public void onAnimationEnd(Animator animator) {
						// After the slide-in, the banner stays for 6000 ms, then slides out over
						// 3000 ms while accelerating; in total that is about 13 s from impression.
						holder.element.postDelayed(new Runnable() {
							public void run() {
								ObjectAnimator eva00 = ObjectAnimator.ofFloat(holder.element, "translationX", 0, -(float) ScreenUtils.getScreenWidth());
								eva00.setDuration(3000);
								eva00.setInterpolator(new AccelerateInterpolator());
								eva00.addListener(new Animator.AnimatorListener() {
									@Override
									public void onAnimationStart(Animator animator) {

									}

									@Override
									public void onAnimationEnd(Animator animator) {
										// Removal is tied to the end of the slide-out, and it also
										// clears the tag that attachHook checks before adding a
										// banner for a later impression.
										contentView.removeView(holder.element);
									}

									@Override
									public void onAnimationCancel(Animator animator) {

									}

									@Override
									public void onAnimationRepeat(Animator animator) {

									}
								});
								eva00.start();
							}
						}, 6000);
					}
				});
				objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
				objectAnimator.start();
			}
		});
		// Loading begins only after the listener is set, so every event from this request reaches
		// it.
		LoadRequest.load$default(loadRequest, null, null, 3, null);
	}
}
