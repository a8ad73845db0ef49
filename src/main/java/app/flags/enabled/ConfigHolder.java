package app.flags.enabled;

import androidx.annotation.NonNull;

public class ConfigHolder {

	public Limits limits = new Limits();
	public Bounds bounds = new Bounds();

	@NonNull @Override public String toString() {
		return "";
	}

	public static class Bounds {

		public int min;
		public int max;

		@NonNull @Override public String toString() {
			return "";
		}

	}

	public static class Limits {

		public int session = -1;
		public int launch = -1;
		public int show = -1;
		public int dismiss = -1;
		public int compact = -1;

		@NonNull @Override public String toString() {
			return "";
		}

	}

}
