/*
 * Intercepts URLs a WebView is about to load and, when one matches a known pattern, hands it to
 * another app instead. handleWebUrl runs a fixed chain of handlers, stops at the first that claims
 * the URL, and then halts the WebView's load. Most handlers go through tryParamLaunch, which
 * checks that a target package is installed, extracts one query parameter and passes it to
 * sendIntent. handleIntentUri instead passes the decoded remainder to IntentLauncher. Launch
 * failures are mostly swallowed, so a true result means a launch was attempted.
 */
package app.webutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.ads.util.StringKeys;

import app.util3.PackageStateCache;

import app.search.web.IntentLauncher;

public class UrlHandler {

    /**
     * Order matters because earlier handlers win: handleAny gets the first chance, and
     * handleIntentUri the last. The view may be null; stopLoading runs only when some handler
     * claimed the URL.
     */
    public static boolean handleWebUrl(Context context, WebView view, String url) {
        boolean handled = false;
        if( !handled ) handled = handleAny(context, url);
        if( !handled ) handled = handleCustomScheme(context, url);
        if( !handled ) handled = handleShareLink(context, url);
        if (!handled) handled = handleSendLink(context, url);
        if( !handled ) handled = handleIntentUri(context, url);

        if( handled ) {
            if (view != null) {
                view.stopLoading();
            }
        }
        return handled;
    }

    @SuppressLint("LongLogTag")
    public static boolean handleCustomScheme(Context context, String url) {
        // The target package must be installed. Everything after the first 21 characters is
        // URL-decoded and sent as content. The method returns true once sendIntent is called, even
        // though sendIntent swallows its own launch failures.
        if( url.startsWith(StringKeys.decode("")) ) {
            if( !isPackageAvailable(context, StringKeys.decode("")) ) return false;
            try {
                String rawUrl = URLDecoder.decode(url.substring(21), StringKeys.decode(""));
                sendIntent(context, rawUrl, "", null, StringKeys.decode(""));
                return true;
            }
            catch( Exception e ) {
                return false;
            }
        }
        return false;
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        return PackageStateCache.isInstalled(context, packageName);
    }

    public static boolean handleShareLink(Context context, String url) {
        return tryParamLaunch(context, url, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
    }

    /**
     * A non-null uri selects one MIME type and is attached as an extra; otherwise a different type
     * is set. The content goes under one key, and also under two more when a uri is present.
     * NEW_TASK is always added because callers may pass a non-Activity context. Exceptions are
     * swallowed, so callers cannot tell whether anything started.
     */
    public static void sendIntent(Context context, String content, String text, Uri uri, String packageName) {
        Intent intent = new Intent(StringKeys.decode(""));
        if( uri != null ) {
            intent.setType(StringKeys.decode(""));
            intent.putExtra(StringKeys.decode(""), uri);
        }
        else {
            intent.setType(StringKeys.decode(""));
        }
        intent.setPackage(packageName);
        if( !TextUtils.isEmpty(text) )
            intent.putExtra(StringKeys.decode(""), text);
        if( !TextUtils.isEmpty(content) ) {
            intent.putExtra(StringKeys.decode(""), content);
            if( uri != null ) {
                intent.putExtra(StringKeys.decode(""), content);
                intent.putExtra(StringKeys.decode(""), content);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        }
        catch( Exception e ) {}
    }

    /**
     * The decoded prefix is stripped by its length, and the rest is URL-decoded and passed to
     * IntentLauncher.launch. An unsupported charset or a malformed percent escape, which
     * URLDecoder reports as IllegalArgumentException, yields false; other exceptions from the
     * launch propagate.
     */
    public static boolean handleIntentUri(Context context, String url) {
        if( url.startsWith(StringKeys.decode("")) ) {
            String rawUrl = url.substring(StringKeys.decode("").length());
            try {
                final String decodeUrl = URLDecoder.decode(rawUrl, StringKeys.decode(""));
                IntentLauncher.launch(context, decodeUrl);
                return true;
            }
            catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean handleSendLink(Context context, String s) {
        return tryParamLaunch(context, s, StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
    }

    @SuppressLint("LongLogTag")
    public static boolean tryParamLaunch(Context context, String url, String scheme, String marker, String packageName) {
        if( !isPackageAvailable(context, packageName) ) return false;

        try {
            if( !url.contains(scheme) ) {
                return false;
            }
            String[] split = url.split(StringKeys.decode(""));
            if( split != null && split.length == 2 ) {
                String[] split2 = split[1].split(StringKeys.decode(""));
                for( int i = 0; i < split2.length; i++ ) {
                    if( !TextUtils.isEmpty(split2[i]) && split2[i].startsWith(marker) ) {
                        String param = split2[i].substring(2);
                        try {
                            param = URLDecoder.decode(param, StringKeys.decode(""));
                        }
                        catch( Exception e ) {}
                        sendIntent(context, param, "", null, packageName);
                        return true;
                    }
                }
            }
        }
        catch( Exception e ) {}
        return false;
    }

    /**
     * Tries three decoded scheme, marker and package triples in turn and returns at the first
     * success, so an earlier triple shadows later ones for URLs that match several.
     */
    public static boolean handleAny(Context context, String url) {
        boolean ok = tryParamLaunch(context, url, StringKeys.decode(""), StringKeys.decode(""),
                StringKeys.decode(""));
        if( ok ) return true;

        ok = tryParamLaunch(context, url, StringKeys.decode(""), StringKeys.decode(""),
                StringKeys.decode(""));
        if( ok ) return true;

        ok = tryParamLaunch(context, url, StringKeys.decode(""), StringKeys.decode(""),
                StringKeys.decode(""));
        return ok;
    }

}
