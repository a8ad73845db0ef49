package app.core.base.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The colours that the ad loading view names. */
public final class Colors {
    public static final int credit_black_40 = R.color.credit_black_40;
}
