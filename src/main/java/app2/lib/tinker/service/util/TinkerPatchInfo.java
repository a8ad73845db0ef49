package app2.lib.tinker.service.util;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

/** The app's Tinker state: the patch folder and the version of the patch loaded (none: the loader loads no patch). */
public class TinkerPatchInfo {
    public static String getPatchVersion(ApplicationLike like) {
        return null;
    }

    public static File getPatchDir(ApplicationLike like) {
        return SharePatchFileUtil.getPatchDirectory(like.getApplication());
    }
}
