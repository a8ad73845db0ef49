package app.wallpaper.blur;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import app.ads.util.StringKeys;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperRefreshThread extends HandlerThread {

    public final FrameRenderer config;

    public WallpaperRefreshThread(FrameRenderer config) {
        super(StringKeys.decode(""), Process.THREAD_PRIORITY_BACKGROUND);
        this.config = config;

        visible = true;
    }

    public boolean running;
    public boolean visible;

    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();

        running = this.config.drawFrame();
        handler().sendEmptyMessage(MSG_DO_FRAME);
    }

    public synchronized boolean setVisibleAsync(boolean visible) {
        if (!isAlive()) {
            return false;
        }

        if (handler().hasMessages(MSG_VISIBILITY_CHANGED)) {
            handler().removeMessages(MSG_VISIBILITY_CHANGED);
        }

        Message message = handler().obtainMessage();
        message.what = MSG_VISIBILITY_CHANGED;
        message.obj = visible;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            message.setAsynchronous(true);
        }

        handler().sendMessage(message);

        return true;
    }

    public final kotlin.Lazy handlerLazy = LazyKt.lazy((Function0) (new HandlerFactory()));

    public final Handler handler() {
        return (Handler) handlerLazy.getValue();
    }

    private final class HandlerFactory extends Lambda<Handler> implements Function0<Handler> {

        HandlerFactory() {
            super(0);
        }

        @Override
        public final Handler invoke() {
            return new Handler(
                getLooper(),
                (Handler.Callback) (new Handler.Callback() {

                    @Override
                    public final boolean handleMessage(Message message) {
                        switch (message.what) {
                            case MSG_VISIBILITY_CHANGED: {
                                Object obj = message.obj;
                                Intrinsics.checkNotNull(obj, StringKeys.decode(""));
                                boolean shouldBeVisible = (boolean) obj;

                                if (shouldBeVisible != isVisible(WallpaperRefreshThread.this)) {
                                    setVisible(WallpaperRefreshThread.this, shouldBeVisible);
                                    getHandler(WallpaperRefreshThread.this).removeCallbacksAndMessages((Object) null);
                                    if (isVisible(WallpaperRefreshThread.this)) {
                                        getHandler(WallpaperRefreshThread.this).sendEmptyMessage(MSG_DO_FRAME);
                                    } else {
                                        // Once hidden, detach after the configured delay.
                                        Message msg = getHandler(WallpaperRefreshThread.this).obtainMessage();
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                            msg.setAsynchronous(true);
                                        }

                                        msg.what = MSG_DETACH;
                                        getHandler(WallpaperRefreshThread.this)
                                            .sendMessageDelayed(msg, getConfig(WallpaperRefreshThread.this).getInterval());
                                    }
                                }
                            }
                            return false;

                            case MSG_DO_FRAME: {
                                if (!isRunning(WallpaperRefreshThread.this)) {
                                    setRunning(WallpaperRefreshThread.this, getConfig(WallpaperRefreshThread.this).drawFrame());
                                }

                                getConfig(WallpaperRefreshThread.this).draw();

                                if (!isVisible(WallpaperRefreshThread.this)) {
                                    return true;
                                }

                                getHandler(WallpaperRefreshThread.this).postDelayed((Runnable) (new Runnable() {
                                    @Override
                                    public final void run() {
                                        getHandler(WallpaperRefreshThread.this).sendEmptyMessage(MSG_DO_FRAME);
                                    }
                                }), 16L);
                            }
                            return true;

                            case MSG_DETACH: {
                                setVisible(WallpaperRefreshThread.this, false);
                                getConfig(WallpaperRefreshThread.this).recycle();
                                quit();
                            }
                            return true;

                            default:
                                return false;
                        }
                    }

                }));
        }
    }

    public static final FrameRenderer getConfig(WallpaperRefreshThread thread) {
        return thread.config;
    }

    public static final Handler getHandler(WallpaperRefreshThread thread) {
        return thread.handler();
    }

    public static final boolean isVisible(WallpaperRefreshThread thread) {
        return thread.visible;
    }

    public static final void setVisible(
        WallpaperRefreshThread thread,
        boolean visible
    ) {
        thread.visible = visible;
    }

    public static final boolean isRunning(WallpaperRefreshThread thread) {
        return thread.running;
    }

    public static final void setRunning(
        WallpaperRefreshThread thread,
        boolean running
    ) {
        thread.running = running;
    }

    private static final int MSG_DO_FRAME = 101;
    private static final int MSG_VISIBILITY_CHANGED = 103;
    private static final int MSG_DETACH = 102;
}
