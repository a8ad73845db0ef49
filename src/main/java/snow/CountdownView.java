/*
 * Shows a number that counts down once per second, with an animation replayed on each new value,
 * and calls OnTimeoutListener when it reaches zero. showValue starts the count. Each
 * updateCountdown posts a delayed message, and the handler answers it by calling updateCountdown
 * with one less, so the chain runs until zero or until cancel removes the pending message. The
 * countdown field holds the shared state that isCounting and cancel read.
 */
package snow;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.lang.ref.SoftReference;

import app.ads.util.StringKeys;
import app.cache.image.Logger2;

public class CountdownView extends FrameLayout {

    public static final String TAG = StringKeys.decode("IiVsGzlBLnYCI0E8cBA6");
    public final Handler handler ;
    public  int countdown = 0;
    public TextView textView;
    public Animation animation;
    public OnTimeoutListener timeoutListener;
    public void setListener(OnTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The no-argument Handler constructor binds to the current thread's Looper, so the view
        // must be built on a thread that has one, normally the UI thread.
        handler = new WeakHandler(this);
        initView(context);
    }

    public final void updateCountdown(int value) {
        countdown = value;
        if (countdown == 0) {
            // 倒计时结束的逻辑
            setVisibility(INVISIBLE);
            // The listener is called without a null check, so setListener must be called before a
            // count can reach zero.
            timeoutListener.onTimeout();
        } else {
            // The text comes from a decoded format pattern applied with the current locale.
            String countdownText = String.format(getResources().getConfiguration().locale, StringKeys.decode("RA4="), countdown);
            textView.setText(countdownText);

            animation.reset();
            textView.clearAnimation();
            textView.startAnimation(animation);

            // The message carries the current value in arg1 with what = 1, and it fires after 1000
            // ms. Trace for showValue(3): 3 is shown, then 2 after 1 s, 1 after 2 s, and 0 after 3
            // s, which hides the view and fires onTimeout.
            Message message = handler.obtainMessage(1, countdown, 0);
            handler.sendMessageDelayed(message, 1000);
        }
    }

    public void showValue(int value) {
        if (value <= 0) {
            Logger2.log(TAG, StringKeys.decode("KARPNAEIDhk8AxEfTXULDhgZNgIUBE0xAhYEGSEEDA9Lb00=") + value + StringKeys.decode("QRlcNgIPDko="));
            return;
        }
        setVisibility(VISIBLE);
        updateCountdown(value);
    }

    public void cancel() {
        // The view is hidden and the next tick removed without calling onTimeout. Calling this
        // when the count is already 0 does nothing.
        if (countdown > 0) {
            countdown = 0;
            handler.removeMessages(1);
            setVisibility(INVISIBLE);
        }
    }

    public final void initView(Context context) {
        // 加载内部视图
        inflate(getContext(), R.layout.sb, this);
        textView = findViewById(R.id.ahw);
        animation = AnimationUtils.loadAnimation(context, R.anim.ag);
    }

    public boolean isCounting() {
        return countdown > 0;
    }

    public static class WeakHandler extends Handler {
        public SoftReference<CountdownView> ref;

        public WeakHandler(final CountdownView view) {
            ref = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && ref.get() != null) {
                // The view is reached through a SoftReference and ticks are skipped once it is
                // cleared. arg1 holds the value that was shown, so the next value is one less.
                ref.get().updateCountdown(msg.arg1 - 1);
            }
        }
    }

    public interface OnTimeoutListener {
        void onTimeout();
    }
}
