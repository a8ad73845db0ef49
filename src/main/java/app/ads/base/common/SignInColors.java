package app.ads.base.common;

import com.bxxjandroid.cameraaccts.R;

/** The colours of the third-party sign-in page. */
public final class SignInColors {
    public static final int transparent = R.color.transparent;
}
