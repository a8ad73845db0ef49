/* Stands in for the one-key login SDK's login-page look (cn.jiguang.verifysdk.api.JVerifyUIConfig): the settings
   its callers set through the Builder and read back, no more. */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    private int dialogWidth = 0;
    private int dialogHeight = 0;
    private int dialogOffsetX = 0;
    private int dialogOffsetY = 0;
    private boolean dialogBottom = false;
    private String authBGImgPath = null;
    private int navColor = 0xFF3973FF;
    private boolean logoHidden = false;
    private int numberColor = 0xFF000000;
    private boolean numberTextBold = false;
    private int numberSize = 18;
    private int numFieldOffsetY = -1;
    private int sloganTextColor = 0xFF999999;
    private int sloganTextSize = 10;
    private int sloganOffsetY = -1;
    private String logBtnImgPath = null;
    private int logBtnHeight = 36;
    private boolean logBtnTextBold = false;
    private int logBtnTextSize = 15;
    private int logBtnTextColor = 0xFFFFFFFF;
    private int logBtnOffsetY = -1;
    private String logBtnText = null;
    private int privacyCheckboxSize = 12;
    private String checkedImgPath = null;
    private String uncheckedImgPath = null;
    private boolean privacyWithBookTitleMark = false;
    private int privacyTopOffsetY = -1;
    private int privacyOffsetX = -1;
    private int privacyTextSize = 10;
    private boolean privacyTextCenterGravity = false;
    private boolean privacyState = false;
    private int privacyNavColor = 0xFF3973FF;
    private int privacyNavTitleTextColor = 0xFFFFFFFF;
    private int privacyNavTitleTextSize = 16;
    private boolean privacyNavTitleTextBold = false;
    private String privacyNavReturnBtnPath = null;
    private boolean privacyStatusBarHidden = false;
    private boolean privacyStatusBarTransparent = false;
    private boolean navTransparent = false;
    private boolean privacyStatusBarColorWithNav = false;
    private boolean privacyStatusBarDarkMode = false;
    private boolean privacyVirtualButtonTransparent = false;
    private String privacyBefore, privacyAnd, privacyEnd, privacyLink, privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl;
    private int appPrivacyBaseColor, appPrivacyLinkColor;
    private boolean enableHintToast;
    private Toast hintToast;
    private View loadingView;
    private Animation loadingAnimation;
    private View privacyNavReturnBtn;
    private long createTime;
    private final List<CustomView> customViews = new ArrayList<>();

    /** A view the app adds to the login page. */
    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.callback = callback;
        }
    }

    public int getDialogWidth() { return dialogWidth; }
    public int getDialogHeight() { return dialogHeight; }
    public int getDialogOffsetX() { return dialogOffsetX; }
    public int getDialogOffsetY() { return dialogOffsetY; }
    public boolean isDialogBottom() { return dialogBottom; }
    public String getAuthBGImgPath() { return authBGImgPath; }
    public int getNavColor() { return navColor; }
    public boolean isLogoHidden() { return logoHidden; }
    public int getNumberColor() { return numberColor; }
    public boolean isNumberTextBold() { return numberTextBold; }
    public int getNumberSize() { return numberSize; }
    public int getNumFieldOffsetY() { return numFieldOffsetY; }
    public int getSloganTextColor() { return sloganTextColor; }
    public int getSloganTextSize() { return sloganTextSize; }
    public int getSloganOffsetY() { return sloganOffsetY; }
    public String getLogBtnImgPath() { return logBtnImgPath; }
    public int getLogBtnHeight() { return logBtnHeight; }
    public boolean isLogBtnTextBold() { return logBtnTextBold; }
    public int getLogBtnTextSize() { return logBtnTextSize; }
    public int getLogBtnTextColor() { return logBtnTextColor; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public String getLogBtnText() { return logBtnText; }
    public int getPrivacyCheckboxSize() { return privacyCheckboxSize; }
    public String getCheckedImgPath() { return checkedImgPath; }
    public String getUncheckedImgPath() { return uncheckedImgPath; }
    public boolean isPrivacyWithBookTitleMark() { return privacyWithBookTitleMark; }
    public int getPrivacyTopOffsetY() { return privacyTopOffsetY; }
    public int getPrivacyOffsetX() { return privacyOffsetX; }
    public int getPrivacyTextSize() { return privacyTextSize; }
    public boolean isPrivacyTextCenterGravity() { return privacyTextCenterGravity; }
    public boolean isPrivacyState() { return privacyState; }
    public int getPrivacyNavColor() { return privacyNavColor; }
    public int getPrivacyNavTitleTextColor() { return privacyNavTitleTextColor; }
    public int getPrivacyNavTitleTextSize() { return privacyNavTitleTextSize; }
    public boolean isPrivacyNavTitleTextBold() { return privacyNavTitleTextBold; }
    public String getPrivacyNavReturnBtnPath() { return privacyNavReturnBtnPath; }
    public boolean isPrivacyStatusBarHidden() { return privacyStatusBarHidden; }
    public boolean isPrivacyStatusBarTransparent() { return privacyStatusBarTransparent; }
    public boolean isNavTransparent() { return navTransparent; }
    public boolean isPrivacyStatusBarColorWithNav() { return privacyStatusBarColorWithNav; }
    public boolean isPrivacyStatusBarDarkMode() { return privacyStatusBarDarkMode; }
    public boolean isPrivacyVirtualButtonTransparent() { return privacyVirtualButtonTransparent; }
    public String[] getPrivacyText() { return new String[] {privacyBefore, privacyAnd, privacyEnd, privacyLink}; }
    public String[] getAppPrivacyOne() { return new String[] {privacyOneName, privacyOneUrl}; }
    public String[] getAppPrivacyTwo() { return new String[] {privacyTwoName, privacyTwoUrl}; }
    public int getAppPrivacyBaseColor() { return appPrivacyBaseColor; }
    public int getAppPrivacyLinkColor() { return appPrivacyLinkColor; }
    public boolean isEnableHintToast() { return enableHintToast; }
    public Toast getHintToast() { return hintToast; }
    public View getLoadingView() { return loadingView; }
    public Animation getLoadingAnimation() { return loadingAnimation; }
    public View getPrivacyNavReturnBtn() { return privacyNavReturnBtn; }
    public List<CustomView> getCustomViews() { return customViews; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String v) { c.authBGImgPath = v; return this; }
        public Builder setNavColor(int v) { c.navColor = v; return this; }
        public Builder setLogoHidden(boolean v) { c.logoHidden = v; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setNumberTextBold(boolean v) { c.numberTextBold = v; return this; }
        public Builder setNumberSize(int v) { c.numberSize = v; return this; }
        public Builder setNumFieldOffsetY(int v) { c.numFieldOffsetY = v; return this; }
        public Builder setSloganTextColor(int v) { c.sloganTextColor = v; return this; }
        public Builder setSloganTextSize(int v) { c.sloganTextSize = v; return this; }
        public Builder setSloganOffsetY(int v) { c.sloganOffsetY = v; return this; }
        public Builder setLogBtnImgPath(String v) { c.logBtnImgPath = v; return this; }
        public Builder setLogBtnHeight(int v) { c.logBtnHeight = v; return this; }
        public Builder setLogBtnTextBold(boolean v) { c.logBtnTextBold = v; return this; }
        public Builder setLogBtnTextSize(int v) { c.logBtnTextSize = v; return this; }
        public Builder setLogBtnTextColor(int v) { c.logBtnTextColor = v; return this; }
        public Builder setLogBtnOffsetY(int v) { c.logBtnOffsetY = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setPrivacyCheckboxSize(int v) { c.privacyCheckboxSize = v; return this; }
        public Builder setCheckedImgPath(String v) { c.checkedImgPath = v; return this; }
        public Builder setUncheckedImgPath(String v) { c.uncheckedImgPath = v; return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { c.privacyWithBookTitleMark = v; return this; }
        public Builder setPrivacyTopOffsetY(int v) { c.privacyTopOffsetY = v; return this; }
        public Builder setPrivacyOffsetX(int v) { c.privacyOffsetX = v; return this; }
        public Builder setPrivacyTextSize(int v) { c.privacyTextSize = v; return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { c.privacyTextCenterGravity = v; return this; }
        public Builder setPrivacyState(boolean v) { c.privacyState = v; return this; }
        public Builder setPrivacyNavColor(int v) { c.privacyNavColor = v; return this; }
        public Builder setPrivacyNavTitleTextColor(int v) { c.privacyNavTitleTextColor = v; return this; }
        public Builder setPrivacyNavTitleTextSize(int v) { c.privacyNavTitleTextSize = v; return this; }
        public Builder setPrivacyNavTitleTextBold(boolean v) { c.privacyNavTitleTextBold = v; return this; }
        public Builder setPrivacyNavReturnBtnPath(String v) { c.privacyNavReturnBtnPath = v; return this; }
        public Builder setPrivacyStatusBarHidden(boolean v) { c.privacyStatusBarHidden = v; return this; }
        public Builder setPrivacyStatusBarTransparent(boolean v) { c.privacyStatusBarTransparent = v; return this; }
        public Builder setNavTransparent(boolean v) { c.navTransparent = v; return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { c.privacyStatusBarColorWithNav = v; return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { c.privacyStatusBarDarkMode = v; return this; }
        public Builder setPrivacyVirtualButtonTransparent(boolean v) { c.privacyVirtualButtonTransparent = v; return this; }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            c.dialogWidth = width; c.dialogHeight = height; c.dialogOffsetX = offsetX; c.dialogOffsetY = offsetY; c.dialogBottom = bottom;
            return this;
        }
        public Builder setLoadingView(View view, Animation animation) { c.loadingView = view; c.loadingAnimation = animation; return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { c.enableHintToast = enable; c.hintToast = toast; return this; }
        public Builder setPrivacyText(String before, String and, String end, String link) {
            c.privacyBefore = before; c.privacyAnd = and; c.privacyEnd = end; c.privacyLink = link;
            return this;
        }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyOneName = name; c.privacyOneUrl = url; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyTwoName = name; c.privacyTwoUrl = url; return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { c.appPrivacyBaseColor = baseColor; c.appPrivacyLinkColor = linkColor; return this; }
        public Builder setPrivacyNavReturnBtn(View view) { c.privacyNavReturnBtn = view; return this; }
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            c.customViews.add(new CustomView(view, finishOnClick, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return c;
        }
    }
}
