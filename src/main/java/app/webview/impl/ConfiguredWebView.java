package app.webview.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import app.ads.util.StringKeys;

/**
 * WebView with default configuration
 *
 */
public class ConfiguredWebView extends BaseWebView {
	
	public ConfiguredWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		configure(context);
	}

	@Override
	public void loadUrl(String url) {

		if (TextUtils.isEmpty(url)) { 
			return;                   
		}
		super.loadUrl(url);
	}
	
	public void setWebViewFileAccess(boolean allow) {
		WebSettings settings = getSettings();
		settings.setAllowFileAccess(allow);
	}	
	
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public final void configure(Context context) {
		
		WebSettings settings = getSettings();
		
		try {settings.setJavaScriptEnabled(true);
		} catch (Exception ex) {}

		// General settings
		settings.setDomStorageEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setSaveFormData(true);
		settings.setDatabaseEnabled(true);
		
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		
		PackageManager pm = context.getPackageManager();
		settings.setDisplayZoomControls(! (pm.hasSystemFeature(StringKeys.decode("")) ||
									       pm.hasSystemFeature(StringKeys.decode(""))) );
		
		setVerticalScrollBarEnabled(true);
		setVerticalScrollbarOverlay(true);
		setHorizontalScrollBarEnabled(false);
		setHorizontalScrollbarOverlay(false);
		setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		
		try {
			settings.setAppCachePath(context.getCacheDir().toString());
			if (Build.VERSION.SDK_INT < 17) {
				settings.setEnableSmoothTransition(true);
			}
			if (Build.VERSION.SDK_INT < 19) {
				settings.setDatabasePath(context.getCacheDir() + StringKeys.decode(""));
			}
			
		} catch (Exception ex) {}

		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
		 		settings.setMediaPlaybackRequiresUserGesture(true);
			}
		} catch (Throwable ex) {}           

		settings.setAppCacheEnabled(true);
		settings.setGeolocationDatabasePath(context.getFilesDir().toString());
		settings.setAllowFileAccess(false);
		settings.setSupportZoom(true);
		settings.setAllowContentAccess(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setDefaultTextEncodingName(StringKeys.decode(""));
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			settings.setAllowFileAccessFromFileURLs(false);
			settings.setAllowUniversalAccessFromFileURLs(false);
		}
		settings.setSupportMultipleWindows(false);
        
        try {
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        	}
        } catch (Exception ex) {}
        
        try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				CookieManager cm = CookieManager.getInstance();
				cm.setAcceptThirdPartyCookies(this, true);
			}
        } catch (Exception ex) {}
	}
}
