package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.ads.base.common.ThirdLoginLayouts;
import app.ads.base.common.SignInStrings;
import app.ads.base.common.SignInColors;
import app.ads.base.common.SignInDrawables;
import app.cache.dialog2.ListenerHolder;
import app.ads.base.common.ViewIds;
import app.cache.util.MessageUtil;
import app.toast.ToastHelper;
import app.permission.dialog.LoadingDialog;
import app.ui.widget.DialogUtils;
import app.bar.FragmentInsetHelper;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.login.core.LoginListener;
import app.login.LoginBridge;
import app.wechat.WechatLogin;

public class ThirdLoginActivity extends AppCompatActivity {
  public ImageView qqLoginIv;
  public ImageView phoneLoginIv;
  public ImageView closeView;
  public WechatLogin wechatLogin;
  public LinearLayout wechatLoginLayout;
  public LoginBridge qqLogin;
  public ImageView agreeTipIv;
  public LinearLayout agreeTipLayout;
  public TextView agreeTv;
  public Boolean agreeChecked;
  public String sourceTag = "";
  public Boolean agreeFlag = agreeChecked = Boolean.FALSE;
  public TextView equityTipsView;
  public ImageView equityBgIv;

  static {
    // Invoked once at class load; the result is not used.
    StringKeys.get("");
  }

  public ArrayList<String> packageNames = new ArrayList<>();

  public static void startActivity(Context context, String sourceTag) {
    Intent intent = new Intent(context, ThirdLoginActivity.class);
    intent.putExtra(StringKeys.get(""), sourceTag);
    context.startActivity(intent);
  }

  public static void startActivityForResult(Activity activity, String sourceTag, int requestCode) {
    Intent intent = new Intent(activity, ThirdLoginActivity.class);
    intent.putExtra(StringKeys.get(""), sourceTag);
    activity.startActivityForResult(intent, requestCode);
  }

