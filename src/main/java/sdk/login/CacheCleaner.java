package sdk.login;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Clears the app's cache folders after a sign-out. */
public final class CacheCleaner {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void clearCache(Context context, Function1<? super Boolean, Unit> onDone) {
            boolean success = deleteChildren(context.getCacheDir());
            File external = context.getExternalCacheDir();
            if (external != null) {
                success &= deleteChildren(external);
            }
            if (onDone != null) {
                onDone.invoke(success);
            }
        }

        private static boolean deleteChildren(File dir) {
            boolean ok = true;
            File[] children = dir == null ? null : dir.listFiles();
            if (children == null) {
                return true;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteChildren(child);
                }
                ok &= child.delete();
            }
            return ok;
        }
    }
}
