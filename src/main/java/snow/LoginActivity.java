package snow;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import com.camera.base.account.CameraInjector;
import com.camera.base.account.WechatCallback;
import com.camera.base.account.WechatManager;
import app.permission.dialog.LoadingDialog;
import app.ui.base.BaseActivity2;
import app.core.base.common.StringDecoder2;
import app.camera.common.feature.util.EventBusHelper;
import app.launcher.PageLauncher;
import com.gyf.immersionbar.ImmersionBar;
import com.tools.common.toast.ToastUtils;
import app.ui.widget.DialogUtils;

import app.net.error.CodedException;
import app.login.core.AuthFlow;
import app.login.core.LoginListener;
import app.cache.db2.CacheRecord;
import app.account.cache.sync.SessionHelper;
import app.wechat.WechatLogin;

import kotlin.text.StringsKt;

public final class LoginActivity extends BaseActivity2 {
    public boolean isCountingDown;
    public EditText codeInput;
    public boolean isRequestingCode;
    public TextView getCodeButton;
    public AuthFlow authFlow;
    public TextView loginButton;
    public boolean isAgreed;
    public WechatLogin wechatLogin;
    public EditText phoneInput;
    public LoadingDialog loadingDialog;
    public Map<Integer, View> viewCache;

    // Counts down on the get-code button after a verification code was requested
    public final CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onFinish() {
            TextView button = LoginActivity.access$getGetCodeButton(LoginActivity.this);
            if (button != null) {
                button.setText(StringDecoder2.decode(""));
            }
            TextView button1 = LoginActivity.access$getGetCodeButton(LoginActivity.this);
            if (button1 != null) {
                button1.setEnabled(true);
            }
            TextView button2 = LoginActivity.access$getGetCodeButton(LoginActivity.this);
            if (button2 != null) {
                button2.setSelected(false);
            }
            LoginActivity.access$setCountingDown(LoginActivity.this, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView button = LoginActivity.access$getGetCodeButton(LoginActivity.this);
            if (button != null) {
                button.setText(StringDecoder2.decode("") + millisUntilFinished / 1000
                        + StringDecoder2.decode(""));
            }
        }
    };

    static {
        StringDecoder2.decode("");
    }

    public LoginActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public static final void onBackClicked(LoginActivity loginActivity, View view) {
        loginActivity.finish();
    }

    public static final void access$showLoading(LoginActivity loginActivity, Activity activity, String message) {
        loginActivity.showLoading(activity, message);
    }

    public static final void onGetCodeClicked(LoginActivity loginActivity, View view) {
        loginActivity.onGetCodeClick();
    }

    public static final void access$onCodeRequestFailed(LoginActivity loginActivity) {
        loginActivity.onCodeRequestFailed();
    }

    public static final void access$setCountingDown(LoginActivity loginActivity, boolean countingDown) {
        loginActivity.isCountingDown = countingDown;
    }

    public static final void onLoginClicked(LoginActivity loginActivity, View view) {
        EditText editText = loginActivity.codeInput;
        Editable text;
        String code;
        if (editText != null && (text = editText.getText()) != null) {
            code = text.toString();
        } else {
            code = null;
        }
        loginActivity.loginWithCode(code);
    }

    public static final void onAgreeClicked(LoginActivity loginActivity, View view) {
        loginActivity.toggleAgree();
    }

    public static final void access$enableLoginButton(LoginActivity loginActivity) {
        loginActivity.enableLoginButton();
    }

    public static final TextView access$getGetCodeButton(LoginActivity loginActivity) {
        return loginActivity.getCodeButton;
    }

    public static final EditText access$getCodeInput(LoginActivity loginActivity) {
        return loginActivity.codeInput;
    }

    public static final void access$setRequestingCode(LoginActivity loginActivity, boolean requesting) {
        loginActivity.isRequestingCode = requesting;
    }

    public static final void onWeChatClicked(LoginActivity loginActivity, View view) {
        loginActivity.onWeChatLoginClick();
    }

    public static final void access$hideLoading(LoginActivity loginActivity) {
        loginActivity.hideLoading();
    }

