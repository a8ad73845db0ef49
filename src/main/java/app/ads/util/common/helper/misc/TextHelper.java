package app.ads.util.common.helper.misc;

import java.util.concurrent.TimeUnit;

public final class TextHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Remaining times from ten years on count as lifelong. */
        public static final long LONG_TIME_MS = TimeUnit.DAYS.toMillis(3650);

        private Companion() {
        }

        public final boolean isLongTime(long remainingMs) {
            return remainingMs >= LONG_TIME_MS;
        }

        /** The remaining time as days, hours and minutes ("d:hh:mm"). */
        public final String formatTime(long remainingMs) {
            long ms = Math.max(remainingMs, 0L);
            long days = TimeUnit.MILLISECONDS.toDays(ms);
            long hours = TimeUnit.MILLISECONDS.toHours(ms) % 24;
            long minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60;
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", days, hours, minutes);
        }
    }
}
