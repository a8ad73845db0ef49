package app.sdk.core.flags.gates;

import app.ads.util.StringKeys;

public class ClosedStatsGate implements StatsGate {

	static {
		StringKeys.resolve("");
	}

	@Override public boolean withinSessionLimit() {
		return false;
	}

	@Override public boolean withinLaunchLimit() {
		return false;
	}

	@Override public boolean isEnabled() {
		return false;
	}

	@Override public boolean withinShowLimit() {
		return false;
	}

	@Override public boolean withinDismissLimit() {
		return false;
	}

	@Override public boolean withinCompactLimit() {
		return false;
	}

}
