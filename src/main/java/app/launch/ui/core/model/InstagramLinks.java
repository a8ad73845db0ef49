package app.launch.ui.core.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.toast.ToastHelper;
import app.common.core.util.res.Strings;

public class InstagramLinks {

    public static final String[] PREFIXES = {"https://instagram.com/_u/", "https://www.instagram.com/_u/", "https://instagram.com/", "https://www.instagram.com/"};

    @Nullable
    public static String parseUsername(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return null;
        }
        for (String prefix : PREFIXES) {
            if (url.startsWith(prefix)) {
                return uri.getLastPathSegment();
            }
        }
        return null;
    }

    public static void openProfile(Context context, String username) {
        Uri uri = Uri.parse("https://instagram.com/_u/" + username);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage("com.instagram.android");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/" + username));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } catch (Exception e2) {
                ToastHelper.showResource(context, Strings.no_browser);
            }
        }
    }

    public static String extractLink(String url) {
        return parseUsername(url);
    }

    public static void openLink(android.content.Context context, String username) {
        openProfile(context, username);
    }
}
