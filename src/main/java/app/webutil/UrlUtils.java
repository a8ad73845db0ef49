package app.webutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

import telmelia.res.AnimIds;
import app.helper.core.helper.LocaleHelper;

/**
 * Utility class for URL processing and intent-based URL opening.
 */
public class UrlUtils {

    public static final String URL_PREFIX = StringKeys.decode("");
    public static final String URL_SUB_PREFIX = StringKeys.decode("");
    public static final Pattern BLOCKED_PATTERN = Pattern.compile(
            StringKeys.decode(""));

    static {
        StringKeys.decode("");
        StringKeys.decode("");
    }


    /* ---- URL utilities ---- */

    public static String extractHost(String url) {
        if (url == null) return "";
        int ds = url.indexOf('/', 8);
        if (ds != -1) url = url.substring(0, ds);
        URI uri = null;
        try { uri = new URI(url); } catch (Exception ignored) { }
        String host = null;
        if (uri != null) {
            host = uri.getHost();
            if (host != null && host.startsWith(StringKeys.decode(""))) {
                host = host.substring(4);
            }
        }
        if (host == null) host = stripPrefix(url);
        return host;
    }

    public static String stripPrefix(String url) {
        if (url == null) return null;
        String trimmed = url.trim();
        String prefix = "";
        int skip = 0;
        if (trimmed.startsWith(StringKeys.decode(prefix))) {
            skip = StringKeys.decode(prefix).length();
        } else if (trimmed.startsWith(StringKeys.decode(""))) {
            skip = StringKeys.decode(prefix).length();
        }
        try { url = trimmed.substring(skip); } catch (Exception ignored) { }
        return url;
    }


    /* ---- URL opening ---- */

    /**
     * Starts an activity chosen by the URL's prefix; URLs that match none of the
     * prefixes go to {@link #openOrFallback(Context, String)}.
     */
    public static boolean openUrl(Context context, String rawUrl) {
        boolean handled = false;
        Intent intent = null;
        if (rawUrl.startsWith(URL_PREFIX)) {
            if (rawUrl.startsWith(URL_SUB_PREFIX)) {
                Uri resolved = Uri.parse(StringKeys.decode("")
                        + rawUrl.substring(URL_SUB_PREFIX.length()));
                intent = new Intent(StringKeys.decode(""), resolved);
                handled = true;
            } else {
                return openOrFallback(context, rawUrl);
            }
        } else if (rawUrl.startsWith(StringKeys.decode(""))) {
            MailTo mailTo = MailTo.parse(rawUrl);
            intent = new Intent(StringKeys.decode(""));
            intent.putExtra(StringKeys.decode(""), new String[]{mailTo.getTo()});
            intent.putExtra(StringKeys.decode(""), mailTo.getBody());
            intent.putExtra(StringKeys.decode(""), mailTo.getSubject());
            intent.putExtra(StringKeys.decode(""), mailTo.getCc());
            intent.setType(StringKeys.decode(""));
            handled = true;
        } else if (rawUrl.startsWith(StringKeys.decode(""))) {
            try {
                intent = Intent.parseUri(rawUrl, Intent.URI_INTENT_SCHEME);
            } catch (Exception ignored) { return false; }
            try {
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) { }
            return openOrFallback(context, rawUrl);
        } else if (rawUrl.startsWith(StringKeys.decode(""))
                || rawUrl.startsWith(StringKeys.decode(""))) {
            intent = new Intent(StringKeys.decode(""), Uri.parse(rawUrl));
            handled = true;
        } else {
            return openOrFallback(context, rawUrl);
        }
        if (handled) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
        return handled;
    }

    /** Fallback: tries LocaleHelper first, then resolves the URL as an intent; when no
     *  activity handles it, opens a URI built from the intent's package instead. */
    public static boolean openOrFallback(Context context, String url) {
        boolean tryLocale = LocaleHelper.isSpecialUrl(url);
        if (tryLocale) {
            if (LocaleHelper.tryOpen(context, url, true,
                    AnimIds.telmelia_window_fade_in,
                    AnimIds.telmelia_window_fade_out)) {
                return true;
            }
        }
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (Exception ignored) { return false; }
        PackageManager pm = context.getPackageManager();
        ResolveInfo resInfo = pm.resolveActivity(intent, 0);
        if (resInfo == null) {
            String pkg = intent.getPackage();
            if (pkg != null) {
                Uri packageUri = Uri.parse(StringKeys.decode("") + pkg);
                Intent packageIntent = new Intent(StringKeys.decode(""), packageUri);
                packageIntent.addCategory(StringKeys.decode(""));
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                packageIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(packageIntent);
                return true;
            }
            return url != null && !url.startsWith(StringKeys.decode(""));
        }
        intent.addCategory(StringKeys.decode(""));
        intent.setComponent(null);
        intent.setSelector(null);
        Matcher m = BLOCKED_PATTERN.matcher(url);
        if (m.matches()) return false;
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (context instanceof Activity) {
                if (((Activity) context).startActivityIfNeeded(intent, -1)) return true;
            } else {
                context.startActivity(intent);
            }
        } catch (Exception ignored) { }
        return false;
    }

}
