package app.search.web;

import android.content.Context;
import android.content.Intent;

/**
 * Starts what an "intent:" link of a web page names (the link as Intent.toUri writes it). A link
 * that cannot be parsed, or whose target is not installed, starts nothing.
 */
public final class IntentLauncher {

    private IntentLauncher() {
    }

    public static boolean launch(Context context, String intentUri) {
        try {
            Intent intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            // A web page may not reach this app's private components.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
