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
    public static final PermissionHelper instance = new PermissionHelper();
    public static final Callback2 GRANTED = (context, title, url) -> instance.show(context, title, url);

    /** Opens a page of the app's content: its title and address. */
    public interface Callback2 {
        void open(Context context, String title, String url);
    }

    /** Opens the web page at url in the app's web screen (links of other kinds with their app). */
    public void show(Context context, String title, String url) {
        if (context != null && StringEncoder.instance.isValid(url)) {
            StringEncoder.instance.openUrl(url, context);
        }
    }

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
            StringEncoder.Companion.openUrl$default(StringEncoder.instance, builder.build().toString(), context, null, 4, null);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
