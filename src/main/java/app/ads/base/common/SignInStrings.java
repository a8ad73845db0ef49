package app.ads.base.common;

import com.bxxjandroid.cameraaccts.R;

/** The strings of the third-party sign-in page. */
public final class SignInStrings {
    public static final int please_agree_tip = R.string.please_agree_tip;
    public static final int click_login_qq = R.string.click_login_qq;
    public static final int qq_login_fail = R.string.qq_login_fail;
    public static final int wx_login_fail = R.string.wx_login_fail;
}
