/*
 * Reports a click as rapid if it comes within three seconds of the last accepted one.
 */
package app.device.info;

import android.os.SystemClock;

/**
 * 防连点工具类
 */
public class RapidClickGuard {
	public static long lastClickTime = -1;

	public synchronized static boolean isRapidClick() {
		long clickTime = SystemClock.elapsedRealtime();
		// 距上次记录不足 3 秒视为连点，且不更新记录时间
		if (clickTime - lastClickTime < 3000) {
			return true;
		}

		// Only accepted clicks reset the window, so repeated taps do not extend it.
		lastClickTime = clickTime;
		return false;
	}
}
