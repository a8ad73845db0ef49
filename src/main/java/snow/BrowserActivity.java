/*
 * Hosts a web page in a TercelWebView, taking its title, URL and three feature flags from the
 * launching Intent. When JavaScript is enabled, onCreate installs callbacks on the PluginHub
 * singleton for permission checks, sharing, image saving, payment and calendar events, and binds a
 * fragment to WxPayHelper. onDestroy clears all of these again, so the singletons only serve this
 * activity while it lives. setupWebView wires the page listener, registers the IAP plugin bridge
 * and, when iapEnabled is set, a GoodsApi that serves goods groups from VipRepository. Calendar
 * events blocked by a missing permission are kept in the share fields and retried in
 * onActivityResult under request code 100000.
 */
package snow;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.filter.camera.lite.utils.VipGoodsGroup;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.tercel.libexportedwebview.webview.TercelWebView;

import app.ads.util.StringKeys;
import app.init.BitmapCache;
import app.cache.image.CalendarHelper;
import app.cache.image.FileUtils;
import app.cache.image.VipRepository;
import app.cache.request.StreamException;
import app.alarm.store.ErrorNotice;
import app.share.dialog.ShareDialog;
import app.ui.base.BaseActivity2;
import app.toast.ToastHelper;
import app.plugin.core.PluginHub;
import app.plugin.core.DataStore;
import app.plugin.core.Probe;
import app.plugin.core.Checker;
import app.wxpay.BaseFragment;
import app.wxpay.WxPayCallback;
import app.wxpay.WxPayHelper;
import app.wxpay.WechatPayRes;
import app.share2.ShareParams;
import app.share.wx.WxShare;
import app.launch.ui.core.model.InstagramLinks;
import app.core2.PermissionStatus;
import app.core2.PermissionRequester;
import app.webview.impl.DefaultWebViewListener;

/**
 * The layout must contain every view id that initViews looks up, because setupWebView uses
 * titleBar, titleView and webView without null checks.
 */
public class BrowserActivity extends BaseActivity2 {

    public TercelWebView webView;
    public TextView titleView;//网页标题
    public RelativeLayout titleBar;
    public LoadingView progressBar;
    public TextView loadingView;
    public String url;
    public String pageTitle;
    /**
     * All three flags default to true when the launching Intent does not carry them.
     */
    public boolean enableJs;
    public boolean iapEnabled;
    public boolean showTitle;

    /**
     * Released and set back to null in onDestroy whenever it is non-null.
     */
    public JSBuilder jsBuilder = null;
    /**
     * Path of the most recently saved image; it stays null until one of the image savers runs, and
     * it is passed as the second argument of every ShareDialog opened from the page.
     */
    public String sharePage;

    /**
     * These hold the arguments of the last addEvent call, so that onActivityResult can repeat the
     * calendar insert once permission has been granted.
     */
    public String shareTitle;
    public String shareContent;
    public String shareImage;
    public String shareThumb;
    public String shareLink;