    public static final EditText access$getPhoneInput(LoginActivity loginActivity) {
        return loginActivity.phoneInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWechat();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        WechatLogin wechatLogin = this.wechatLogin;
        if (wechatLogin != null) {
            wechatLogin.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    public final void applyGradient(TextView textView) {
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F,
                textView.getPaint().getTextSize() * textView.getText().length(), 0.0F,
                Color.parseColor(StringDecoder2.decode("")),
                Color.parseColor(StringDecoder2.decode("")),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    public final void hideKeyboard() {
        Object systemService = getSystemService(StringDecoder2.decode(""));
        InputMethodManager manager = (InputMethodManager) systemService;
        View currentFocus = getCurrentFocus();
        manager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
    }

    public final void setupWechat() {
        if (WechatManager.INSTANCE.isWechatEnabled()) {
            WechatManager.INSTANCE.register(this, new WechatCallback() {
                @Override
                public void onError(Integer errorCode, String error) {
                    LoginActivity.access$hideLoading(LoginActivity.this);
                }

                @Override
                public void onSuccess(CacheRecord record) {
                    LoginActivity.access$hideLoading(LoginActivity.this);
                    CacheRecord session = SessionHelper.getSession(LoginActivity.this);
                    if (session != null && !TextUtils.isEmpty(session.token)
                            && CameraInjector.get() != null) {
                        PageLauncher.INSTANCE.resetProfit();
                        CameraInjector.get().setLoginState(1);
                    }
                    MainActivity.Companion.start$default(MainActivity.COMPANION, LoginActivity.this, false, 2, null);
                    LoginActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    LoginActivity.access$hideLoading(LoginActivity.this);
                }
            });
        }
    }

    public final void loginWithCode(String code) {
        if (!isAgreed) {
            ToastUtils.show(StringDecoder2.decode(""));
            return;
        }
        if (code == null) {
            ToastUtils.show(StringDecoder2.decode(""));
        }
        if (authFlow != null) {
            showLoading(this, "");
            AuthFlow flow = authFlow;
            flow.process(code, new LoginListener() {
                @Override
                public void onLoginFailed(int errorCode, String errorMsg) {
                    LoginActivity.access$hideLoading(LoginActivity.this);
                    EditText editText = LoginActivity.access$getCodeInput(LoginActivity.this);
                    if (editText != null) {
                        editText.setText("");
                    }
                    ToastUtils.show(StringDecoder2.decode(""));
                }

                @Override
                public void onLoginSuccess(CacheRecord record) {
                    ToastUtils.show(StringDecoder2.decode(""));
                    LoginActivity.access$hideLoading(LoginActivity.this);
                    EditText editText = LoginActivity.access$getPhoneInput(LoginActivity.this);
                    String phone = StringsKt.replace(String.valueOf(editText != null ? editText.getText()
                            : null), " ", "", false);
                    if (phone.length() == 11) {
                        String prefix = phone.substring(0, 3);
                        String mask = StringDecoder2.decode("");
                        String suffix = phone.substring(7, 11);
                        String maskedPhone = prefix + mask + suffix;
                    }
                    PageLauncher.INSTANCE.resetProfit();
                    EventBusHelper.post(new EventBusHelper.Event<>(10, null));
                    MainActivity.Companion.start$default(MainActivity.COMPANION, LoginActivity.this, false, 2, null);
                    LoginActivity.this.finish();
                }

                @Override
                public void onPreLogin(int i) {}

                @Override
                public void onPrePrepare(int i) {}

                @Override
                public void onPrepareFinish() {}
            });
        }
    }

    public final void onGetCodeClick() {
        if (!isAgreed) {
            ToastUtils.show(StringDecoder2.decode(""));
            return;
        }
        EditText editText = phoneInput;
        if (editText != null) {
            if (editText.length() == 0) {
                return;
            }
            String firstDigit = editText.getText().toString().substring(0, 1);
            if (editText.length() < 11) {
                ToastUtils.show(StringDecoder2.decode(""));
            } else if (editText.length() == 11) {
                if (!firstDigit.equals(StringDecoder2.decode(""))) {
                    ToastUtils.show(StringDecoder2.decode(""));
                } else {
                    TextView button = getCodeButton;
                    if (button != null) {
                        button.setSelected(true);
                    }
                    TextView button1 = getCodeButton;
                    if (button1 != null) {
                        button1.setEnabled(false);
                    }
                    countDownTimer.start();
                    requestLogin(StringsKt.replace(editText.getText().toString(), " ",
                            "", false));
                }
            }
        }
    }

    public final void toggleAgree() {
        boolean agreed;
        if (isAgreed) {
            ((ImageView) findCachedView(com.filter.camera.lite.R.id.iv_agree)).setImageResource(R.drawable.an9);
            agreed = false;
        } else {
            ((ImageView) findCachedView(com.filter.camera.lite.R.id.iv_agree)).setImageResource(R.drawable.an8);
            agreed = true;
        }
        isAgreed = agreed;
    }

    public final void initViews() {
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.back))
                .setOnClickListener(v -> onBackClicked(this, v));
        ((TextView) findCachedView(com.filter.camera.lite.R.id.get_code)).setOnClickListener(v -> onGetCodeClicked(this, v));
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.iv_agree)).setOnClickListener(v -> onAgreeClicked(this, v));
        phoneInput = (EditText) findCachedView(com.filter.camera.lite.R.id.input_phone);
        loginButton = (TextView) findCachedView(com.filter.camera.lite.R.id.login_btn);
        codeInput = (EditText) findCachedView(com.filter.camera.lite.R.id.input_code);
        getCodeButton = (TextView) findCachedView(com.filter.camera.lite.R.id.get_code);
        ((TextView) findCachedView(com.filter.camera.lite.R.id.tv_we_chat_login)).setOnClickListener(v -> onWeChatClicked(this, v));
        TextView textView = loginButton;
        if (textView != null) {
            textView.setOnClickListener(v -> onLoginClicked(this, v));
        }
        EditText editText = phoneInput;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() == 11) {
                        TextView button = LoginActivity.access$getGetCodeButton(LoginActivity.this);
                        if (button != null) {
                            button.setSelected(false);
                        }
                        TextView button1 = LoginActivity.access$getGetCodeButton(LoginActivity.this);
                        if (button1 != null) {
                            button1.setEnabled(true);
                        }
                    } else {
                        TextView button = LoginActivity.access$getGetCodeButton(LoginActivity.this);
                        if (button != null) {
                            button.setSelected(true);
                        }
                        TextView button1 = LoginActivity.access$getGetCodeButton(LoginActivity.this);
                        if (button1 != null) {
                            button1.setEnabled(false);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {}

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            });
        }
        TextView textView1 = getCodeButton;
        if (textView1 != null) {
            textView1.setSelected(true);
        }
        TextView textView2 = getCodeButton;
        if (textView2 != null) {
            textView2.setEnabled(false);
        }
        if (CameraInjector.get() != null) {
            CameraInjector.get()
                    .bindAgreement(this, (TextView) findCachedView(com.filter.camera.lite.R.id.tv_agree_content));
        }
        applyGradient((TextView) findCachedView(com.filter.camera.lite.R.id.tv_phone));
    }

    public final void enableLoginButton() {
        TextView textView = loginButton;
        if (textView != null) {
            textView.setSelected(true);
        }
        TextView textView2 = loginButton;
        if (textView2 != null) {
            textView2.setEnabled(true);
        }
    }

    public final void hideLoading() {
        DialogUtils.dismiss(loadingDialog);
        loadingDialog = null;
    }

    public final boolean isPackageInstalled(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            if (getPackageManager().getPackageInfo(str, 0) != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.ag);
        immersionBar.init();
    }

    public final void requestLogin(String phone) {
        if (isRequestingCode) {
            return;
        }
        isRequestingCode = true;
        showLoading(this, "");
        try {
            authFlow = AuthFlow.AuthFlowFactory.create(this, 8);
        } catch (CodedException e) {
            e.printStackTrace();
            isRequestingCode = false;
            hideLoading();
            countDownTimer.cancel();
            countDownTimer.onFinish();
            onCodeRequestFailed();
            return;
        }
        if (authFlow != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder2.decode(""), phone);
            bundle.putString(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            AuthFlow flow = authFlow;
            if (flow != null) {
                flow.prepare(bundle, new LoginListener() {
                    @Override
                    public void onLoginFailed(int errorCode, String errorMsg) {
                        LoginActivity.access$setRequestingCode(LoginActivity.this, false);
                        LoginActivity.access$hideLoading(LoginActivity.this);
                        LoginActivity.access$onCodeRequestFailed(LoginActivity.this);
                        if (errorCode != 20002) {
                            switch (errorCode) {
                                case 40022:
                                    break;
                                case 40023:
                                    ToastUtils.show(StringDecoder2.decode(""));
                                    ToastUtils.show(StringDecoder2.decode(""));
                                    return;
                                default:
                                    ToastUtils.show(StringDecoder2.decode(""));
                                    return;
                            }
                        }
                        ToastUtils.show(StringDecoder2.decode(""));
                    }

                    @Override
                    public void onPrepareFinish() {
                        LoginActivity.access$setRequestingCode(LoginActivity.this, false);
                    }

                    @Override
                    public void onLoginSuccess(CacheRecord record) {
                        PageLauncher.INSTANCE.resetProfit();
                        LoginActivity.access$setRequestingCode(LoginActivity.this, false);
                        LoginActivity.access$hideLoading(LoginActivity.this);
                        LoginActivity.access$enableLoginButton(LoginActivity.this);
                    }

                    @Override
                    public void onPreLogin(int i) {}

                    @Override
                    public void onPrePrepare(int i) {}
                });
            }
        }
    }

    public final void showLoading(Activity activity, String str) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setMessage(str);
        }
        DialogUtils.show(loadingDialog);
    }

    public final void onWeChatLoginClick() {
        if (!isAgreed) {
            ToastUtils.show(StringDecoder2.decode(""));
            return;
        }
        if (!isPackageInstalled(StringDecoder2.decode(""))) {
            ToastUtils.show(StringDecoder2.decode(""));
            return;
        }
        if (wechatLogin == null) {
            wechatLogin = new WechatLogin(this);
        }
        WechatLogin login = wechatLogin;
        if (login != null) {
            login.login(new LoginListener() {
                @Override
                public void onLoginFailed(int errorCode, String errorMsg) {
                    LoginActivity.access$hideLoading(LoginActivity.this);
                    ToastUtils.show(StringDecoder2.decode(""));
                }

                @Override
                public void onPrePrepare(int i) {
                    LoginActivity loginActivity = LoginActivity.this;
                    LoginActivity.access$showLoading(loginActivity, loginActivity, "");
                }

                @Override
                public void onLoginSuccess(CacheRecord record) {
                    CacheRecord current = WechatManager.INSTANCE.current();
                    if (current != null) {
                        current.token.length();
                    }
                    PageLauncher.INSTANCE.resetProfit();
                    EventBusHelper.post(new EventBusHelper.Event<>(10, null));
                    MainActivity.Companion.start$default(MainActivity.COMPANION, LoginActivity.this, false, 2, null);
                    LoginActivity.access$hideLoading(LoginActivity.this);
                    ToastUtils.show(StringDecoder2.decode(""));
                    LoginActivity.this.finish();
                }

                @Override
                public void onPreLogin(int i) {}

                @Override
                public void onPrepareFinish() {}
            });
        }
    }

    // Looks a view up once and keeps it for later calls
    public View findCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View view2 = map.get(Integer.valueOf(i));
        if (view2 == null) {
            View viewFindViewById = findViewById(i);
            if (viewFindViewById != null) {
                map.put(Integer.valueOf(i), viewFindViewById);
                view = viewFindViewById;
            } else {
                view = null;
            }
            view2 = view;
        }
        return view2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ae;
    }

    public final void onCodeRequestFailed() {}
}