  public static void startActivity(Context context, String sourceTag, boolean isEquity) {
    Intent intent = new Intent(context, ThirdLoginActivity.class);
    intent.putExtra(StringKeys.get(""), sourceTag);
    intent.putExtra(StringKeys.get(""), isEquity);
    context.startActivity(intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (PhoneLoginActivity.phoneLoginFlow != null) {
      PhoneLoginActivity.phoneLoginFlow.onActivityResult(requestCode, resultCode, data);
    }
    if (qqLogin != null) {
      qqLogin.handleActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    packageNames.add(StringKeys.get(""));
    setContentView(ThirdLoginLayouts.activity_third_login);
    FragmentInsetHelper statusBarHelper = FragmentInsetHelper.of(this);
    statusBarHelper.setStatusBarColor(SignInColors.transparent);
    statusBarHelper.setLightStatusBar(false);
    statusBarHelper.apply();
    FragmentInsetHelper.applyInset(this, findViewById(ViewIds.statusBar));
    bindViews();
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    findViewById(ViewIds.agree_tv).setOnClickListener(v -> toggleAgree());
    agreeTipLayout.setOnClickListener(v -> toggleAgree());
    if (ListenerHolder.getBinder() != null) {
      ListenerHolder.getBinder().bind(this, agreeTv);
    }
    setupQqLogin();
    setupPhoneLogin();
    setupWechatLogin();
    sourceTag = getIntent().getStringExtra(StringKeys.get(""));
    if (getIntent().getBooleanExtra(StringKeys.get(""), false)) {
      equityBgIv.setVisibility(View.VISIBLE);
      equityTipsView.setVisibility(View.VISIBLE);
    } else {
      equityBgIv.setVisibility(View.GONE);
      equityTipsView.setVisibility(View.GONE);
    }
    AnalyticsEvents.sendTwoParamEvent(
            StringKeys.get(""),
            sourceTag
    );
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (wechatLogin != null) {
      wechatLogin.release();
    }
    dismissLoading();
  }

  public final boolean checkPackageInstalled(String packageName) {
    if (TextUtils.isEmpty(packageName)) return false;
    try {
      PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
      return info != null;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return false;
  }

  public LoadingDialog loadingDialog;

  public void showLoading(final Activity activity, String content) {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(activity);
    }
    loadingDialog.setMessage(content);
    DialogUtils.show(loadingDialog);
  }

  public void dismissLoading() {
    DialogUtils.dismiss(loadingDialog);
    loadingDialog = null;
  }

  public final void toggleAgree() {
    if (!agreeFlag) {
      agreeTipIv.setImageResource(SignInDrawables.agree_select);
      agreeFlag = true;
      agreeChecked = true;
    } else if (agreeFlag == true) {
      agreeTipIv.setImageResource(SignInDrawables.agree_default);
      agreeFlag = false;
      agreeChecked = false;
    }
  }

  public final void bindViews() {
    wechatLoginLayout = findViewById(ViewIds.wechat_login);
    qqLoginIv = findViewById(ViewIds.login_qq);
    phoneLoginIv = findViewById(ViewIds.login_phone);
    closeView = findViewById(ViewIds.close_third);
    agreeTipIv = findViewById(ViewIds.agree_tip_2);
    agreeTipLayout = findViewById(ViewIds.agree_tip_ll);
    agreeTv = (TextView) findViewById(ViewIds.agree_tv);
    equityTipsView = (TextView) findViewById(ViewIds.tvEquityTips);
    equityBgIv = (ImageView) findViewById(ViewIds.iv_equity_bg);
  }

  public final void setupQqLogin() {
    qqLoginIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!ThirdLoginActivity.isAgreed(ThirdLoginActivity.this)) {
          MessageUtil.show(ThirdLoginActivity.this, getString(SignInStrings.please_agree_tip), Toast.LENGTH_SHORT);
          Log.d(StringKeys.get(""), getString(SignInStrings.click_login_qq));
          return;
        }
        boolean isInstalled = ThirdLoginActivity.isPackageInstalled(ThirdLoginActivity.this, StringKeys.get(""));
        if (!isInstalled) {
          ToastHelper.showToast(ThirdLoginActivity.this, StringKeys.get(""));
          return;
        }
        ThirdLoginActivity.setQqLogin(ThirdLoginActivity.this, new LoginBridge(
                ThirdLoginActivity.this,
                StringKeys.get(""),
                StringKeys.get(""))
        );
        ThirdLoginActivity.getQqLogin(ThirdLoginActivity.this).start(new LoginListener() {
          @Override
          public void onLoginSuccess(CacheRecord cacheRecord) {
            CacheRecord cacheRecord2 = SessionHelper.getSession(ThirdLoginActivity.this);
            if (cacheRecord2 != null && !TextUtils.isEmpty(cacheRecord2.token)) {
              if (ListenerHolder.getBinder() != null) {
                ListenerHolder.getBinder().onStep(3);
              }
            }
            String tokenEmpty = cacheRecord2 != null && TextUtils.isEmpty(cacheRecord2.token) ? cacheRecord2.token : null;
            AnalyticsEvents.sendLoginEvent(
                    StringKeys.get(""),
                    ThirdLoginActivity.getSourceTag(ThirdLoginActivity.this),
                    tokenEmpty,
                    null,
                    null,
                    null,
                    StringKeys.get(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            dismissLoading();
            finish();
          }

          @Override
          public void onLoginFailed(int errorCode, String message) {
            dismissLoading();
            MessageUtil.show(ThirdLoginActivity.this, getString(SignInStrings.qq_login_fail), Toast.LENGTH_SHORT);
          }

          @Override
          public void onPreLogin(int errorCode) {
          }

          @Override
          public void onPrePrepare(int errorCode) {
            showLoading(ThirdLoginActivity.this, "");
          }

          @Override
          public void onPrepareFinish() {
          }
        });
      }
    });
  }

