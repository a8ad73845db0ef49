/*
 * Shows a countdown as six digit TextViews, two each for hours, minutes and seconds, and lowers it
 * by one second on each updateTime call. The step works like an odometer running backwards.
 * decrementWrap9 and decrementWrap5 each lower one digit and report whether it wrapped below 0,
 * and only a wrap moves the decrement on to the next more significant digit. Child views are found
 * through findCachedView, which keeps them in the views map after the first lookup. cancelTimer
 * stops the Timer held in countDownTimer and clears the field.
 */
package com.bramerel.edit.free.view.countdown;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;

public final class CountDownLayout extends FrameLayout {

    /**
     * Id-to-view cache for findCachedView; it stores only views that were found, so a missing id
     * is searched again on every call.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    public Timer countDownTimer;

    public CountDownLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                updateTime();
            }
        };
        // Inflates R.layout.nf into this FrameLayout, so the findViewById calls in findCachedView
        // search its views.
        inflate(context, R.layout.nf, this);

    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            Timer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            // Clearing the field turns later calls into no-ops until another Timer is stored.
            countDownTimer = null;
        }
    }

    // Counts the displayed time down by one second; each digit that wraps carries into the next one.
    public final void updateTime() {
        TextView firstView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_sec_unit);
        final boolean secReset = decrementWrap9(firstView);
        // Example from 01:00:00: the seconds unit 0 wraps to 9, the seconds tens 0 to 5, the
        // minutes unit 0 to 9 and the minutes tens 0 to 5, and the hours unit 1 becomes 0 without
        // a wrap, so the chain stops at 00:59:59.
        if (secReset) {
            boolean minReset = decrementWrap5((TextView) findCachedView(com.filter.camera.lite.R.id.tv_sec_decade));

            if (minReset) {
                TextView secondView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_min_unit);
                boolean hReset = decrementWrap9(secondView);
                if (hReset) {
                    TextView aView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_min_decade);
                    if (decrementWrap5(aView)) {
                        TextView bView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_hour_unit);
                        if (decrementWrap9(bView)) {
                            // The hours tens digit also wraps to 5, but that value never stays on
                            // screen because the branch below sets every digit to 0.
                            TextView cView = (TextView) findCachedView(com.filter.camera.lite.R.id.tv_hour_decade);
                            // Reached only when every digit was 0, one tick after 00:00:00; the
                            // digits are set back to 0 before the timer is cancelled.
                            if (decrementWrap5(cView)) {
                                firstView.setText(String.valueOf(0));
                                ((TextView) findCachedView(com.filter.camera.lite.R.id.tv_sec_decade)).setText(String.valueOf(0));
                                secondView.setText(String.valueOf(0));
                                aView.setText(String.valueOf(0));
                                bView.setText(String.valueOf(0));
                                cView.setText(String.valueOf(0));
                                cancelTimer();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lowers a units digit by one; 0 becomes 9 and the method returns true so the caller carries
     * into the next digit. The text must parse as an integer, or Integer.valueOf throws
     * NumberFormatException.
     */
    public final boolean decrementWrap9(TextView textView) {
        int text = Integer.valueOf(textView.getText().toString()) - 1;
        if (text < 0) {
            textView.setText(String.valueOf(9));
            return true;
        } else {
            textView.setText(String.valueOf(text));
            return false;
        }
    }

    /**
     * Works like decrementWrap9 but for a tens digit, so 0 becomes 5; after a units wrap, :00
     * turns into :59.
     */
    public final boolean decrementWrap5(TextView view) {
        final int text = Integer.valueOf(view.getText().toString()) - 1;
        if (text < 0) {
            view.setText(String.valueOf(5));
            return true;
        } else {
            view.setText(String.valueOf(text));
            return false;
        }
    }

    // Looks up a child view once and caches it by id.
    public View findCachedView(final int id) {
        final Map<Integer, View> map = this.views;
        View view = null;
        view = (View) map.get(id);
        if (view == null) {
            View viewById = this.findViewById(id);
            if (viewById != null) {
                map.put(id, viewById);
            } else {
                viewById = null;
            }
            view = viewById;
        }
        return view;
    }


}
