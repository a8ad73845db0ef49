package app.cache.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import snow.RetryLottieView;
import app.archive.BitmapCropper;
import app.archive.MediaItem2;
import app.support.base.AnimationComposition;
import app.support.base.AssetContext;
import app.support.base.CompositionFactory;
import app.support.base.ResultListener2;
import shared.main.StringUtils2;
import shared.checks.util.Preconditions;

public final class CoverRenderer {
	public static final void render(final  RetryLottieView lottieAnimationView, final  MediaItem2 segment, final Bitmap bm) {
		File file = new File(segment.outputPath);
		String imagePath = file.getParent();
		FileInputStream inputStream = null;
		if (file.exists()) {
			try {
				inputStream = new FileInputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (imagePath == null || StringUtils2.isEmpty(imagePath)) {
			return;
		}
		File images = new File(imagePath);
		if (inputStream != null && images.exists()) {
			final String basePath = images.getAbsolutePath();
			if (lottieAnimationView != null) {
				lottieAnimationView.cancelAnimation();
				lottieAnimationView.setImageAssetDelegate(asset -> CoverRenderer.decodeBitmap(segment, bm, basePath, asset));
				lottieAnimationView.prepare();
				CompositionFactory.fromStream(inputStream, null).addListener(new ResultListener2<AnimationComposition>() {
					@Override
					public void onResult(AnimationComposition composition) {
						if (composition == null) {
							return;
						}
						lottieAnimationView.setComposition(composition);
						lottieAnimationView.playAnimation();
					}
				});
			}
		}

	}

	public static final Bitmap decodeBitmap(MediaItem2 segment, Bitmap bm, String basePath, AssetContext asset) {
		Bitmap bitmap = null;
		try {
			String name = asset != null ? asset.getDirectory() : null;
			bitmap = Preconditions.isValidPath(name, segment.url) ? BitmapCropper.cropper.crop(bm, segment) : BitmapFactory.decodeFile(basePath + File.separator +
					(asset != null ? asset.getFileName() : null));
		} catch (Exception gException) {
			gException.printStackTrace();
		}
		return bitmap;
	}
}
