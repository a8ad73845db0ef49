package snow;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityLauncher extends BaseActivity2 {
    public static final Companion Companion = new Companion(null);

    public ActivityLauncher() {
        new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public static final class Companion {
        public final void startActivity(Context context, String str, String str2, String str3, String str4, String str5) {
            Intrinsics.checkNotNullParameter(context, StringKeys.decode("AgVXIQgZHg=="));
            Intrinsics.checkNotNullParameter(str3, StringKeys.decode("Bh9QMQgyAlYiIwAHXA=="));
            Intrinsics.checkNotNullParameter(str4, StringKeys.decode("AgZQNgYvC1Qw"));

        }

        public final void startActivityForResult(Activity activity, int i, String str, String str2, String str3, String str4, String str5) {
            Intrinsics.checkNotNullParameter(activity, StringKeys.decode("AgVXIQgZHg=="));
            Intrinsics.checkNotNullParameter(str3, StringKeys.decode("Bh9QMQgyAlYiIwAHXA=="));
            Intrinsics.checkNotNullParameter(str4, StringKeys.decode("AgZQNgYvC1Qw"));

        }

        // Fills in the default arguments selected by the mask bits.
        public static void startActivityForResult$default(Companion companion, Activity activity, int i, String str, String str2, String str3, String str4, String str5, int i2, Object obj) {
            if ((i2 & 8) != 0) {
                str2 = null;
            }
            if ((i2 & 32) != 0) {
                str4 = StringKeys.decode("EQtA");
            }
            if ((i2 & 64) != 0) {
                str5 = null;
            }
            companion.startActivityForResult(activity, i, str, str2, str3, str4, str5);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
