package app.gpu.image.filter.base.source;

import android.content.Context;

import java.io.File;

import app.filter.FilterManager;
import app.gpu.image.filter.base.layer.FilterInfo;

/**
 * Loads a downloaded filter by its id: the folder of that name under the filters' root
 * (FilterManager); null when it is not there.
 */
public final class DownloadedFilterLoader {

    private DownloadedFilterLoader() {
    }

    public static FilterInfo load(Context context, String filterId) {
        if (context == null || filterId == null) {
            return null;
        }
        File file = new File(FilterManager.INSTANCE.getFilterRootDir(), filterId);
        return file.exists() ? new FilterInfo(filterId, file.getAbsolutePath()) : null;
    }
}
