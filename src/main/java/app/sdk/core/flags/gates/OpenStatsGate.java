package app.sdk.core.flags.gates;

import app.ads.util.StringKeys;

public class OpenStatsGate implements StatsGate {

	static {
		StringKeys.resolve("");
	}

	@Override public boolean withinSessionLimit() {
		return true;
	}

	@Override public boolean withinLaunchLimit() {
		return true;
	}

	@Override public boolean isEnabled() {
		return true;
	}

	@Override public boolean withinShowLimit() {
		return true;
	}

	@Override public boolean withinDismissLimit() {
		return true;
	}

	@Override public boolean withinCompactLimit() {
		return true;
	}

}
