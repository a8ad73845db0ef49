/*
 * Shows a one-time overlay guide with a Lottie animation and a got-it button, and keeps a
 * shared-preferences flag once the guide has been dismissed. showIfNeeded checks that flag,
 * reports a show event and, 300 ms later, makes the view visible and loads the animation. The
 * got-it button and dismiss both set the flag, report a click, hide the view and notify the
 * listener. The optional onVisibilityChange callback receives true when the guide appears and
 * false when it is hidden. Child views are found through a small id-to-view cache, which the
 * constructor creates before it inflates the layout.
 */
package snow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.cache.prefs2.SharedPrefsHelper;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GotItGuideView extends ConstraintLayout {

    /**
     * Receives true after the guide is shown and false after it is hidden; when null, no one is
     * notified.
     */
    public Function1<? super Boolean, Unit> onVisibilityChange;

    /**
     * Filled lazily by findCachedView, which dereferences it, so it must exist before any lookup;
     * the constructor creates it before inflating for that reason.
     */
    public Map<Integer, View> viewCache;

    public static final void onGotItClick(GotItGuideView guideView, View view) {
        // Same preference key as in dismiss and showIfNeeded; once it is true, showIfNeeded no
        // longer shows the guide.
        SharedPrefsHelper.putBoolean(StringKeys.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), true);
        AnalyticsEvents.reportClick(StringKeys.decode("AgtUMB8ANV4gBAUP"), null, StringKeys.decode("Ax9NIQIP"), StringKeys.decode("DAVLMA=="), null, null, StringKeys.decode("BRhYMg=="), null, null, null, null, null, null, null, null, null, null, 130994, null);
        guideView.setVisibility(View.GONE);
        Function1<? super Boolean, Unit> callback2 = guideView.onVisibilityChange;
        if (callback2 != null) {
            callback2.invoke(false);
        }
    }

    /**
     * Does nothing, but registering a click listener makes the overlay clickable, so it takes taps
     * instead of the views behind it.
     */
    public static final void onGuideClick(View view) {
    }

    /**
     * Returning true marks the long press as consumed.
     */
    public static final boolean onGuideLongClick(View view) {
        return true;
    }

    /**
     * Runs from the delayed task in showIfNeeded; it casts the lottie_view child to
     * RetryLottieView, so the layout must hold that type under that id.
     */
    public static final void showLottieGuide(GotItGuideView guideView) {
        guideView.setVisibility(View.VISIBLE);
        ((RetryLottieView) guideView.findCachedView(com.filter.camera.lite.R.id.lottie_view)).setImageAssetsFolder(StringKeys.decode("AARQOA=="));
        ((RetryLottieView) guideView.findCachedView(com.filter.camera.lite.R.id.lottie_view)).setAnimation(R.raw.b);
        Function1<? super Boolean, Unit> callback2 = guideView.onVisibilityChange;
        if (callback2 != null) {
            callback2.invoke(true);
        }
    }

    /**
     * Unchecked cast from the wildcard type; callers get the same object that was stored.
     */
    public final Function1<Boolean, Unit> getOnVisibilityChange() {
        return (Function1<Boolean, Unit>) this.onVisibilityChange;
    }

    public final void setOnVisibilityChange(Function1<? super Boolean, Unit> callback2) {
        this.onVisibilityChange = callback2;
    }

    /**
     * Pauses only when this view and layout_guide_2 are both visible and isAnimating() returns true. In
     * every other case it does nothing.
     */
    public final void pauseAnimation() {
        boolean guideVisible;
        // 0 is View.VISIBLE.
        if (getVisibility() == 0) {
            View findCachedView = findCachedView(com.filter.camera.lite.R.id.layout_guide_2);
            if (findCachedView != null && findCachedView.getVisibility() == 0) {
                guideVisible = true;
            } else {
                guideVisible = false;
            }
            if (guideVisible) {
                LottieAnimationView lottieAnimationView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottie_view);
                if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
                    RetryLottieView retryLottieView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottie_view);
                    if (retryLottieView != null) {
                        retryLottieView.pauseAnimation();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        return;
    }

    /**
     * Mirror of pauseAnimation: resumes only when both views are visible and isAnimating() returns false.
     */
    public final void resumeAnimation() {
        boolean guideVisible;
        boolean notAnimating;
        if (getVisibility() == 0) {
            View findCachedView = findCachedView(com.filter.camera.lite.R.id.layout_guide_2);
            if (findCachedView != null && findCachedView.getVisibility() == 0) {
                guideVisible = true;
            } else {
                guideVisible = false;
            }
            if (guideVisible) {
                LottieAnimationView lottieAnimationView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottie_view);
                if (lottieAnimationView != null && !lottieAnimationView.isAnimating()) {
                    notAnimating = true;
                } else {
                    notAnimating = false;
                }
                if (notAnimating) {
                    RetryLottieView retryLottieView = (RetryLottieView) findCachedView(com.filter.camera.lite.R.id.lottie_view);
                    if (retryLottieView != null) {
                        retryLottieView.resumeAnimation();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Returns true and does nothing else when the guide is already not visible; otherwise it
     * records the dismissal, reports it, hides the view, notifies the listener and returns false.
     */
    public final boolean dismiss() {
        if (getVisibility() != 0) {
            return true;
        }
        SharedPrefsHelper.putBoolean(StringKeys.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), true);
        AnalyticsEvents.reportClick(StringKeys.decode("AgtUMB8ANV4gBAUP"), null, StringKeys.decode("AwtaPg=="), StringKeys.decode("DAVLMA=="), null, null, null, null, null, null, null, null, null, null, null, null, null, 131058, null);
        setVisibility(View.GONE);
        Function1<? super Boolean, Unit> callback2 = this.onVisibilityChange;
        if (callback2 != null) {
            callback2.invoke(false);
        }
        return false;
    }

    public final void showIfNeeded() {
        // The flag defaults to false, so the guide shows until either dismissal path sets it, and
        // never after that.
        if (!SharedPrefsHelper.getBoolean(StringKeys.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), false)) {
            AnalyticsEvents.reportShow(StringKeys.decode("AgtUMB8ANV4gBAUP"), null, StringKeys.decode("DAVLMA=="), null, null, null, null, null, null, null, null, null, 4090, null);
            // showLottieGuide runs on the UI thread 300 ms after this call returns; two calls
            // before the flag is set schedule it twice and report the show twice.
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    GotItGuideView.showLottieGuide(GotItGuideView.this);
                }
            }, 300L);
        }
    }

    /**
     * Returns the cached view for the id; on a miss it calls findViewById and caches only a
     * non-null result, so a missing id is searched again on every call. Views removed from the
     * layout stay in the cache.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public GotItGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        // Inflates the layout with this view as parent, so the ids looked up below are children of
        // this view.
        LayoutInflater.from(getContext()).inflate(R.layout.na, this);
        // Only the got-it text hides the guide; a tap elsewhere on the overlay goes to
        // onGuideClick, which does nothing.
        TextView textView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_got_it);
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GotItGuideView.onGotItClick(GotItGuideView.this, view);
                }
            });
        }
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GotItGuideView.onGuideClick(view);
            }
        });
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                boolean onGuideLongClick;
                onGuideLongClick = GotItGuideView.onGuideLongClick(view);
                return onGuideLongClick;
            }
        });
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both count as not showing.
     */
    public final boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Discards the result of dismiss, so calling it while the guide is hidden has no effect.
     */
    public final void hideGuide() {
        dismiss();
    }
}
