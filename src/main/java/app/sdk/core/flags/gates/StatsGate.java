package app.sdk.core.flags.gates;

public interface StatsGate {

	boolean withinSessionLimit();

	boolean withinLaunchLimit();

	boolean isEnabled();

	boolean withinShowLimit();

	boolean withinDismissLimit();

	boolean withinCompactLimit();

}
