/*
 * Starts activities for URLs through intents, preferring a given package when it is launchable and
 * otherwise letting the system pick any handler. It also wipes web icon, storage and on-disk cache
 * data, and overrides the WebView user agent on one Android release. launchInPackage builds on
 * startViewIntent, and clearWebData builds on deleteRecursively. Failures are swallowed: the
 * launch methods report them as a false return, and the rest report nothing.
 */
package app.webutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebStorage;

import java.io.File;
import java.util.Locale;

import app.ads.util.StringKeys;

import app.util3.PackageStateCache;

public class BrowserLauncher {

    /**
     * The named package is tried only when PackageStateCache reports it launchable; if that
     * attempt was skipped or failed, an empty package is passed so startViewIntent leaves the
     * intent unrestricted. The result is true if either attempt reached startActivity without
     * throwing.
     */
    public static boolean launchInPackage(Context context, String url, String packageName) {
        boolean started = false;
        if( PackageStateCache.isLaunchable(context, packageName) ) {
            started = startViewIntent(context, url, packageName);
        }
        if( !started ) {
            started = startViewIntent(context, url, "");
        }
        return started;
    }

    /**
     * Walks the tree depth-first and deletes every plain file it meets; a null, empty or
     * nonexistent path returns without doing anything.
     */
    public static void deleteRecursively(String path) {
        if( TextUtils.isEmpty(path) ) return;
        File f = new File(path);
        if( !f.exists() ) return;
        if( f.isDirectory() ) {
            File[] listFiles = f.listFiles();
            for (File toDelete : listFiles) {
                deleteRecursively(toDelete.getAbsolutePath());
            }
        }
        if( !f.isDirectory() ) {
            f.delete();
        }
        else {
            // directories themselves are left in place
            int remaining = f.listFiles().length;
        }
    }

    /**
     * The URL becomes the intent's data, and the intent is pinned to packageName only when that
     * name is non-empty. Any exception from parsing or from startActivity, such as no matching
     * activity, is turned into false.
     */
    public static boolean startViewIntent(Context context, String url, String packageName ) {
        try {
            Intent intent = new Intent(StringKeys.decode(""));
            intent.setData( Uri.parse(url) );
            if( !TextUtils.isEmpty(packageName) ) {
                intent.setPackage(packageName);
            }
            // Starting an activity from a non-Activity context such as an application or service
            // context requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws, and this
            // method would return false.
            if( !(context instanceof Activity) )
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            context.startActivity(intent);
            return true;
        }
        catch( Exception e ) {
            return false;
        }
    }

    /**
     * Each cleanup step has its own try block, so a failure in the icon database or web storage
     * does not stop the file deletion that follows.
     */
    public static void clearWebData(Context context) {
        try {
            WebIconDatabase.getInstance().removeAllIcons();
        }
        catch( Exception e ) {}
        try {
            WebStorage.getInstance().deleteAllData();
        }
        catch( Exception e ) {}

        try {
            File wv = null;
            File cacheDir = context.getCacheDir();
            if( cacheDir != null && cacheDir.exists() ) {
                // The cache directory's parent is recorded before the cache is deleted because the
                // next step resolves two decoded names beneath it; if the cache directory is
                // missing, wv stays null and that step is skipped.
                wv = cacheDir.getParentFile();
                deleteRecursively( cacheDir.getAbsolutePath() );
            }

            if( wv != null && wv.exists() ) {
                File subDir = new File(wv, StringKeys.decode(""));
                if( subDir.exists() ) {
                    File targetDir = new File(subDir, StringKeys.decode(""));
                    if( targetDir.exists() ) {
                        deleteRecursively( targetDir.getAbsolutePath() );
                    }
                }
            }
        }
        catch( Exception e ) {}
    }

    /**
     * Applies only when the SDK level is exactly ICE_CREAM_SANDWICH_MR1 and the device model
     * contains a decoded substring. The new agent string is assembled from decoded fragments, with
     * the OS release and the default locale's language code inserted; for example, release "4.0.4"
     * and language "en".
     */
    public static void fixUserAgent(WebSettings settings) {
        if( android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ) {
            if( android.os.Build.MODEL.contains(StringKeys.decode("")) ) {
                StringKeys.decode("");
                StringKeys.decode("");
                String version = android.os.Build.VERSION.RELEASE;
                String language = Locale.getDefault().getLanguage();
                settings.setUserAgentString(StringKeys.decode("") + version + StringKeys.decode("") + language + StringKeys.decode("") + StringKeys.decode(""));
            }
        }
    }
}
