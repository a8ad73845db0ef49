package app.ads.base.common;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the third-party sign-in page. */
public final class ViewIds {
    public static final int statusBar = R.id.statusBar;
    public static final int agree_tv = R.id.agree_tv;
    public static final int wechat_login = R.id.wechat_login;
    public static final int login_qq = R.id.login_qq;
    public static final int login_phone = R.id.login_phone;
    public static final int close_third = R.id.close_third;
    public static final int agree_tip_2 = R.id.agree_tip_2;
    public static final int agree_tip_ll = R.id.agree_tip_ll;
    public static final int tvEquityTips = R.id.tvEquityTips;
    public static final int iv_equity_bg = R.id.iv_equity_bg;
}