    @Override
    public int getLayoutId() {
        return R.layout.ao;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and the web view are set up only after all Intent extras are read, because
        // setupWebView branches on showTitle, enableJs and iapEnabled.
        pageTitle = getIntent().getStringExtra(StringKeys.decode(""));
        url = getIntent().getStringExtra(StringKeys.decode(""));
        enableJs = getIntent().getBooleanExtra(StringKeys.decode(""), true);
        iapEnabled = getIntent().getBooleanExtra(StringKeys.decode(""), true);
        showTitle = getIntent().getBooleanExtra(StringKeys.decode(""),true);
        initViews();
        setupWebView();

        // Keeps the keyboard hidden on entry and resizes the window when it opens, so focused page
        // inputs stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (enableJs) {
            // The probe returns true only when the permission is already granted; otherwise it
            // opens PermissionActivity2 and returns false, so the caller must not continue.
            PluginHub.INSTANCE.setProbe(new Probe() {
                @Override
                public boolean check() {
                    PermissionStatus status = PermissionRequester.with(BrowserActivity.this).check(StringKeys.decode(""));
                    if (PermissionStatus.GRANTED == status) {
                        return true;
                    }
                    PermissionActivity2.start(BrowserActivity.this, 1, "", true);
                    return false;
                }
            });

            // Each share request from the page opens a new ShareDialog that carries the current
            // sharePage path.
            PluginHub.INSTANCE.setShareHandler((title, desc, link, imageUrl, extra)
                    -> new ShareDialog(title, sharePage, desc, link, imageUrl, extra).showIn(BrowserActivity.this));

            PluginHub.INSTANCE.setImageSaver(new Checker() {
                @Override
                public boolean saveImageFromUrl(String url) {
                    try {
                        // A fresh file path is assigned to sharePage before downloading, so a
                        // failed download still leaves sharePage pointing at the new path.
                        sharePage = FileUtils.createFilePath(BrowserActivity.this, StringKeys.decode(""));
                        // submit(...).get() blocks until Glide has decoded the full-size image, so
                        // this runs synchronously on whatever thread the plugin calls from, and
                        // any load error lands in the catch block as false.
                        Bitmap bitmap = Glide.with(BrowserActivity.this).asBitmap().load(url)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        if (bitmap == null) return false;
                        BitmapCache.INSTANCE.saveBitmap(BrowserActivity.this, bitmap, sharePage);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }

                @Override
                public boolean saveImageFromData(String url) {
                    try {
                        // Reads a bitmap already held in BitmapCache under this key; a miss
                        // returns false before any file path is created.
                        Bitmap bitmap = BitmapCache.INSTANCE.getBitmap(url);
                        if (null == bitmap)
                            return false;
                        sharePage = FileUtils.createFilePath(BrowserActivity.this,
                                StringKeys.decode(""));
                        BitmapCache.INSTANCE.saveBitmap(BrowserActivity.this, bitmap, sharePage);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });

            PluginHub.INSTANCE.setDataStore(new DataStore() {
                @Override
                public void requestWechatPay(@NonNull String appId,
                              @NonNull String partnerId,
                              @NonNull String prepayId,
                              @NonNull String packageValue,
                              @NonNull String nonceStr,
                              @NonNull String timeStamp,
                              @NonNull String sign,
                              @NonNull String extData) {

                    // The first three WechatPayRes values come from decoded constants, while the
                    // remaining values are passed through exactly as the page supplied them.
                    WxPayHelper.INSTANCE.pay(BrowserActivity.this,
                            new WechatPayRes(StringKeys.decode(""),
                                    StringKeys.decode(""),
                                    StringKeys.decode(""),
                                    partnerId,
                                    prepayId,
                                    packageValue,
                                    nonceStr,
                                    timeStamp,
                                    sign,
                                    extData),
                            new WxPayCallback() {
                                @Override
                                public void onNotInstalled() {
                                    // Both failure paths show the same toast, built by formatting
                                    // the second string resource into the first.
                                    ToastHelper.show(BrowserActivity.this, String.format(getString(R.string.ac_), getString(R.string.amh)));
                                }

                                @Override
                                public void onError() {
                                    ToastHelper.show(BrowserActivity.this, String.format(getString(R.string.ac_), getString(R.string.amh)));
                                }
                            });
                }

                @Override
                public void shareToWechat(@NonNull String title, @NonNull String content, @NonNull String link) {
                    // The share thumbnail is always this bundled mipmap and is decoded again on
                    // every call.
                    Bitmap bitmap = BitmapFactory.decodeResource(BrowserActivity.this.getResources(),R.mipmap.b);
                    WxShare.Companion.getInstance()
                            .shareWithCallback(BrowserActivity.this, ShareParams.create(false, link,bitmap,title,content), () -> {
                                ToastHelper.show(BrowserActivity.this, String.format(getString(R.string.ac_), getString(R.string.amh)));
                                return null;
                            });
                }

                @Override
                public boolean addEvent(@NonNull String title, @NonNull String content, @NonNull String image, @NonNull String link, @NonNull String thumb) {
                    // Arguments are stored before the permission check so that they are available
                    // if the insert has to be retried after the permission request.
                    shareThumb = thumb;
                    shareContent = content;
                    shareImage = image;
                    shareLink = link;
                    shareTitle = title;

                    // A negative checkPermission result means the permission is missing. The code
                    // then requests two permissions under code 100000 and returns false, while 0
                    // or above goes straight to the insert.
                    if (CalendarHelper.INSTANCE.checkPermission() < 0) {
                        PermissionRequester.with(BrowserActivity.this)
                                .requestPermissions(BrowserActivity.this, new String[]{StringKeys.decode(""), StringKeys.decode("")}, 100000);
                        return false;
                    }

                    return CalendarHelper.INSTANCE.addEvent(BrowserActivity.this, title, content, image, thumb, link);
                }
            });
            // Binds an empty BaseFragment subclass to WxPayHelper; it is unbound with null in
            // onDestroy.
            WxPayHelper.INSTANCE.bindFragment(new BaseFragment() {
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries the pending calendar insert when the check now returns 0 or more, reusing the
        // fields that addEvent stored; a denial leaves the event unsaved and returns nothing to
        // the page.
        if (requestCode == 100000) {
            if (CalendarHelper.INSTANCE.checkPermission() > -1) {
                CalendarHelper.INSTANCE.addEvent(this,
                        shareTitle,
                        shareContent,
                        shareImage,
                        shareThumb,
                        shareLink);
            }
        }
        // Every result, including code 100000, is forwarded to the web view afterwards so that it
        // can handle results of its own requests.
        TercelWebView webView = this.webView;
        if (null != webView) {
            webView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Page history is walked back first, and the activity is only left once the web view has
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                // On API 19 and above, the activity closes only when the script's returned value
                // differs from emptyValue; when it matches, the back press is consumed and the
                // page stays open.
                webView.evaluateJavascript(StringKeys.decode(""), new ValueCallback<String>() {
                    public final String emptyValue = StringKeys.decode("");

                    @Override
                    public void onReceiveValue(String value) {
                        if (!emptyValue.equals(value)) {
                            BrowserActivity.super.onBackPressed();
                        }
                    }
                });
            } else
                super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears exactly what onCreate installed under the same flag, so the singletons hold no
        // reference to a destroyed activity.
        if (enableJs) {
            PluginHub.INSTANCE.setProbe(null);
            PluginHub.INSTANCE.setShareHandler(null);
            PluginHub.INSTANCE.setImageSaver(null);
            WxPayHelper.INSTANCE.bindFragment(null);
            PluginHub.INSTANCE.setDataStore(null);
        }

        JSBuilder jsBuilder = this.jsBuilder;
        if (null != jsBuilder) {
            jsBuilder.destroy();
            this.jsBuilder = null;
        }
        TercelWebView webView = this.webView;
        if (null != webView) {
            // release is called last, after the plugin hooks and jsBuilder have been torn down.
            webView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TercelWebView webView = this.webView;
        if (null != webView) {
            // Forwards lifecycle pauses so the web view can suspend its page while the activity is
            // in the background.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TercelWebView webView = this.webView;
        if (null != webView) {
            webView.onResume();
        }
    }

    public final void initViews() {
        webView = findViewById(R.id.a4v);
        titleView = findViewById(R.id.asj);
        titleBar = findViewById(R.id.as_);
        progressBar = findViewById(R.id.hp);
        loadingView = findViewById(R.id.az1);

        // The close control finishes the activity outright, bypassing the history walk in
        // onBackPressed.
        findViewById(R.id.asi).setOnClickListener(v -> close());
    }

    public final void setupWebView() {

        // The title bar is only made visible here, so with showTitle false it keeps whatever
        // visibility the layout gives it.
        if (showTitle) {
            titleBar.setVisibility(View.VISIBLE);
            titleView.setText(pageTitle);
        }

        TercelWebView tercelWebView =  webView;
        tercelWebView.setBrowserCallback(new PageWebViewClient(this));
        // Allows page media to start playing without a user tap.
        tercelWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Registers IAPPlugin with the page's JavaScript bridge through the web view's own client
        // and chrome client; this must happen before loadUrl so the bridge exists when the page
        // runs.
        if (enableJs) {
            //支付注册
            new JSBuilder().setWebView(tercelWebView)
                    .setActivity(this)
                    .setWebViewClient(tercelWebView.getTercelWebViewCient())
                    .setWebViewChrome(tercelWebView.getTercelWebChromeClient())
                    .registerChaosPlugIn(StringKeys.decode(""), IAPPlugin.class)
                    .buider();
        }

        // The GoodsApi is registered on IAPPlugin independently of enableJs.
        if (iapEnabled) {
            IAPPlugin.registerApi(new GoodsApi() {
                @Override
                public void godsList(@Nullable JSONObject jsonObject, @NonNull final IAPCommonApi.IAPCallback callback) {
                    try {
                        List<VipGoodsGroup> goodsGroups = VipRepository.INSTANCE.getGoodsGroups();
                        String groupJson = new Gson().toJson(goodsGroups);
                        HashMap<String, Object> result =new HashMap<>();
                        result.put(StringKeys.decode(""),goodsGroups);
                        groupJson = new Gson().toJson(goodsGroups);
                        callback.onResult(IAPResult.success(result));
                    } catch (Exception e) {
                        if (e instanceof StreamException) {
                            ErrorNotice.ErrorNoticeCompanion notice = ErrorNotice.Companion;
                            notice.show(((StreamException) e), notice.getScope());
                        }
                    }
                }

                @Override
                public void buyGoods(int goodPosition, String productId, @NonNull final IAPCommonApi.IAPCallback callback) {
                }

                @Override
                public boolean isInstalled() {
                    return true;
                }

                @Override
                public boolean isSupport() {
                    return true;
                }
            });
        }

        // Remote debugging of web contents is switched on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        //根据url获取相关网页的资源地址
        tercelWebView.loadUrl(url);
    }

    public final void close() {
        finish();
    }


    /**
     * Inner class, so it reads the activity's progressBar and loadingView directly; it also keeps
     * a reference to the activity for as long as the web view holds it.
     */
    public class PageWebViewClient extends DefaultWebViewListener {

        public Context context;

        public PageWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (progressBar != null) {
                // The spinner and loading text are hidden one second after the page finishes, not
                // at the moment it finishes.
                progressBar.postDelayed(() -> {
                    progressBar.hide();
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                },1000L);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (progressBar != null) {
                // Every navigation, including redirects that start a new page, shows the loading
                // indicators again.
                progressBar.show();
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // InstagramLinks.extractLink decides whether the URL is handled outside the web view.
            // A non-empty result is opened through InstagramLinks.openLink and true is returned,
            // so the web view does not load the URL; a null or empty result falls through to the
            // default handling.
            String linkUrl = InstagramLinks.extractLink(url);
            if (!TextUtils.isEmpty(linkUrl)) {
                InstagramLinks.openLink(context, linkUrl);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }
    }
}
