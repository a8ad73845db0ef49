package app.webview.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ads.util.StringKeys;

/**
 * Progress bar overlay for page loading
 * 
 */
public class ProgressLayout extends FrameLayout {

	public View target;
	public ProgressBar progressBar;
	public boolean running;
	public boolean hideScheduled;
	public boolean progressVisible;
	public Runnable hideRunnable;
	
	public ObjectAnimator progressAnimator;
	public ObjectAnimator pulseAnimator;
	public ObjectAnimator startAnimator;

	protected ProgressLayout() {
		super(null);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Sets progress bar visibility
	 * 
	 * @param visible
	 */
	public void setProgressBarVisible(boolean visible) {

		if (visible) {
			if (!progressVisible) {
				setVisibility(View.VISIBLE);
				setLayerType(View.LAYER_TYPE_HARDWARE, null);
			}

		} else {
			if (progressVisible) {
				setVisibility(View.GONE);
				setLayerType(View.LAYER_TYPE_NONE, null);
			}
		}
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			progressVisible = true;
			
		} else {
			progressVisible = false;
			stopAnimations();
		}
	}

	public final void startLoading(boolean restart) {

		if (progressBar == null) {
			return;
		}
		if (!restart && running) {
			return;
		}

		if (startAnimator == null) {
			startAnimator = ObjectAnimator.ofInt(progressBar, StringKeys.decode(""), 0, 80);
			startAnimator.setDuration(1000);
			startAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

			startAnimator.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					startPulse();
				}

				@Override
				public void onAnimationCancel(Animator animation) {
					running = false;
				}
			});
		}

		running = true;
		startAnimator.start();
	}

	public final void setProgress(int progress) {
		animateTo(progress, 200);
	}

	public final void stopAnimations() {
		
		try {
			if (startAnimator != null) {
				startAnimator.end();
				running = false;
			}
			if (progressAnimator != null) {
				progressAnimator.end();
			}
			if (pulseAnimator != null) {
				pulseAnimator.end();
				if (target != null) {
					target.clearAnimation();
				}
			}
			clearAnimation();
			
		} catch (Exception e) {}
	}
	
	public final void animateTo(int value, int duration) {
		
		if (progressBar == null) {
			return;
		}
		
		if (value >= 100) {
			if (!hideScheduled) {
				hideScheduled = true;
				postDelayed(hideRunnable, 200);
			}
			
		} else if (value > 80) {
			if (progressAnimator == null) {
				progressAnimator = ObjectAnimator.ofInt(progressBar, StringKeys.decode(""), value);
				progressAnimator.setDuration(duration);
				progressAnimator.setInterpolator(new DecelerateInterpolator());
				
			} else {
				progressAnimator.cancel();
				progressAnimator.setIntValues(value);
			}
			progressAnimator.start();
			
		} else {
			if (hideScheduled) {
				removeCallbacks(hideRunnable);
				hideScheduled = false;
			}			
			startLoading(false);
		}
	}
	
	/**
	 * Cancels a pending hide
	 */
	public void reset() {
		hideScheduled = false;
		removeCallbacks(hideRunnable);
	}
	
	public final void startPulse() {

		if (target == null) {
			return;
		}

		try {
			if (pulseAnimator == null) {
				int max = getResources().getDisplayMetrics().widthPixels;
				pulseAnimator = ObjectAnimator.ofFloat(target, StringKeys.decode(""), max / 5 , max);
				pulseAnimator.setDuration(900);
				pulseAnimator.setInterpolator(new AccelerateInterpolator());
				pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
				pulseAnimator.setRepeatCount(100);
				pulseAnimator.setStartDelay(100);

				pulseAnimator.addListener(new Animator.AnimatorListener() {

					@Override
					public void onAnimationStart(Animator animation) {
						if (target != null) {
							target.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}

					@Override
					public void onAnimationEnd(Animator animation) {
					}

					@Override
					public void onAnimationCancel(Animator animation) {
					}
				});

			} else {
				pulseAnimator.cancel();
			}

			pulseAnimator.start();

		} catch (Exception e) {}
	}
}
