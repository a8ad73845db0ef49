/*
 * Overlays an adjustable blur on a source bitmap, and a movable panel selects where the blur
 * applies. setOriginBitmap stores the bitmap and its size. setCallback sends the bitmap to
 * segmentation. A successful mask is rebuilt in computeMask on a background thread and handed to
 * the mask view on the UI thread, and then the callback reports whether a strongly opaque pixel
 * was seen. refreshBlur builds a blurred bitmap for the current blur type and panel geometry.
 * After 500 ms it gives that bitmap to the mask view, hiding the panel and showing it again. Both
 * stored bitmaps are recycled when the view is detached.
 */
package snow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;

import app.filter.model.FilterParams;
import app.browser.nav.StickerBlurUtil;
import app.graffiti.core.studio.feature.ui.KeyValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import runtime.platform.functions.Callback2;
import runtime.platform.internal.Preconditions;
import shared.util.AppConfig.ValueHolder;

public final class BlurView extends FrameLayout {
    public BrightnessMaskView maskView;
    public View touchView;
    public MoveableBlurView blurPanel;
    public Bitmap originBitmap, maskBitmap;
    public int blurRadius;
    /**
     * 0 clears the overlay, 1 blurs the whole image, 101 and 102 combine blurred and original
     * pixels around the panel centre, and any other value makes refreshBlur return without change.
     */
    public int blurType;
    /**
     * Taken from originBitmap only when a different bitmap is set; computeMask sizes its pixel
     * buffer and output from these, not from the bitmap it is given.
     */
    public int width, height;
    public FilterParams adjustBean;
    public Callback2<? super Boolean, Unit> callback;
    /**
     * Set true by computeMask when any mask pixel has alpha above 200, or by applyMaskOnly; only
     * the setter clears it.
     */
    public boolean hasPickPixel = false;
    /**
     * Starts true and is cleared when setOriginBitmap receives the bitmap already stored; nothing
     * here sets it back to true except the setter.
     */
    public boolean needRecut = true;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = 10;
        initViews();
    }

    public final Bitmap getMaskBitmap() {
        return maskView != null ? maskView.renderToBitmap() : null;
    }

    /**
     * Creates a bean with brightness 50 on first use, so this never returns null and the null
     * checks in resetDefaults always take the first branch.
     */
    public final FilterParams getAdjustBean() {
        FilterParams bean = this.adjustBean;
        if (bean == null) {
            bean = new FilterParams();
            bean.adjustVal = 50.0f;
            this.adjustBean = bean;
        }
        return bean;
    }

    public final boolean getNeedRecut() {
        return this.needRecut;
    }

    public final void setNeedRecut(boolean z) {
        this.needRecut = z;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    /**
     * adjustBean must be non-null whenever maskView exists; brightness is truncated to int, so
     * 62.7 becomes 62. The panel is hidden during the change and shown again 500 ms later.
     */
    public final void setAdjust(FilterParams adjustBean) {
        this.adjustBean = adjustBean;
        this.hidePanel();
        if (this.maskView != null) {
            this.maskView.setBrightness((int) adjustBean.adjustVal);
        }

        this.showPanelDelayed();
    }

    /**
     * Defaults are brightness 50, adjustMax 1, type 1 and radius 13, and the blur is recomputed
     * only when one of them differs. The constructor sets radius 10, so the first call after
     * construction always refreshes.
     */
    public final void resetDefaults() {
        boolean isDefaultBrightness;
        boolean isDefaultRatio;
        boolean isDefaultBlurType;
        boolean isDefaultBlurRadius;

        FilterParams bean = this.getAdjustBean();
        if (bean != null) {
            isDefaultBrightness = Preconditions.areEqual(bean.adjustVal, 50.0f);
        } else {
            isDefaultBrightness = false;
        }

        FilterParams bean2 = this.getAdjustBean();
        if (bean2 != null) {
            isDefaultRatio = Preconditions.areEqual(bean2.adjustMax, 1.0f);
        } else {
            isDefaultRatio = false;
        }

        isDefaultBlurType = this.blurType == 1;
        isDefaultBlurRadius = this.blurRadius == 13;

        boolean isAllDefault = isDefaultBrightness && isDefaultRatio && isDefaultBlurType && isDefaultBlurRadius;

        if (!isAllDefault) {
            FilterParams bean3 = this.getAdjustBean();
            if (bean3 != null) {
                bean3.adjustMax = 1.0f;
                bean3.adjustVal = 50.0f;
            }

            this.blurType = 1;
            this.blurRadius = 13;
            this.refreshBlur();
        }
    }

    /**
     * Does nothing unless the panel, its work rect and originBitmap all exist. Panel coordinates
     * are in view space and are scaled to bitmap pixels.
     */
    public final void refreshBlur() {
        MoveableBlurView panel = this.blurPanel;
        if (panel != null) {
            panel.setBlurType(this.blurType);
            Rect workRect = panel.getWorkRect();
            if (workRect != null) {
                Bitmap bitmap = this.originBitmap;
                if (bitmap != null) {
                    ValueHolder ret = new ValueHolder<>();
                    // Example: a 2000 px wide bitmap in a 500 px wide work rect gives scale 4, so
                    // a panel centre at x = 300 with left = 50 maps to (300 − 50) × 4 = 1000.
                    float scale = bitmap.getWidth() * 1.0F / workRect.width();
                    int type = this.blurType;
                    if (type != 0) {
                        if (type == 1) {
                            ret.value = StickerBlurUtil.blur(panel.getContext(), bitmap, this.blurRadius);
                        } else if (type == 101) {
                            float x = (panel.getCenterX() - workRect.left) * scale;
                            float y = (panel.getCenterY() - workRect.top) * scale;
                            float radius = panel.getRadius() * scale;

                            Bitmap origin = StickerBlurUtil.blur(panel.getContext(), bitmap, this.blurRadius);
                            ret.value = StickerBlurUtil.drawMask(panel.getContext(), bitmap, origin, radius, x, y);
                            // The intermediate full blur is no longer needed once the masked
                            // composite exists, so it is recycled here.
                            origin.recycle();
                        } else if (type == 102) {
                            float x = (panel.getCenterX() - workRect.left) * scale;
                            float y = (panel.getCenterY() - workRect.top) * scale;
                            float lineHeight = panel.getLineHeight() * scale;

                            Bitmap origin = StickerBlurUtil.blur(panel.getContext(), bitmap, this.blurRadius);
                            ret.value = StickerBlurUtil.drawRotatedMask(panel.getContext(), bitmap, origin, lineHeight, panel.getAngle(), x, y);
                            origin.recycle();
                        } else {
                            return;
                        }
                    } else {
                        if (this.maskView != null) {
                            // For type 0, ret.value stays null, so the delayed step below does
                            // nothing beyond this cleared overlay.
                            BrightnessMaskView.setOverlayBitmap$default(this.maskView, (Bitmap) null, 0, 0, 6, (Object) null);
                        }
                    }

                    // The holder lets the lambda read the result computed above. Nothing is
                    // applied if the result is null.
                    panel.postDelayed(() -> {
                        Bitmap retBitmap = (Bitmap) ret.value;
                        if (retBitmap != null) {
                            hidePanel();

                            if (BlurView.this.maskView != null) {
                                BlurView.this.maskView.setOverlayBitmap(retBitmap, (int) BlurView.this.getAdjustBean().adjustVal, BlurView.this.blurType);
                            }

                            BlurView.this.showPanelDelayed();
                        }

                    }, 500);
                }
            }
        }
    }

    private final void setRegMask(Bitmap bitmap) {
        // The mask is computed off the UI thread. The continuation runs on the UI thread, so the
        // view and the callback are touched only there, after hasPickPixel has been updated by the
        // background work.
        Task.callInBackground(() -> BlurView.this.computeMask(bitmap)).continueWith((task) -> {
            maskBitmap = (Bitmap) task.getResult();
            if (maskView != null) {
                maskView.setMaskBitmap((Bitmap) task.getResult());
            }

            if (callback != null) {
                callback.invoke(hasPickPixel);
            }

            return Unit.INSTANCE;
        }, Task.UI_THREAD_EXECUTOR);
    }

    private final Bitmap computeMask(Bitmap bitmap) {
        // If bitmap is null the buffer stays all zero, so every pixel ends up transparent.
        int size = width * height;
        int[] pixels = new int[size];
        if (bitmap != null) {
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        // Pixels above a small alpha threshold turn red with their own alpha, the rest become transparent
        for (int i = 0; i < size; i++) {
            int alpha = Color.alpha(pixels[i]);
            // Pixels with alpha 201 to 255 also mark that a solid pixel was picked. For example,
            // alpha 150 becomes red at alpha 150, and alpha 15 becomes fully transparent.
            if (alpha > 200) {
                hasPickPixel = true;
            }
            if (alpha > 20) {
                pixels[i] = Color.argb(alpha, 255, 0, 0);
            } else {
                pixels[i] = Color.argb(0, 255, 0, 0);
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // The composite is built only when the original has an alpha channel; otherwise the red
        // mask is returned as is.
        if (originBitmap != null && (originBitmap == null || originBitmap.hasAlpha())) {
            // Clip the mask to the transparency of the original bitmap
            Bitmap createBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (createBitmap2 != null) {
                Paint paint = new Paint();
                Canvas canvas = new Canvas(createBitmap2);
                canvas.drawBitmap(originBitmap, 0.0f, 0.0f, paint);
                // DST_IN keeps the original pixels already drawn, scaled by the mask's alpha.
                // Where the mask is transparent the result is empty, and where it is opaque the
                // original shows at full strength.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(createBitmap, 0.0f, 0.0f, paint);
                // Only the composite is returned, so the red mask bitmap is recycled.
                createBitmap.recycle();
                return createBitmap2;
            }
            return createBitmap;
        }
        return createBitmap;
    }

    public final void setBlurRadius(int i) {
        this.blurRadius = i;
    }

    public final void setBlurType(int i) {
        this.blurType = i;
    }

    public final int getBlurType() {
        return blurType;
    }

    public final int getBlurRadius() {
        return this.blurRadius;
    }

    public final void setHasPickPixel(boolean z) {
        this.hasPickPixel = z;
    }

    public final boolean hasPickPixel() {
        return this.hasPickPixel;
    }

    /**
     * The ratio is height over width, for example 1920 / 1080 ≈ 1.78, and then the blur settings
     * return to their defaults.
     */
    private final void syncBlurPanel() {
        if (blurPanel != null) {
            blurPanel.setAspectRatio(1.0f * height / width);
        }
        resetDefaults();
    }

    public final void hidePanel() {
        if (blurPanel != null) {
            blurPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same 500 ms delay as refreshBlur, so the panel reappears after the overlay has been
     * updated.
     */
    public final void showPanelDelayed() {
        postDelayed(() -> {
            if (BlurView.this.blurPanel != null) {
                BlurView.this.blurPanel.setVisibility(View.VISIBLE);
            }

        }, 500);
    }

    /**
     * The mask view receives the bitmap in every case. A different bitmap must be non-null,
     * because its size is read here.
     */
    public final void setOriginBitmap(Bitmap bitmap) {
        if (this.maskView != null) {
            this.maskView.setBitmap(bitmap);
        }

        if (Preconditions.areEqual(this.originBitmap, bitmap)) {
            this.needRecut = false;
        } else {
            this.originBitmap = bitmap;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }

    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void initViews() {
        inflate(getContext(), R.layout.gp, this);
        maskView = this.findViewById(R.id.uj);
        View viewTouch = this.findViewById(R.id.b70);
        // Returning true consumes the touch so later move, up and cancel events reach this
        // listener. Mask mode is on only while a finger is down.
        viewTouch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (BlurView.this.maskView != null) {
                        BlurView.this.maskView.enableMaskMode();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (BlurView.this.maskView != null) {
                        BlurView.this.maskView.disableMaskMode();
                    }
            }
            return true;
        });
        this.touchView = viewTouch;
        MoveableBlurView blurPanel = this.findViewById(R.id.ed);
        // Every move of the panel recomputes the blur for its new position.
        blurPanel.setOnMoveListener(() -> {
            refreshBlur();
        });

        this.blurPanel = blurPanel;
    }

    public final void show() {
        this.setVisibility(View.VISIBLE);
        // Posting delays the panel sync to a later pass of the UI message loop, after the
        // visibility change has been queued.
        post(() -> BlurView.this.syncBlurPanel());
    }

    /**
     * The callback is stored even without a bitmap, but segmentation starts only when originBitmap
     * is set. A failed segmentation reports the current hasPickPixel without building a mask.
     */
    public final void setCallback(Callback2<? super Boolean, Unit> cb) {
        this.callback = cb;
        if (this.originBitmap == null) {
            return;
        }

        KeyValue.INSTANCE.segment(this.originBitmap, new Function3<Boolean, byte[], Bitmap, Unit>() {
            public Unit invoke(Boolean success, byte[] data, Bitmap maskBitmap) {
                if (success) {
                    setRegMask(maskBitmap);
                } else if (callback != null) {
                    callback.invoke(hasPickPixel);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Dropping the bean makes the next getAdjustBean recreate the default brightness of 50. The
     * stored bitmaps are left for recycle to release.
     */
    public final void reset() {
        this.adjustBean = null;
        if (this.maskView != null) {
            this.maskView.releaseBitmaps();
        }

        if (this.blurPanel != null) {
            this.blurPanel.resetCenter();
        }

        this.setVisibility(View.GONE);
    }

    /**
     * Uses the original bitmap itself as the mask and counts it as a picked region, skipping
     * segmentation.
     */
    public final void applyMaskOnly() {
        if (this.originBitmap == null) {
            return;
        }

        this.hasPickPixel = true;
        if (this.maskView != null) {
            this.maskView.setMaskBitmap(this.originBitmap);
        }

    }

    /**
     * The isRecycled checks keep a bitmap from being recycled twice. Nulling the fields makes
     * setCallback, applyMaskOnly and refreshBlur do nothing afterward until a new bitmap is set.
     */
    public final void recycle() {
        if (this.originBitmap != null && !this.originBitmap.isRecycled()) {
            if (this.originBitmap != null) {
                this.originBitmap.recycle();
            }

            this.originBitmap = null;
        }

        if (this.maskBitmap != null && !this.maskBitmap.isRecycled()) {
            if (this.maskBitmap != null) {
                this.maskBitmap.recycle();
            }

            this.maskBitmap = null;
        }

    }
}
