package app.permission.request;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import app.web.StringEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class PermissionHelper {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public final void launch(Context context, String pkg, String apkName) {
            if (apkName == null || StringsKt.isBlank(apkName)) {
                return;
            }
            Uri.Builder builder = StringEncoder.instance.buildUri(StringKeys.get("")).buildUpon().appendQueryParameter(StringKeys.get(""), apkName);
            if (!TextUtils.isEmpty(pkg)) {
                builder.appendQueryParameter(StringKeys.get(""), pkg);
            }
            StringEncoder.Launcher.launch(StringEncoder.instance, builder.build().toString(), context, null, 4, null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
