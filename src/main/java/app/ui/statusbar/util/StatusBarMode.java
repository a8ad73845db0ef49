package app.ui.statusbar.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads.util.StringKeys;

public class StatusBarMode {
	public static void setStatusBarModeByRom(Activity activity, boolean isAndroidNativeDarkMode, boolean isShowNavigationBar, boolean statusBarTransparent, boolean isSetStatusBarText) {
		switch (RomUtils.getRomType()) {
			case RomUtils.ROM_TYPE_MIUI:
				if (RomUtils.getRomVersion() >= 7) {
					setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				} else {
					setStatusBarModeReflect(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				}
				break;
			case RomUtils.ROM_TYPE_FLYME:
				setStatusBarModeFlags(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				break;
			case RomUtils.ROM_TYPE_AOSP:
				setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				break;
			default:
		}
	}
	public static boolean setStatusBarModeFlags(Activity activity, boolean isAndroidNativeDarkMode, boolean isShowNavigationBar, boolean statusBarTransparent, boolean isSetStatusBarText) {
		if (activity != null) {
			setStatusBarModeBasic(activity, isAndroidNativeDarkMode, isShowNavigationBar);
			try {
				WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
				Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(StringKeys.decode(""));
				Field meiZuFlags = WindowManager.LayoutParams.class.getDeclaredField(StringKeys.decode(""));
				darkFlag.setAccessible(true);
				meiZuFlags.setAccessible(true);
				int bit = darkFlag.getInt(null);
				int value = meiZuFlags.getInt(layoutParams);
				if (isSetStatusBarText) {
					value |= bit;
				} else {
					value &= ~bit;
				}
				meiZuFlags.setInt(layoutParams, value);
				activity.getWindow().setAttributes(layoutParams);
			} catch (Exception e) {
				setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				return false;
			}
			try {
				if(RomUtils.getMiuiDisplayVersion() >= 7){
					setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
				}
			} catch (Exception e) {
				setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
			}
            return true;
		}
		return false;
	}

	@TargetApi(11)
	public static void setStatusBarModeFallback(Activity activity, boolean isAndroidNativeDarkMode, boolean isShowNavigationBar, boolean statusBarTransparent, boolean isSetStatusBarText) {
		// 处理 (statusBarTransparent, isSetStatusBarText) 逻辑
		try {
			if (statusBarTransparent) { // 全透明 状态栏
				Window window = activity.getWindow();
				if (Build.VERSION.SDK_INT >= 21) {
					// 针对 5.0 以上
					if (isAndroidNativeDarkMode && isShowNavigationBar) { // 状态栏 黑色 导航栏 黑色
						if (isSetStatusBarText && Build.VERSION.SDK_INT >= 23){
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						}else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
						}
					}else if (!isAndroidNativeDarkMode && !isShowNavigationBar) { // 状态栏 白色 导航栏 白色
						if (isSetStatusBarText && Build.VERSION.SDK_INT >= 23){
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						}else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
						}
					}else if (!isAndroidNativeDarkMode && isShowNavigationBar) { // 状态栏 白色 导航栏 黑色
						if (isSetStatusBarText && Build.VERSION.SDK_INT >= 23){
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
						}else {
							window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
						}
					}else {  // 状态栏 黑色 导航栏 白色
						return;
					}
				}
			}else {
				View decor = activity.getWindow().getDecorView();
				if (isSetStatusBarText && Build.VERSION.SDK_INT >= 23) {
					decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 亮色
				} else {
					decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE); // 暗色
				}
			}

		} catch (Exception ignored) { }
	}

	public static boolean setStatusBarModeReflect(Activity activity, boolean isAndroidNativeDarkMode, boolean isShowNavigationBar, boolean statusBarTransparent, boolean isSetStatusBarText) {
		setStatusBarModeBasic(activity, isAndroidNativeDarkMode, isShowNavigationBar);
		Window window = activity.getWindow();
		Class clazz = window.getClass();
		try {
			int darkModeFlag = 0;
			Class layoutParams = Class.forName(StringKeys.decode(""));
			Field field = layoutParams.getField(StringKeys.decode(""));
			darkModeFlag = field.getInt(layoutParams);
			Method meth = clazz.getMethod(StringKeys.decode(""), int.class, int.class);
			meth.invoke(activity.getWindow(), isSetStatusBarText ? darkModeFlag : 0, darkModeFlag);
			return true;
		} catch (Exception e) {
			setStatusBarModeFallback(activity, isAndroidNativeDarkMode, isShowNavigationBar, statusBarTransparent, isSetStatusBarText);
			return false;
		}
	}

	public static void setStatusBarModeBasic(Activity activity, boolean isAndroidNativeDarkMode, boolean isShowNavigationBar) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			if (isAndroidNativeDarkMode && isShowNavigationBar) { // 状态栏 黑色 导航栏 黑色
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} else if (!isAndroidNativeDarkMode && !isShowNavigationBar) { // 状态栏 白色 导航栏 白色
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} else if (!isAndroidNativeDarkMode && isShowNavigationBar) { // 状态栏 白色 导航栏 黑色
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			} else {// 状态栏 黑色 导航栏 白色
				return;
			}
		}
	}
}
