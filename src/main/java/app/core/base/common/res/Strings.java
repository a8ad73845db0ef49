package app.core.base.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The strings that the ad loading view names. */
public final class Strings {
    public static final int preparing = R.string.preparing;
}
