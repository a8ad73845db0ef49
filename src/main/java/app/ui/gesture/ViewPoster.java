package app.ui.gesture;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

public class ViewPoster {

    public ViewPoster() {}

	public static void post(View view, Runnable runnable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// 将其发布到动画帧之前。
			postOnAnimation(view, runnable);
		} else {
			// 在新的帧开始后过16毫秒发送（60fps）
			view.postDelayed(runnable, 16);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void postOnAnimation(View view, Runnable runnable) {
		view.postOnAnimation(runnable);
	}
}
