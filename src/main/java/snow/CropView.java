package snow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.imaging.cropping.Ids;
import app.imaging.cropping.Layouts;
import app.imaging.cropping.Styleables;
import app.imaging.cropping.listener.CropBoundsChangeListener;
import app.imaging.cropping.listener.OverlayChangeListener;
import app.imaging.cropping.transform.TransformEvents;

/**
 * View for image cropping.
 */
public class CropView extends FrameLayout {

    public GestureCropImageView mGestureCropImageView;
    public final OverlayView mOverlayView;

    public Bitmap originalBitmap;
    public Bitmap flippedBitmap;
    public boolean isFlipped = false;



    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(Layouts.ucrop_view, this, true);

        mGestureCropImageView = findViewById(Ids.image_view_crop);
        mOverlayView = findViewById(Ids.view_overlay);

        mOverlayView.setGestureCropImageView(mGestureCropImageView);

        // 处理视图属性
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ucrop_UCropView);
        mOverlayView.processStyledAttributes(a);
        mGestureCropImageView.processStyledAttributes(a);
        a.recycle();

        setupListeners();
    }

    /** @return - the crop image view children */
    @NonNull
    public GestureCropImageView getCropImageView() {
        return mGestureCropImageView;
    }

    /** @return - the overlay view children */
    @NonNull
    public OverlayView getOverlayView() {
        return mOverlayView;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * 设置裁剪视图的自由模式。
     *
     * @param freestyleMode - 自由裁剪模式
     */
    public void setFreestyleCropMode(int freestyleMode) {
        mOverlayView.setFreestyleCropMode(freestyleMode);
    }

    public void setTransformImageListener(TransformEvents.ScaleListener transformImageListener) {
        mGestureCropImageView.setTransformImageListener(transformImageListener);
    }

    public Bitmap getCroppedBitmap() {
        return mGestureCropImageView.getCroppedImage();
    }


    public final void setupListeners() {
        mGestureCropImageView.setCropBoundsChangeListener(new CropBoundsChangeListener() {
            @Override
            public void onAspectRatioChanged(float aspectRatio) {
                // 覆盖层视图中的作物视图的反馈
                mOverlayView.setTargetAspectRatio(aspectRatio);
            }
        });

        mOverlayView.setOverlayViewChangeListener(new OverlayChangeListener() {
            @Override
            public void onCropRectChanged(RectF cropRect) {
                // 覆盖视图对框架的更改作出反馈
                mGestureCropImageView.setCropRect(cropRect);
            }
        });
    }


    public void setImageBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        this.flippedBitmap = null;
        this.isFlipped = false;
        mGestureCropImageView.setImageBitmap(bitmap);
        mGestureCropImageView.setTargetAspectRatio(0);
    }


    /**
     * 方法用于重置GestureCropImageView的状态，如旋转、缩放、平移。
     * 小心:此方法重新创建GestureCropImageView实例并将其重新连接到布局中。
     */
    public void recreateCropImageView() {
        removeView(mGestureCropImageView);
        mGestureCropImageView = new GestureCropImageView(getContext());
        mOverlayView.setGestureCropImageView(mGestureCropImageView);
        setupListeners();
        mGestureCropImageView.setCropRect(getOverlayView().getCropViewRect());
        addView(mGestureCropImageView, 0);
    }

    /** Back to the picture as set: a new crop image view (no turn, scale or move) showing the original again. */
    public void reset() {
        recreateCropImageView();
        isFlipped = false;
        if (originalBitmap != null) {
            setImageBitmap(originalBitmap);
        }
    }

    public void cancelCropping() {
        mGestureCropImageView.cancelCropping();
    }

    // 在原图与水平镜像图之间切换
    public void toggleFlip() {
        isFlipped = !isFlipped;

        if (flippedBitmap == null) {
            flippedBitmap = flipBitmap(originalBitmap);
        }


        if (isFlipped) {
            mGestureCropImageView.setImageBitmap(flippedBitmap);
        } else {
            mGestureCropImageView.setImageBitmap(originalBitmap);
        }

    }

    public void rotate(float value) {
        mGestureCropImageView.rotate(value);
        if (value == 90) {
            mGestureCropImageView.setImageToWrapCropBounds(true);
        }
    }

    public void cancelAnimations() {
        mGestureCropImageView.cancelAnimations();
    }

    public final Bitmap flipBitmap(Bitmap bitmap) {
        Bitmap flippedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(flippedBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.save();
        canvas.scale(-1, 1, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        canvas.restore();
        return flippedBitmap;
    }
}
