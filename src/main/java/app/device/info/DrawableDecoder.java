/*
 * Turns a Base64 image string into a Drawable sized for the current screen, letting BitmapFactory
 * scale from the given source density to the display density; any failure yields null, and the
 * stream is closed either way.
 */
package app.device.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

import app.common.util.Base64Util;

public class DrawableDecoder {

	public static Drawable decode(String base64Drawable, Context context) {
		// The single-argument form treats the image as 480 dpi.
		return decode(base64Drawable, context, 480);
	}

	public static Drawable decode(String base64Drawable, Context context,
			int iconDensity) {
		ByteArrayInputStream data = null;
		try {
			byte[] rawBytes = Base64Util.decode(base64Drawable);
			data = new ByteArrayInputStream(rawBytes);

			BitmapFactory.Options options = new BitmapFactory.Options();
			// 未指定密度时按 240 dpi 处理
			int density = iconDensity > 0 ? iconDensity : 240;
			options.inDensity = density;
			// BitmapFactory scales by target over source density, so a 48 px icon marked 240 dpi
			// becomes 96 px on a 480 dpi screen.
			options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;

			Bitmap bitmap = BitmapFactory.decodeStream(data, null, options);
			return new BitmapDrawable(context.getResources(), bitmap);
		} catch (Throwable e) {
		} finally {
			closeQuietly(data);
		}

		return null;
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null)
				closeable.close();
		} catch (Throwable e) {
		}
	}
}
