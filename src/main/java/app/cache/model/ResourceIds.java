package app.cache.model;

import com.bxxjandroid.cameraaccts.R;

/** The values that the puzzle screens name. */
public final class ResourceIds {
    public static final int max_pictures_count = R.integer.max_pictures_count;

    private ResourceIds() {
    }
}
