package app.border.select;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.border.select.camera.CameraPreviewFragment;

/**
 * Glide ImageViewTarget
 */
public class BlurImageTarget extends BitmapImageViewTarget {

    public final CameraPreviewFragment preview;
    public final boolean animate;

    public BlurImageTarget(CameraPreviewFragment fragment, ImageView view, boolean animate) {
        super(view);
        preview = fragment;
        this.animate = animate;
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        CameraPreviewFragment.getImageView(preview).setVisibility(View.VISIBLE);
        CameraPreviewFragment.getImageView(preview).setImageBitmap(resource);

        if (animate) {
            CameraPreviewFragment.getImageView(preview).setVisibility(View.INVISIBLE);
            ScaleAnimation animation = new ScaleAnimation(
                    0F, 1F, 0F, 1F,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            animation.setDuration(200);
            animation.setRepeatCount(0);
            CameraPreviewFragment.getImageView(preview).startAnimation(animation);
            CameraPreviewFragment.getImageView(preview).setVisibility(View.VISIBLE);
        }
    }
}
