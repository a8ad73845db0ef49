package com.bramerel.edit.gallery.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.crop.view.CropImageView;
import app.crop.view.ImageProvider;

public final class AlbumCropView extends FrameLayout implements ImageProvider {

	public AlbumCropView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public final ImageView imageView;
	public final CropImageView cropView;
	public Bitmap currentImage;
	public Bitmap editBitmap;
	public LayoutParams cropLayoutParams;
	public OnBitmapChangedListener listener;

	public AlbumCropView(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		final ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView = image;

		final CropImageView crop = new CropImageView(context, null, 0);
		crop.setMIAlbumEditResultListener(this);
		crop.setMImageView(image);
		cropView = crop;

		final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		cropLayoutParams = params;

		setClipChildren(false);
		addView(imageView, cropLayoutParams);

		params.gravity = Gravity.CENTER;
		addView(cropView, params);

	}

	public final void clearImages() {
		imageView.setImageBitmap(null);
		Bitmap bitmap = currentImage;
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		currentImage = null;
		Bitmap copy = editBitmap;
		if (copy != null && !copy.isRecycled()) {
			copy.recycle();
		}
		editBitmap = null;
		System.gc();
	}

	@Override
	public Bitmap getCurrentImage() {
		return currentImage;
	}

	public final LayoutParams getCropLayoutParams() {
		return cropLayoutParams;
	}

	public final OnBitmapChangedListener getMListener() {
		return listener;
	}

	@Override
	public void onMessage(String message) {

	}

	public final void resetCrop() {
		cropView.cropImage();
	}

	public final void setImage(Bitmap image, final int x, final int y) {
		currentImage = image;
		Bitmap copy = image.copy(Bitmap.Config.ARGB_4444, false);
		editBitmap = copy;
		if (copy != null) {
			copy.setHasAlpha(true);
		}
		imageView.setImageBitmap(editBitmap);
		imageView.post(() -> {
			if (x != -1 && y != -1) {
				cropView.setFixedAspectRatio(true);
				cropView.setAspectRatio(x, y);
			} else {
				cropView.setFixedAspectRatio(false);
			}
		});
	}

	public final void setLayoutParams(LayoutParams params) {
		this.cropLayoutParams = params;
	}

	public final void setMListener(OnBitmapChangedListener onBitmapChangedListener) {
		this.listener = onBitmapChangedListener;
	}

	@Override
	public void onBitmapChanged(Bitmap bitmap) {
		currentImage = bitmap;
		OnBitmapChangedListener albumCropView = listener;
		if (albumCropView != null) {
			albumCropView.onBitmapChanged(bitmap);
		}
	}

	public interface OnBitmapChangedListener {
		void onBitmapChanged(Bitmap bitmap);
	}

}
