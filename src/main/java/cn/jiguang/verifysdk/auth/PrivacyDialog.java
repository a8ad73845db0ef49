package cn.jiguang.verifysdk.auth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.net.DeviceUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;

public class PrivacyDialog extends Dialog {
    public WebView webView;
    public TextView titleView;
    public AtomicBoolean shown = new AtomicBoolean(false);

    public PrivacyDialog(Context context, int theme) {
        super(context, theme);
    }

    public static WebView getWebView(PrivacyDialog dialog) {
        return dialog.webView;
    }

    private RelativeLayout createNavBar(Context mContext, JVerifyUIConfig uiConfig, View.OnClickListener listener) {

        RelativeLayout titleBar = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LoginPageController.dpToPx(mContext, 49));
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        titleBar.setLayoutParams(lp);

        titleView = new TextView(mContext);
        titleView.setMaxWidth(LoginPageController.dpToPx(mContext, 300));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleView.setLayoutParams(lp);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getPrivacyNavTitleTextSize());
        titleBar.addView(titleView);

        titleBar.setBackgroundColor(uiConfig.getPrivacyNavColor());
        titleView.setTextColor(uiConfig.getPrivacyNavTitleTextColor());
        titleView.getPaint().setFakeBoldText(uiConfig.isPrivacyNavTitleTextBold());

        View returnView = uiConfig.getPrivacyNavReturnBtn();
        if (returnView == null) {
            ImageView backBtn = new ImageView(mContext);
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            lp.setMargins(LoginPageController.dpToPx(mContext, 12), 0, 0, 0);
            backBtn.setLayoutParams(lp);
            backBtn.setBackgroundColor(Color.TRANSPARENT);

            String navReturnImgPath = uiConfig.getPrivacyNavReturnBtnPath();
            if (TextUtils.isEmpty(navReturnImgPath)) {
                navReturnImgPath = StringKeys.decode("");
            }
            Drawable navReturnImg = DeviceUtils.loadBitmapDrawable(navReturnImgPath);
            if (navReturnImg != null) {
                backBtn.setImageDrawable(navReturnImg);
            } else {
                int resId = DeviceUtils.requireResourceId(mContext, navReturnImgPath);
                backBtn.setImageResource(resId);
            }
            backBtn.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backBtn.setClickable(true);
            returnView = backBtn;
        } else {
            ViewParent parent = returnView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(returnView);
            }
        }
        if (listener != null) {
            returnView.setOnClickListener(listener);
        }
        titleBar.addView(returnView);
        return titleBar;
    }

    private void initWebView(JVerifyUIConfig config) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
        setContentView(createContentView(config));

        WebSettings settings = webView.getSettings();
        DeviceUtils.configureWebSettings(settings);
        DeviceUtils.removeUnsafeJsInterfaces(webView);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                getWebView(PrivacyDialog.this).loadUrl(url);
                return true;
            }
        });
    }

    private ViewGroup createContentView(JVerifyUIConfig config) {
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);

        RelativeLayout navBar = createNavBar(getContext(), config, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(PrivacyDialog.this).stopLoading();
                PrivacyDialog.this.cancel();
            }
        });
        contentView.addView(navBar);

        webView = new WebView(getContext());
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentView.addView(webView, layoutParams);

        int api_level = Build.VERSION.SDK_INT;
        if (api_level >= 14) {
            contentView.setFitsSystemWindows(true);
        }
        return contentView;
    }

    public void showWithConfig(JVerifyUIConfig config) {
        if (!shown.getAndSet(true)) {
            initWebView(config);
        }

        LoginPageController.applyStatusBar(getWindow(), config.isPrivacyStatusBarHidden(),
            config.isPrivacyStatusBarTransparent(), config.isNavTransparent(), config.isPrivacyStatusBarColorWithNav(),
            false, config.isPrivacyStatusBarDarkMode(), config.isPrivacyVirtualButtonTransparent(),
            config.getPrivacyNavColor());
        super.show();
    }

    public void loadPage(String url, String title) {
        webView.loadUrl(url);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        webView.stopLoading();
        webView.loadUrl(StringKeys.decode(""));
    }
}
