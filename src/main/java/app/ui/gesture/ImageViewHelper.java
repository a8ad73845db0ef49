package app.ui.gesture;

import android.widget.ImageView;

import app.ads.util.StringDecoder2;

public class ImageViewHelper {

	public static boolean hasDrawable(ImageView view) {
		return view.getDrawable() != null;
	}
	
	public static boolean isSupportedScaleType(final ImageView.ScaleType scaleType) {
		if (scaleType == null) {
			return false;
		}
		switch (scaleType) {
			case MATRIX:
				throw new IllegalStateException(StringDecoder2.decode(""));
		}
		return true;
	}
}