  public final void setupPhoneLogin() {
    phoneLoginIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!ThirdLoginActivity.isAgreed(ThirdLoginActivity.this)) {
          MessageUtil.show(ThirdLoginActivity.this, getString(SignInStrings.please_agree_tip), Toast.LENGTH_SHORT);
          return;
        }
        Intent intent = new Intent(ThirdLoginActivity.this, PhoneLoginActivity.class);
        intent.putExtra(StringKeys.get(""), ThirdLoginActivity.getSourceTag(ThirdLoginActivity.this));
        startActivity(intent);
        finish();
      }
    });
  }

  public final void setupWechatLogin() {
    wechatLoginLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!ThirdLoginActivity.isAgreed(ThirdLoginActivity.this)) {
          MessageUtil.show(ThirdLoginActivity.this, getString(SignInStrings.please_agree_tip), Toast.LENGTH_SHORT);
          return;
        }
        if (ThirdLoginActivity.getPackageNames(ThirdLoginActivity.this).contains(getPackageName())) {
          Intent intent = new Intent(ThirdLoginActivity.this, PhoneLoginActivity.class);
          intent.putExtra(StringKeys.get(""), ThirdLoginActivity.getSourceTag(ThirdLoginActivity.this));
          startActivity(intent);
          finish();
          return;
        }
        boolean isInstalled = ThirdLoginActivity.isPackageInstalled(ThirdLoginActivity.this, StringKeys.get(""));
        if (!isInstalled) {
          ToastHelper.showToast(ThirdLoginActivity.this, StringKeys.get(""));
          return;
        }
        if (ThirdLoginActivity.getWechatLogin(ThirdLoginActivity.this) == null) {
          ThirdLoginActivity.setWxLogin(ThirdLoginActivity.this, new WechatLogin(ThirdLoginActivity.this));
        }
        ThirdLoginActivity.getWechatLogin(ThirdLoginActivity.this).login(new LoginListener() {
          @Override
          public void onLoginSuccess(CacheRecord cacheRecord) {
            CacheRecord cacheRecord2 = SessionHelper.getSession(ThirdLoginActivity.this);
            if (cacheRecord2 != null && !TextUtils.isEmpty(cacheRecord2.token)) {
              if (ListenerHolder.getBinder() != null) {
                ListenerHolder.getBinder().onStep(2);
              }
            }
            String tokenEmpty = cacheRecord2 != null && TextUtils.isEmpty(cacheRecord2.token) ? cacheRecord2.token : null;
            AnalyticsEvents.sendLoginEvent(
                    StringKeys.get(""),
                    ThirdLoginActivity.getSourceTag(ThirdLoginActivity.this),
                    tokenEmpty,
                    null,
                    null,
                    null,
                    StringKeys.get(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, null
            );
            dismissLoading();
            finish();
          }

          @Override
          public void onLoginFailed(int errorCode, String message) {
            dismissLoading();
            MessageUtil.show(ThirdLoginActivity.this, getString(SignInStrings.wx_login_fail), Toast.LENGTH_SHORT);
          }

          @Override
          public void onPreLogin(int errorCode) {
          }

          @Override
          public void onPrePrepare(int errorCode) {
            showLoading(ThirdLoginActivity.this, "");
          }

          @Override
          public void onPrepareFinish() {
          }
        });
      }
    });
  }

  public static Boolean isAgreed(ThirdLoginActivity activity) {
    return activity.agreeChecked;
  }

  public static WechatLogin getWechatLogin(ThirdLoginActivity activity) {
    return activity.wechatLogin;
  }

  public static boolean isPackageInstalled(ThirdLoginActivity activity, String packageName) {
    return activity.checkPackageInstalled(packageName);
  }

  public static ArrayList getPackageNames(ThirdLoginActivity activity) {
    return activity.packageNames;
  }

  public static LoginBridge setQqLogin(ThirdLoginActivity activity, LoginBridge qqLoginManager) {
    activity.qqLogin = qqLoginManager;
    return qqLoginManager;
  }

  public static WechatLogin setWxLogin(ThirdLoginActivity activity, WechatLogin wechatLoginParam) {
    activity.wechatLogin = wechatLoginParam;
    return wechatLoginParam;
  }

  public static LoginBridge getQqLogin(ThirdLoginActivity activity) {
    return activity.qqLogin;
  }

  public static String getSourceTag(ThirdLoginActivity activity) {
    return activity.sourceTag;
  }

}
