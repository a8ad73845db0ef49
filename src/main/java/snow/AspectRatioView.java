package snow;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import app.crop.view.ImageProvider;
import app.camera.core.editor.ui.panel.PanelTab;
import app.crop.view.CropImageView;

public class AspectRatioView extends FrameLayout implements ImageProvider {

    public ImageView imageView;
    public CropImageView cropOverlay;

    @Override
    public Bitmap getCurrentImage() {
        return currentImage;
    }

    public Bitmap currentImage;
    public Bitmap copyBitmap;
    public BitmapReadyListener readyListener;

    public AspectRatioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        cropOverlay = new CropImageView(context, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        addView(imageView, params);
        params.gravity = Gravity.CENTER;
        addView(cropOverlay, params);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cropOverlay.setMIAlbumEditResultListener(this);
        cropOverlay.setMImageView(imageView);
    }


    /**
     * 设置裁剪框
     *
     * @param tab 裁剪规则
     */
    public void setCrop(PanelTab tab) {
        switch (tab) {

            case FREE:
                cropOverlay.setFixedAspectRatio(false);
                cropOverlay.setAspectRatio(1,1);
                StringKeys.show("");
                break;
            case RATIO_16_9:
                cropOverlay.setFixedAspectRatio(true);
                cropOverlay.setAspectRatio(16,9);
                StringKeys.show("");
                break;
            case RATIO_4_3:
                cropOverlay.setFixedAspectRatio(true);
                cropOverlay.setAspectRatio(4,3);
                StringKeys.show("");
                break;
            case RATIO_3_4:
                cropOverlay.setFixedAspectRatio(true);
                cropOverlay.setAspectRatio(3,4);
                StringKeys.show("");
                break;
            case RATIO_9_16:
                cropOverlay.setFixedAspectRatio(true);
                cropOverlay.setAspectRatio(9,16);
                StringKeys.show("");
                break;
            case RATIO_1_1:
                cropOverlay.setFixedAspectRatio(true);
                cropOverlay.setAspectRatio(1,1);
                StringKeys.show("");
                break;
                default:
                break;
        }
        cropOverlay.setVisibility(VISIBLE);
    }

    @Override
    public void onMessage(String str) {

    }

    public void reset() {
        cropOverlay.setFixedAspectRatio(cropOverlay.fixedAspectRatio);
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap) {
        currentImage = bitmap;
        if (readyListener != null) {
            readyListener.onBitmapReady(bitmap);
        }
    }

    public void clearImage() {
        currentImage = null;
        imageView.setImageBitmap(null);
        if (copyBitmap != null && !copyBitmap.isRecycled()) {
            copyBitmap.recycle();
        }
        copyBitmap = null;
    }
    public void setImage(BitmapReadyListener listener, Bitmap image) {
        this.readyListener = listener;
        this.currentImage = image;
        this.copyBitmap = image.copy(Bitmap.Config.ARGB_4444, false);
        copyBitmap.setHasAlpha(true);
        imageView.setAlpha(0);
        imageView.setImageBitmap(copyBitmap);
        imageView.post(new Runnable() {
            @Override
            public void run() {
                setCrop(PanelTab.FREE);
            }
        });

    }

    public interface BitmapReadyListener {
        void onBitmapReady(Bitmap bitmap);
    }

}
