package app.cache.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.ads.util.StringKeys;

public final class StorageUtils {

	public static boolean hasExternalCacheDir() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
	}

	public static File getDiskCacheDir(Context context) {
		return hasExternalCacheDir() ? context.getExternalCacheDir() : new File(
				new StringBuilder(Environment.getExternalStorageDirectory().getPath()).append(StringKeys.decode(""))
						.append(context.getPackageName()).append(StringKeys.decode("")).toString());
	}

	public static boolean isExternalStorageRemovable() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? Environment
				.isExternalStorageRemovable() : true;
	}

}
