/*
 * Wraps a ProgressSlider and a floating bubble that shows the current value, both inflated from
 * one layout and looked up through findCachedView. The constructor reads the styled attributes and
 * pushes type, maximum and start value into the slider. setupSeekBar then hooks the slider's
 * change, touch-start and touch-stop callbacks. On each change the bubble's left margin is
 * recomputed from the value so it tracks the thumb, its text is updated and the ProgressListener
 * is told. Bubble visibility changes through the CallbackHandler's show and hide callbacks and
 * delayed messages 100 and 101 sent to it.
 */
package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.reader.download.chapter.CallbackHandler;
import app.reader.download.chapter.ProgressListener;
import app.cache.image.ScreenUtil;
import app.ui.base.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterProgressBar extends LinearLayout {
    /**
     * 0 selects the left-anchored bubble formula in setupSeekBar; any other value selects the
     * centre-anchored one.
     */
    public int progressType;

    /**
     * Divides the progress when placing the bubble, so progress equal to maxValue puts it at the
     * far end of the track.
     */
    public float maxValue = 100F;

    /**
     * Receives the delayed messages 100 and 101; the show and hide callbacks set in the
     * constructor change only the bubble's visibility.
     */
    public CallbackHandler handler;

    public final float density;

    public final float seekBarHeight;

    /**
     * When false the bubble is GONE in every visibility path, so it never appears; when true it
     * toggles between VISIBLE and INVISIBLE and keeps its space in the layout.
     */
    public boolean hideBubble = true;

    public ProgressListener progressListener;

    /**
     * Cache for findCachedView, keyed by view id, filled only with views that were found.
     */
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();

    public FilterProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = ScreenUtil.getDensity(context);
        // Slider height comes from screen density rather than from a dp resource and is applied to
        // the slider's layout params below.
        seekBarHeight = 0.12F * density;
        CallbackHandler bubbleHandler = new CallbackHandler();
        bubbleHandler.setHideCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FrameLayout bubble = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                if (bubble != null)
                    bubble.setVisibility(hideBubble ? View.INVISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
        });
        bubbleHandler.setShowCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                FrameLayout bubble = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                if (bubble != null) {
                    bubble.setVisibility(hideBubble ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
        });
        handler = bubbleHandler;
        // Attribute indices follow the styleable's order: 3 is the type, 2 the maximum, 1 the
        // start value and 0 hideBubble, with defaults 0, 100, 0 and true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterProgressBar);
        progressType = typedArray.getInt(3, 0);
        maxValue = typedArray.getFloat(2, 100F);
        float value = typedArray.getFloat(1, 0F);
        hideBubble = typedArray.getBoolean(0, true);
        typedArray.recycle();
        // Inflates into this view itself, so the bubble and slider become children and the id
        // lookups below can succeed only after this call.
        LayoutInflater.from(context).inflate(com.bxxjandroid.cameraaccts.R.layout.hd, this);
        setOrientation(LinearLayout.VERTICAL);
        // The bubble starts hidden until a touch shows it.
        FrameLayout bubble2 = (FrameLayout) findCachedView(R.id.fl_bubble_view);
        if (bubble2 != null) {
            bubble2.setVisibility(hideBubble ? View.INVISIBLE : View.GONE);
        }

        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);

        if (seekBar != null) {
            seekBar.setProgressType(progressType);
            seekBar.setMaxValue(maxValue);
            seekBar.setCurrentProgress(value);
            seekBar.getLayoutParams().height = (int) seekBarHeight;
        }
        // Must run after inflation, since it attaches callbacks to the slider found by id; if the
        // slider is missing nothing is wired.
        setupSeekBar();
    }

    public final ProgressListener getProgressListener() {
        return this.progressListener;
    }

    /**
     * Does nothing when the slider id is not found, like the other setters here.
     */
    public final void setFilterBackground(int bgColor) {
        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (seekBar != null) {
            seekBar.setBackground(bgColor);
        }
    }

    public final void setProgress(float progress) {
        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (seekBar != null) {
            seekBar.setCurrentProgress(progress);
        }
    }

    /**
     * Stores the type as well, so the bubble formula in setupSeekBar switches along with the
     * slider.
     */
    public final void setProgressBarType(int type) {
        progressType = type;
        ProgressSlider progressBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (progressBar != null) {
            progressBar.setProgressType(progressType);
        }
    }

    public final void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public final void setupSeekBar() {
        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (seekBar != null) {
            seekBar.setProgressChanged(new Function1<Float, Unit>() {
                @Override
                public Unit invoke(Float it) {
                    float progress = it.floatValue();
                    FrameLayout bubble = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                    // Half the bubble width centres it over the computed point; before the bubble
                    // is laid out its width is 0, so the offset is 0.
                    int wBubble = bubble != null ? (bubble.getWidth() / 2) : (int) dpToPx(36);
                    float defLeft = 0F;
                    // Left-anchored case: with density 1, width 408, max 100, progress 50 and
                    // half-bubble 30, the margin is 0.5 * 400 - 30 + 22 = 192.
                    if (progressType == 0) {
                        defLeft = progress / maxValue * (seekBar.getMeasuredWidth() - dpToPx(8)) - wBubble + dpToPx(22);
                    } else {
                        // Centre-anchored case: the value is offset from the middle of the track,
                        // so with width 412, max 100, progress 50, half-bubble 30 and density 1
                        // the margin is 206 + 0.5 * 200 - 30 + 20 = 296; a negative progress moves
                        // the bubble left of centre.
                        defLeft = seekBar.getMeasuredWidth() / 2 + progress / maxValue * (seekBar.getMeasuredWidth() / 2 - dpToPx(6)) - wBubble + dpToPx(20);
                    }
                    FrameLayout bubble2 = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                    ViewGroup.LayoutParams layoutParams = bubble2 != null ? bubble2.getLayoutParams() : null;
                    // Only MarginLayoutParams can carry the offset; anything else is replaced by
                    // fresh wrap-content params.
                    ViewGroup.MarginLayoutParams lp = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    if (lp == null) {
                        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Only the left margin changes; top, right and bottom are carried over.
                    lp.setMargins((int) defLeft, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                    FrameLayout bubble3 = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                    if (bubble3 != null) {
                        TextView tvProgress = bubble3.findViewById(R.id.tv_bubble_progress);
                        if (tvProgress != null) {
                            // Text and listener both get the value truncated toward zero, so 49.9
                            // shows as 49.
                            tvProgress.setText(String.valueOf((int) progress));
                        }
                        bubble3.setLayoutParams(lp);
                    }
                    ProgressListener progressListener = getProgressListener();
                    if (progressListener != null)
                        progressListener.onProgress((int) progress);
                    return Unit.INSTANCE;
                }
            });
            seekBar.setStartTrackingTouch(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Cancels a message 100 still queued from an earlier touch stop before the
                    // bubble is shown.
                    handler.removeMessages(100);
                    FrameLayout bubble = (FrameLayout) findCachedView(R.id.fl_bubble_view);
                    if (bubble != null) {
                        bubble.setVisibility(hideBubble ? View.VISIBLE : View.GONE);
                    }
                    ProgressListener progressListener = getProgressListener();
                    if (progressListener != null)
                        progressListener.onProgressStart((int) seekBar.currentProgress);
                    return Unit.INSTANCE;
                }
            });
            seekBar.setStopTrackingTouch(new Function1<Float, Unit>() {
                @Override
                public Unit invoke(Float it) {
                    int progress = it.intValue();
                    handler.removeMessages(100);
                    // Re-arms message 100 one second after release; removing it first keeps at
                    // most one pending, so quick taps restart the delay rather than stacking.
                    handler.sendEmptyMessageDelayed(100, 1000);
                    ProgressListener progressListener = getProgressListener();
                    if (progressListener != null)
                        progressListener.onProgressStop();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void setNormalBackground() {
        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (seekBar != null) {
            seekBar.setBackground(com.bxxjandroid.cameraaccts.R.color.d5);
        }
    }

    public final void setSelectedBackground() {
        ProgressSlider seekBar = (ProgressSlider) findCachedView(R.id.filter_seek_bar);
        if (seekBar != null) {
            seekBar.setBackground(com.bxxjandroid.cameraaccts.R.color.cb);
        }
    }

    public final float dpToPx(float dp) {
        Context context = getContext();
        return DimenUtils.dpToPx(context, dp);
    }

    /**
     * Queues message 101 after 300 ms and message 100 after 1000 ms, first dropping any pending
     * copies of both so repeated calls restart the timing.
     */
    public final void restartBubbleTimer() {
        Handler handler = this.handler;
        handler.removeMessages(100);
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, 300);
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * Returns the view with the given id and caches hits; a missing id is not cached, so every
     * later call for it searches the hierarchy again and returns null.
     */
    public View findCachedView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null)
                views.put(id, view);
            else view = null;
        }
        return view;
    }
}
