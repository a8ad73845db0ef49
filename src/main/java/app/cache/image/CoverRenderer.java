package app.cache.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import snow.RetryLottieView;
import app.archive.BitmapCropper;
import app.archive.MediaItem2;
import shared.checks.util.EqualityChecks;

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
		if (imagePath == null || TextUtils.isEmpty(imagePath)) {
			return;
		}
		File images = new File(imagePath);
		if (inputStream != null && images.exists()) {
			final String basePath = images.getAbsolutePath();
			if (lottieAnimationView != null) {
				lottieAnimationView.cancelAnimation();
				lottieAnimationView.setImageAssetDelegate(asset -> CoverRenderer.decodeBitmap(segment, bm, basePath, asset));
				lottieAnimationView.setProgress(0f);
				LottieCompositionFactory.fromJsonInputStream(inputStream, null).addListener(new LottieListener<LottieComposition>() {
					@Override
					public void onResult(LottieComposition composition) {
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

	public static final Bitmap decodeBitmap(MediaItem2 segment, Bitmap bm, String basePath, LottieImageAsset asset) {
		Bitmap bitmap = null;
		try {
			String name = asset != null ? asset.getDirName() : null;
			bitmap = EqualityChecks.isValidPath(name, segment.url) ? BitmapCropper.INSTANCE.crop(bm, segment) : BitmapFactory.decodeFile(basePath + File.separator +
					(asset != null ? asset.getFileName() : null));
		} catch (Exception gException) {
			gException.printStackTrace();
		}
		return bitmap;
	}
}
