package u924u930.u92eu924u924u94du94du930u935.u936u930u947u94du924.u92eu924u935u94du930u92eu94du936.u937u935u94du94du930u936u93eu92e;

import com.bxxjandroid.cameraaccts.R;

/** The drawables of the filter entries. */
public final class FilterEntry {
    public static final int res_original_bg = R.drawable.res_original_bg;

    private FilterEntry() {
    }
}
