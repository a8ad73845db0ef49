package app.webview.impl;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

import app.ads.util.StringKeys;
import app.webutil.BrowserLauncher;

/**
 * WebView base class with predefined style workarounds and patches
 *
 */
public class BaseWebView extends WebView {
	
	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	@Override
	public boolean isPrivateBrowsingEnabled() {
		if (Build.VERSION.SDK_INT == 15 && this.getSettings() == null) {
			return false;
		}
		return super.isPrivateBrowsingEnabled();
	}

	public final void init() {
	
		applyLayerWorkaround();
		
		try {
			WebSettings settings = getSettings();
			BrowserLauncher.fixUserAgent(settings);
			
		} catch (Throwable ex) {}

		applyAccessibilityWorkaround();
	}

	public final void callHiddenMethod(String name, String val) {
		
		try {
			Method method = WebView.class.getDeclaredMethod(name, new Class[] { String.class });
			if (method != null) {
				method.setAccessible(true);
				method.invoke(this, val);
			}
			
		} catch (Exception ex) {}
	}
	
	public final boolean applyLayerWorkaround() {
		
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
				Build.VERSION.SDK_INT <  Build.VERSION_CODES.JELLY_BEAN_MR1) {
	
				callHiddenMethod(StringKeys.decode(""), StringKeys.decode(""));
				return true;
			}
		} catch (Exception ex) {}
		
		return false;
	}
	
	/**
	 * On API 17, invokes a hidden AccessibilityManager method through reflection
	 * when accessibility is enabled
	 */
	public final void applyAccessibilityWorkaround() {
		
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Context ctx = getContext();
			if (ctx != null) {
				try {
					AccessibilityManager manager =  (AccessibilityManager) ctx.getSystemService(StringKeys.decode(""));
					if (!manager.isEnabled()) {
						return;
					}
	
					Method invoker = manager.getClass().getDeclaredMethod(StringKeys.decode(""), new Class[] { int.class });
					invoker.setAccessible(true);
					invoker.invoke(manager, new Object[] { 0 });	
				
				} catch (Exception ex) {}
			}
		}
	}
}
