package app.sdk.core.flags.gates;

import app.stats2.StatsManager;
import app.sdk.core.flags.limits.LimitConfig;
import app.ads.util.StringKeys;

public class ConfiguredLimitGate implements StatsGate {

	static {
		StringKeys.resolve("");
	}

	// a negative maximum means there is no limit
	@Override public boolean withinSessionLimit() {
		final int localSessionCount = StatsManager.getInstance().getSessionCount();
		final int maxSessionCount = LimitConfig.getMaxSessionCount();
		return maxSessionCount < 0 || localSessionCount < maxSessionCount;
	}

	@Override public boolean withinLaunchLimit() {
		final int localLaunchCount = StatsManager.getInstance().getLaunchCount();
		final int maxLaunchCount = LimitConfig.getMaxLaunchCount();
		return maxLaunchCount < 0 || localLaunchCount < maxLaunchCount;
	}

	@Override public boolean withinShowLimit() {
		final int localShowCount = StatsManager.getInstance().getShowCount();
		final int maxShowCount = LimitConfig.getMaxShowCount();
		return maxShowCount < 0 || localShowCount < maxShowCount;
	}

	@Override public boolean withinDismissLimit() {
		final int localDismissCount = StatsManager.getInstance().getDismissCount();
		final int maxDismissCount = LimitConfig.getMaxDismissCount();
		return maxDismissCount < 0 || localDismissCount < maxDismissCount;
	}

	@Override public boolean withinCompactLimit() {
		final int localCompactCount = StatsManager.getInstance().getCompactCount();
		final int maxCompactCount = LimitConfig.getMaxCompactCount();
		return maxCompactCount < 0 || localCompactCount < maxCompactCount;
	}

	@Override public boolean isEnabled() {
		return false;
	}

}
