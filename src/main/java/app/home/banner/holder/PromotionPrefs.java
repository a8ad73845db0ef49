/*
 * Stores per-deeplink timestamps and a last version number in the private SharedPreferences file
 * "promotion_share_pref". PrefStore keeps no state: each call reopens the file through AppFacade's
 * context. Writes use apply, so they reach memory at once and disk later.
 */
package app.home.banner.holder;

import android.content.Context;
import app.sdk.device.AppFacade;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionPrefs {
    public static final PrefStore instance = new PrefStore(null);

    public static final class PrefStore {

        public PrefStore() {
        }

        public PrefStore(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses the current time when bit 2 of the mask is set.
        public static void saveTime$default(PrefStore prefStore, String deeplink, long nowTime, int mask, Object unused) {
            // Otherwise nowTime is stored as given; the default comes from
            // System.currentTimeMillis, so it is in milliseconds.
            prefStore.saveTime(deeplink, (mask & 2) != 0 ? System.currentTimeMillis() : nowTime);
        }

        public final long getTime(String deeplink) {
            return AppFacade.getContext()
                    .getSharedPreferences("promotion_share_pref", Context.MODE_PRIVATE).getLong(deeplink + "_r_t", 0L);
        }

        public final int getLastVersion() {
            return AppFacade.getContext()
                    .getSharedPreferences("promotion_share_pref", Context.MODE_PRIVATE).getInt("last_version", 0);
        }

        public final void setLastVersion(int version) {
            AppFacade.getContext()
                    .getSharedPreferences("promotion_share_pref", Context.MODE_PRIVATE).edit().putInt("last_version", version).apply();
        }

        public final void saveTime(String deeplink, long nowTime) {
            AppFacade.getContext()
                    .getSharedPreferences("promotion_share_pref", Context.MODE_PRIVATE).edit().putLong(deeplink + "_r_t", nowTime).apply();
        }
    }
}
