package app.wallpaper.blur;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import app.bitmap.util.DisplayUtils;
import app.bitmap.util.RomChecker;
import app.common.core.util.StringDecoder2;
import app.common.core.util.settings.WallpaperSettings;
import app.common.core.util.analytics.EventTracker;
import app.wallpaper.R;

import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WallpaperGuideEngine extends BaseEngine {

    public boolean isTallScreen;

    public Bitmap backgroundBitmap;

    public final Paint textPaint;
    public final Rect textBounds;

    /**
     * Pre-Android 10 devices flagged by DeviceUtils get the guide drawn upside down.
     */
    public final boolean rotatedLayout;

    public final Drawable arrowDrawable;

    public final Paint bitmapPaint;

    public final float screenWidth;
    public final float screenHeight;

    public final ValueAnimator bounceAnimator;

    public float arrowWidth;
    public float arrowHeight;
    public int arrowOffset;

    public WallpaperGuideEngine(SurfaceHolder holder) {
        super(holder);
        StringDecoder2.decode("");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        textPaint = paint;
        textBounds = new Rect();
        rotatedLayout = RomChecker.isSupported() && Build.VERSION.SDK_INT < 29;
        arrowDrawable = ContextCompat.getDrawable(AppFacade.getContext(), R.drawable.wallpaper_down_arrow);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        bitmapPaint = paint1;
        screenWidth = DisplayUtils.getScreenWidth(AppFacade.getContext());
        screenHeight = DisplayUtils.getScreenHeight(AppFacade.getContext());
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) dpToPx(16), 0);
        animator.setDuration(500L);
        animator.setRepeatCount(1);
        animator.setStartDelay(500L);
        animator.addListener(new RepeatingAnimatorListener());
        bounceAnimator = animator;
        arrowWidth = dpToPx(70);
        arrowHeight = dpToPx(80);
        arrowOffset = 530;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            if (bounceAnimator.isStarted()) {
                bounceAnimator.resume();
            } else {
                bounceAnimator.start();
            }
        } else {
            bounceAnimator.pause();
        }
    }

    public final boolean isTallScreen(Context context) {
        Point realSize = DisplayUtils.getRealScreenSize(context);
        int screenWidth = realSize.x;
        int screenHeight = realSize.y;
        return screenWidth > screenHeight
                ? (float) screenWidth / screenHeight > 1.97F
                : (float) screenHeight / screenWidth > 1.97F;
    }

    /**
     * Renders a single frame of the wallpaper engine (text, arrows, and background).
     * @return true if the frame was drawn and posted, false otherwise.
     */
    public final boolean drawFrame() {
        Surface surface = getHolder().getSurface();
        if (surface == null || !surface.isValid()) {
            return false;
        }

        if (!isTallScreen) {
            arrowWidth = dpToPx(52);
            arrowHeight = dpToPx(60);
            arrowOffset = 550;
        }

        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return false;
        }

        Bitmap bitmap = backgroundBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, bitmapPaint);
        }

        Context context = AppFacade.getContext();
        String text;
        if (context != null) {
            if (rotatedLayout) {
                text = context.getResources().getString(R.string.wallpaper_guide_title_up);
            } else {
                text = context.getResources().getString(R.string.wallpaper_guide_title);
            }
            textPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_wallpaper));
        } else {
            text = "";
        }
        textPaint.setARGB(255, 255, 255, 255);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        if (rotatedLayout) {
            Drawable drawable = arrowDrawable;
            if (drawable != null) {
                if (drawable.getBounds().width() == 0 || drawable.getBounds().height() == 0) {
                    drawable.getBounds().left = 0;
                    drawable.getBounds().right = (int) (drawable.getBounds().left + arrowWidth);
                    drawable.getBounds().top = 0;
                    drawable.getBounds().bottom = (int) (drawable.getBounds().top + arrowHeight);
                }

                if (!isTallScreen) {
                    drawable.getBounds().left = 0;
                    drawable.getBounds().right = (int) (drawable.getBounds().left + arrowWidth);
                    drawable.getBounds().top = 0;
                    drawable.getBounds().bottom = (int) (drawable.getBounds().top + arrowHeight);
                }

                int arrowMargin = canvas.getHeight() * arrowOffset / 720;

                int bounce = ((Integer) bounceAnimator.getAnimatedValue()).intValue();

                int arrowY = arrowMargin + bounce;

                canvas.save();
                // Flip around center of canvas
                canvas.rotate(180.0F, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
                canvas.drawText(text, canvas.getWidth() / 2.0F,
                        arrowMargin - textBounds.height(), textPaint);
                canvas.translate(textBounds.height(), arrowY);
                drawable.draw(canvas);
                canvas.rotate(-180.0F, canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F);
                canvas.restore();
            }
        } else {
            Drawable drawable = arrowDrawable;
            if (drawable != null) {
                float heightFactor;
                if (canvas.getHeight() / canvas.getWidth() >= 2) {
                    heightFactor = 1.8F;
                } else {
                    heightFactor = 2.0F;
                }
                canvas.drawText(
                        text,
                        canvas.getWidth() / 2.0F,
                        canvas.getHeight()
                                - canvas.getWidth() / heightFactor
                                + textBounds.height(),
                        textPaint);
                if (drawable.getBounds().width() == 0 || drawable.getBounds().height() == 0) {
                    drawable.getBounds().left = 0;
                    drawable.getBounds().right = (int) (drawable.getBounds().left + arrowWidth);
                    drawable.getBounds().top = 0;
                    drawable.getBounds().bottom = (int) (drawable.getBounds().top + arrowHeight);
                }

                if (!isTallScreen) {
                    drawable.getBounds().left = 0;
                    drawable.getBounds().right = (int) (drawable.getBounds().left + arrowWidth);
                    drawable.getBounds().top = 0;
                    drawable.getBounds().bottom = (int) (drawable.getBounds().top + arrowHeight);
                }

                float arrowMargin = canvas.getHeight()
                        - canvas.getWidth() / heightFactor
                        + textBounds.height() * 2;

                int bounce = ((Integer) bounceAnimator.getAnimatedValue()).intValue();

                float arrowY = arrowMargin + bounce;

                // Center horizontally - always draw horizontally centered
                float arrowX = (canvas.getWidth() - arrowWidth) / 2;
                canvas.translate(arrowX, arrowY);

                drawable.draw(canvas);
            }
        }

        Surface postSurface = getHolder().getSurface();
        if (postSurface != null && postSurface.isValid()) {
            boolean posted;
            try {
                getHolder().unlockCanvasAndPost(canvas);
                posted = true;
            } catch (Throwable e) {
                posted = false;
                EventTracker.sendEvent(StringDecoder2.decode(""),
                        null, null, null, null, null,
                        StringDecoder2.decode(""), null, null,
                        null, null, null, null, null, null, null, 65470, null);
            }
            return posted;
        }
        return false;
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        Bitmap bitmap = backgroundBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        backgroundBitmap = null;
    }

    @Override
    public void draw() {
        drawFrame();
    }

    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                AppFacade.getContext().getResources().getDisplayMetrics());
    }

    public boolean shouldRedraw() {
        return drawFrame();
    }

    /**
     * Helper method to decode and scale images in the background.
     */
    @Override
    public void onSurfaceChanged(SurfaceHolder holder) {
        isTallScreen = isTallScreen(AppFacade.getContext());
        EventTracker.sendEvent(StringDecoder2.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> loadTask = (scope, continuation) -> {
            String url = WallpaperSettings.getBackgroundUrl();
            EventTracker.sendEvent(StringDecoder2.decode(""),
                    null, null, null, null, url,
                    StringDecoder2.decode(""), null, null, null, null,
                    null, null, null, null, null, 65438, null);
            Bitmap loaded = null;
            boolean fromCache = false;
            if (url.length() > 0) {
                try {
                    loaded = Glide.with(AppFacade.getApplication())
                            .asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    fromCache = loaded != null;
                } catch (Exception e) {
                    // Falls back to the bundled preview below
                }
            }
            if (loaded == null) {
                loaded = BitmapFactory.decodeResource(AppFacade.getContext()
                        .getResources(), R.drawable.ic_wallpaper_preview_bg);
                EventTracker.sendEvent(StringDecoder2.decode(""),
                        null, null, null, null, null,
                        StringDecoder2.decode(""), null, null, null,
                        null, null, null, null, null, null, 65470, null);
            } else {
                EventTracker.sendEvent(StringDecoder2.decode(""),
                        null, null, null, null, url, StringDecoder2.decode(""),
                        null, null, null, null, null, null, null, null, null, 65438, null);
            }
            if (loaded != null) {
                // Scale the image to fill the screen in both directions
                float scale = Math.max(screenWidth * 1.0F / loaded.getWidth(),
                        screenHeight * 1.0F / loaded.getHeight());
                if (scale != 1.0F) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    backgroundBitmap = Bitmap.createBitmap(loaded, 0, 0, loaded.getWidth(),
                            loaded.getHeight(), matrix, true);
                    if (!fromCache) {
                        loaded.recycle();
                    }
                } else {
                    backgroundBitmap = loaded;
                }
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, loadTask);
    }

    @Override
    public void recycle() {
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public long getInterval() {
        return 10000L;
    }
}
