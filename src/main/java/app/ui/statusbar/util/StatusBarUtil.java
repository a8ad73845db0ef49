package app.ui.statusbar.util;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.ads.util.StringKeys;
import app.bar.FragmentInsetHelper;

public class StatusBarUtil {
	public static final String STATUS_BAR_TAG = StringKeys.decode("");
	public static final String STATUS_BAR_TAG_VALUE = StringKeys.decode("");
	public static final String NAVIGATION_BAR_TAG = StringKeys.decode("");

	public static void addStatusBarView(Activity activity){
		Window win = activity.getWindow();
		View view = win.getDecorView().findViewWithTag(STATUS_BAR_TAG);
		if(view == null){
			view = new View(activity);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FragmentInsetHelper.getStatusBarHeight(activity));
			params.gravity = Gravity.TOP;
			view.setLayoutParams(params);
			view.setVisibility(View.VISIBLE);
			view.setTag(STATUS_BAR_TAG_VALUE);
			((ViewGroup) win.getDecorView()).addView(view);
		}
		view.setBackgroundColor(0x00000000);
	}

	/**
	 * 设置透明状态栏，内容延伸到状态栏下方
	 * @param activity
	 */
	public static  void setTransparentStatusBar(Activity activity, boolean ekol) {
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(0);
		View decor = w.getDecorView();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			if (ekol){
				decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}else {
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}else {
			if (ekol){
				setTranslucentStatusBar(activity);
			}else {
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
        }
		ViewGroup contentView = (ViewGroup) w.findViewById(android.R.id.content);
		View mContentChild = contentView.getChildAt(0);
		if (mContentChild != null) {
			mContentChild.setFitsSystemWindows(false);
			ViewCompat.requestApplyInsets(mContentChild);
		}
    }

	public static void setStatusBarColor(AppCompatActivity activity, int statusColor, int navigationColor,boolean fullscreen) {
		applyStatusBarColor(activity, false, false, statusColor, navigationColor, fullscreen);
	}

	public static void applyStatusBarColor(AppCompatActivity activity, boolean isChangeColor, boolean isSetNavigatianBar, int statusColor, int navigatianBarColor, boolean fullscreen) { // 状态栏背景色
		try {
			Window window = activity.getWindow();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 4.4 之间的版本
				if (fullscreen) {
					setTranslucentStatusBar(activity);
				} else {
					window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				}
			}else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ // 5.0以上 设置状态栏颜色
				if (isChangeColor && isSetNavigatianBar) { // 状态栏 和 导航栏 都改变颜色
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					StatusBarMode.setStatusBarModeByRom(activity, true, true, statusColor == 0x00000000, fullscreen);
					window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				}else if (!isChangeColor && !isSetNavigatianBar) { // 状态栏 和 导航栏 都不改变颜色
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && fullscreen){
						setTranslucentStatusBar(activity);
					}else {
						window.requestFeature(Window.FEATURE_NO_TITLE);
						window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
						StatusBarMode.setStatusBarModeByRom(activity, false, false, statusColor == 0x00000000, fullscreen);
						window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					}
				}else if (!isChangeColor) { // 导航栏 改变颜色
					window.requestFeature(Window.FEATURE_NO_TITLE);
					window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
					StatusBarMode.setStatusBarModeByRom(activity, false, true, statusColor == 0x00000000, fullscreen);
					window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				}else {// 状态栏 改变颜色
					return;
				}
				window.setStatusBarColor(statusColor);
				window.setNavigationBarColor(navigatianBarColor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	public static void setTranslucentStatusBar(Activity activity) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// activity 根布局添加 statusBarView
		StatusBarUtil.addStatusBarView(activity);
		// 判断是否包含虚拟按键，包含则设置状态栏压入显示
		if (FragmentInsetHelper.hasNavigationBar(activity)) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// activity 根布局添加 navigationBarView
			StatusBarUtil.addNavigationBarView(activity);
		}
	}
	/** 底部虚拟导航栏 */
	public static void addNavigationBarView(Activity activity) {
		Window window = activity.getWindow();
		View navigationBarView = window.getDecorView().findViewWithTag(NAVIGATION_BAR_TAG);
		if (navigationBarView == null) {
			navigationBarView = new View(activity);
			navigationBarView.setTag(NAVIGATION_BAR_TAG);
			((ViewGroup) window.getDecorView()).addView(navigationBarView);
		}
		FrameLayout.LayoutParams navParams;
		// 竖屏
		if(FragmentInsetHelper.isPortrait(activity)){
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FragmentInsetHelper.getNavigationBarHeight(activity));
			params.gravity = Gravity.BOTTOM;
			navigationBarView.setLayoutParams(params);
		}else { // 横屏
			navParams = new FrameLayout.LayoutParams(FragmentInsetHelper.getNavigationBarWidth(activity), FrameLayout.LayoutParams.MATCH_PARENT);
			navParams.gravity = Gravity.END;
			navigationBarView.setLayoutParams(navParams);
		}
		navigationBarView.setBackgroundColor(0x00000000);
		navigationBarView.setVisibility(View.VISIBLE);
	}

}
