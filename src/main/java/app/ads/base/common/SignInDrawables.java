package app.ads.base.common;

import com.bxxjandroid.cameraaccts.R;

/** The drawables of the third-party sign-in page. */
public final class SignInDrawables {
    public static final int agree_select = R.drawable.agree_select;
    public static final int agree_default = R.drawable.agree_default;
}
