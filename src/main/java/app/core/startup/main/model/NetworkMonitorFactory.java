package app.core.startup.main.model;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

import app.ads.util.StringKeys;

public class NetworkMonitorFactory implements ConnectivityMonitorFactory {
	
	/** Checks whether the lowercase device brand contains either of two brand markers */
	public static boolean isAffectedBrand() {
		String brand = android.os.Build.BRAND.toLowerCase();
		return brand.contains(StringKeys.decode("")) || 
			brand.contains(StringKeys.decode(""));
	}
	
	/** Whether the brand matches and the device runs below API 23 */
	public static boolean isAffectedLegacyDevice() {
		return isAffectedBrand() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M;
	}
	
	@NonNull
	@Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
		return new ConnectivityMonitor() {
			@Override public void onStart() { }
			@Override public void onStop() { }
			@Override public void onDestroy() { }
		};
    }
}
