package app.ads.base.common;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the third-party sign-in page. */
public final class ThirdLoginLayouts {
    public static final int activity_third_login = R.layout.activity_third_login;
}
