package app.wallpaper.blur;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.ui.base.DimenUtils;
import app.ads.util.StringKeys;
import app.wallpaper.core.ui.classify.WallpaperShareHolder;
import app.wallpaper.classify.ShareHelper;
import app.sdk.device.AppFacade;

import lang.AdPlatform;
import lang.Result;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class BlurEngine extends BaseEngine {
    public Bitmap blurredBitmap;
    public final FloatBounds bounds;
    public final Lazy boundsLazy;
    public final BroadcastReceiver receiver;
    public final Paint paint;

    @Override
    public void recycle() {
        Bitmap bitmap = this.blurredBitmap;
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            this.blurredBitmap = null;
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        IntentFilter intentFilter = new IntentFilter(StringKeys.decode(""));
        intentFilter.addAction(StringKeys.decode(""));
        AppFacade.getContext().registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    public final Bitmap loadBlurredBitmap(int width, int height) {
        Bitmap bitmap = this.createBlurredBitmap(null);
        if (bitmap != null) {
            return bitmap;
        }

        return this.createBlurredBitmap(WallpaperCache.INSTANCE.loadWallpaperSafely(width, height));
    }


    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        AppFacade.getContext().unregisterReceiver(this.receiver);
    }

    public final Bitmap createBlurredBitmap(Bitmap src) {
        try {
            if (this.blurredBitmap != null && !this.blurredBitmap.isRecycled()) {
                return this.blurredBitmap;
            } else {
                if (this.getBoundsRect().width() <= 0 || this.getBoundsRect().height() <= 0) {
                    this.getBoundsRect().set((int) this.bounds.getLeft(), (int) this.bounds.getTop(), (int) this.bounds.getRight(), (int) this.bounds.getBottom());
                }

                if (this.getBoundsRect().width() > 0 && this.getBoundsRect().height() > 0 && src != null && !src.isRecycled() && src.getWidth() > this.getBoundsRect().left && src.getHeight() > this.getBoundsRect().bottom) {
                    int x = this.getBoundsRect().left - 1;
                    int y = this.getBoundsRect().top - 1;
                    int width = Math.min(this.getBoundsRect().width(), src.getWidth() - x);
                    int height = this.getBoundsRect().height() + 1;
                    Bitmap cropped = this.blurredBitmap = Bitmap.createBitmap(src, x, y, width, height);
                    return cropped;
                } else {
                    return null;
                }
            }
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void draw() {
        Surface surface = this.getHolder().getSurface();
        if (surface == null || !surface.isValid()) {
            return;
        }

        Canvas lockedCanvas = this.getHolder().lockCanvas(new Rect(this.getBoundsRect()));
        if (lockedCanvas == null) {
            return;
        }

        Canvas  canvas = lockedCanvas;
        Bitmap bitmap = this.loadBlurredBitmap(canvas.getWidth(), canvas.getHeight());
        if (bitmap != null) {
            Object result;
            try {
                canvas.drawBitmap(bitmap, this.bounds.getLeft() - (float)1, this.bounds.getTop() - (float)1, this.paint);
                this.getHolder().unlockCanvasAndPost(canvas);
                result = Unit.INSTANCE;
                Result.wrap(result);
            } catch (Throwable e) {
                result = AdPlatform.createFailure(e);
                Result.wrap(result);
            }

            Result.exceptionOrNull(result);
            Result.isSuccess(result);
        } else {
            this.getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public final Rect getBoundsRect() {
        return (Rect) this.boundsLazy.getValue();
    }

    @Override
    public boolean drawFrame() {
        Surface surface = this.getHolder().getSurface();
        if (surface == null || !surface.isValid()) {
            return false;
        }

        Canvas lockedCanvas = this.getHolder().lockCanvas();
        if (lockedCanvas == null) {
            return false;
        }

        Canvas  canvas = lockedCanvas;
        Bitmap bitmap = WallpaperCache.INSTANCE.loadWallpaperSafely(canvas.getWidth(), canvas.getHeight());
        if (bitmap != null && !bitmap.isRecycled()) {
            Object result;
            try {
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.paint);
                this.getHolder().unlockCanvasAndPost(canvas);
                result = Unit.INSTANCE;
                Result.wrap(result);
            } catch (Throwable e) {
                result = AdPlatform.createFailure(e);
                Result.wrap(result);
            }

            Result.exceptionOrNull(result);
            Object blurResult;
            try {
                blurResult = this.createBlurredBitmap(bitmap);
                Result.wrap(blurResult);
            } catch (Throwable e) {
                blurResult = AdPlatform.createFailure(e);
                Result.wrap(blurResult);
            }

            Result.exceptionOrNull(blurResult);
            return true;
        } else {
            this.getHolder().unlockCanvasAndPost(canvas);
            return false;
        }
    }

    @Override
    public long getInterval() {
        return 60000L;
    }

    public BlurEngine(SurfaceHolder holder) {
        super(holder);
        this.paint = new Paint();
        // 屏幕右侧 46dp 见方的区域，底边位于除去导航栏后高度的 70% 处
        FloatBounds floatBounds = new FloatBounds(0.0F, 0.0F, 0.0F, 0.0F, 15, (DefaultConstructorMarker)null);
        float fiftyDp = DimenUtils.dpToPx(AppFacade.getContext(), 46.0F);
        floatBounds.setLeft(this.getScreenWidth() - 0.755F * fiftyDp);
        ShareHelper shareHelper = WallpaperShareHolder.INSTANCE.getShareHelper();
        Activity activity;
        int navHeight;
        if (shareHelper != null
                && (activity = shareHelper.getActivity()) != null) {
            navHeight = NavigationBarUtil.getNavigationBarHeight(activity);
        }else{
            navHeight = 0;
        }
        floatBounds.setBottom((this.getScreenHeight() - navHeight) * 0.7F);
        floatBounds.setRight(floatBounds.getLeft() + fiftyDp);
        floatBounds.setTop(floatBounds.getBottom() - fiftyDp);
        this.bounds = floatBounds;
        final class BlurEngineBoundsTop extends Lambda<Rect> implements Function0<Rect> {
            public BlurEngineBoundsTop() {
                super(0);
            }

            @Override
            public final Rect invoke() {
                return new Rect((int) BlurEngine.this.bounds.getLeft(),
                        (int) BlurEngine.this.bounds.getTop(),
                        (int) BlurEngine.this.bounds.getRight(),
                        (int) BlurEngine.this.bounds.getBottom());
            }
        }
        this.boundsLazy = LazyKt.lazy(new BlurEngineBoundsTop());
        this.receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action.hashCode()) {
                        case 682688959:
                            if (action.equals(StringKeys.decode(""))) {
                                BlurEngine.this.onVisibilityChanged(true);
                            }
                            break;
                        case 1114736442:
                            if (action.equals(StringKeys.decode(""))) {
                                BlurEngine.this.onVisibilityChanged(false);
                            }
                            break;
                    }
                }

            }
        };
    }
}
