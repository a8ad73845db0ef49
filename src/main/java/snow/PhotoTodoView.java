package snow;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.limpid.PhotoToDo;
import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

import app.view.core.ext.ViewDelayUtils;
import app.ads.util.StringKeys;
import app.cache.image.CacheOps;
import config.flags.FeatureFlags;
import app.analytics.events.AnalyticsEvents;
import app.launcher.PageLauncher;
import app.cache.prefs2.SharedPrefsHelper;

import org.greenrobot.eventbus.Subscribe;

import base.core.config.DebugConfig;

import lang.CallbackResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 照片 todo 倒计时视图：显示剩余的分和秒，点击时回调监听器，
 * 点删除按钮后隐藏，直到收到 code 为 8 的事件。
 */
public final class PhotoTodoView extends FrameLayout implements CacheOps.CacheKey {
    public static final String TAG = StringKeys.decode("");
    public static final String KEY_TODO = StringKeys.decode("");
    public static final boolean DEBUG = DebugConfig.DEBUG;

    public final Gson gson = new Gson();

    public TextView minutesView;
    public TextView secondsView;

    public PhotoToDo todo;
    public CountDownTimer countDownTimer;
    public Function1<? super PhotoToDo, CallbackResult> onTodoViewClickListener;

    public boolean noBanner;
    public boolean forceHidden;

    public PhotoTodoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoTodoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_photo_todo_view, this, true);
        minutesView = root.findViewById(R.id.tv_h);
        secondsView = root.findViewById(R.id.tv_m);
        TextView titleView = root.findViewById(R.id.tv_title);
        ImageView toMainView = root.findViewById(R.id.todo_to_main_btn);
        ImageView deleteBtn = root.findViewById(R.id.todo_delete_btn);

        CharSequence title = FeatureFlags.getTodoTitle();
        if (title == null) title = "";
        if (title.length() > 0) {
            titleView.setText(title);
        }

        if (FeatureFlags.isStrictModeOff()) {
            toMainView.setVisibility(View.INVISIBLE);
            deleteBtn.setVisibility(View.VISIBLE);
        } else {
            toMainView.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        }

        ViewDelayUtils.setClickListener$default(root, 0L, view -> {
            PhotoToDo todo = this.todo;
            if (todo == null) return Unit.INSTANCE;
            AnalyticsEvents.sendEvent(StringKeys.decode(""), null, null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, 130942, null);
            Function1<PhotoToDo, CallbackResult> callback = getOnTodoViewClickListener();
            if (callback != null) {
                callback.invoke(todo);
            }
            hide();
            return Unit.INSTANCE;
        }, 1, null);

        ViewDelayUtils.setClickListener$default(deleteBtn, 0L, view -> {
            AnalyticsEvents.sendEvent(StringKeys.decode(""),
                    null, null, null, null, null, null,
                    StringKeys.decode(""),
                    null, null, null, null, null, null, null, null, null, 130942, null);
            hide();
            forceHidden = true;
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CacheOps.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        CacheOps.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CacheOps.SizedValue<?> sizedValue) {
        // code 8 表示重新允许显示
        if (sizedValue != null && 8 == sizedValue.getSize()) {
            if (DEBUG) Log.i(TAG, StringKeys.decode(""));
            forceHidden = false;
        }
    }

    public final void setNoBanner(boolean isNoBanner) {
        if (DEBUG) Log.i(TAG, StringKeys.decode("") + isNoBanner);
        this.noBanner = isNoBanner;
    }

    public final Function1<PhotoToDo, CallbackResult> getOnTodoViewClickListener() {
        return (Function1<PhotoToDo, CallbackResult>) onTodoViewClickListener;
    }

    public final void setOnTodoViewClickListener(Function1<? super PhotoToDo, CallbackResult> onTodoViewClickListener) {
        this.onTodoViewClickListener = onTodoViewClickListener;
    }

    public final void updateNoBanner(boolean isNoBanner) {
        setNoBanner(isNoBanner);
        refresh();
    }

    public final void startCountdown(long timeMillis) {
        hide();
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(timeMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (DEBUG)
                        Log.i(StringKeys.decode(""), StringKeys.decode("") + millisUntilFinished);
                    long timeRemain = millisUntilFinished / 1000;
                    long minutes = (timeRemain / 60) % 60;
                    long seconds = timeRemain % 60;
                    TextView tvMinutes = minutesView;
                    if (tvMinutes != null)
                        tvMinutes.setText(minutes < 10 ? ("0" + minutes) : String.valueOf(minutes));
                    TextView tvSeconds = secondsView;
                    if (tvSeconds != null)
                        tvSeconds.setText(seconds < 10 ? ("0" + seconds) : String.valueOf(seconds));
                    setSelfVisible(true);
                }

                @Override
                public void onFinish() {
                    if (DEBUG) Log.i(StringKeys.decode(""), StringKeys.decode(""));
                    hide();
                }
            };
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    private final void setSelfVisible(boolean isVisible) {
        this.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public final void dismiss() {
        hide();
    }

    @Nullable
    public final PhotoToDo loadTodo() {
        String jsonToDo = SharedPrefsHelper.getString(KEY_TODO, "");
        boolean isEmpty = (null == jsonToDo || jsonToDo.length() == 0);
        if (isEmpty) {
            if (DEBUG)
                Log.e(TAG, StringKeys.decode(""));
            return null;
        }
        PhotoToDo result = parseJson(jsonToDo, PhotoToDo.class);
        if (result != null) {
            if (DEBUG)
                Log.i(TAG, StringKeys.decode("") + result);
        } else if (DEBUG) {
            Log.e(TAG, StringKeys.decode(""));
        }
        return result;
    }

    @Nullable
    public final <T> T parseJson(String jsonData, Class<T> tClass) {
        try {
            return gson.fromJson(jsonData, tClass);
        } catch (Exception ignore) {
        }
        return null;
    }

    public final void hide() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        this.setSelfVisible(false);
    }

    private final long getTimeLimitMillis() {
        return FeatureFlags.getThreadCount() * 60 * 1000L;
    }

    public final void refresh() {
        if (PageLauncher.isVip()) {
            if (DEBUG) Log.i(TAG, StringKeys.decode(""));
            hide();
            return;
        }
        if (!FeatureFlags.isTodoEnabled()) {
            if (DEBUG) Log.i(TAG, StringKeys.decode(""));
            hide();
            return;
        }
        if (noBanner) {
            if (DEBUG)
                Log.i(TAG, StringKeys.decode(""));
            hide();
            return;
        }
        if (forceHidden) {
            if (DEBUG)
                Log.i(TAG, StringKeys.decode(""));
            hide();
            return;
        }

        PhotoToDo todo = this.loadTodo();
        this.todo = todo;
        if (todo != null) {
            if (todo.fileNotExist()) {
                if (DEBUG)
                    Log.i(TAG, StringKeys.decode(""));
                hide();
            } else {
                if (DEBUG)
                    Log.i(TAG, StringKeys.decode(""));
                long timeLeft = todo.getUptimeMillis() + getTimeLimitMillis() - SystemClock.uptimeMillis();
                if (timeLeft > 0) {
                    startCountdown(timeLeft);
                } else {
                    hide();
                }
            }
        } else {
            hide();
        }
    }
}
