/* Stands in for the one-key login SDK's login page (cn.jiguang.verifysdk.CtLoginActivity), written from its callers:
   the channel families open it with the masked number once a carrier has answered; its login button asks the family
   whose login is under way for the token (the family answers the app's listener), back ends the login (code 6002). */
package cn.jiguang.verifysdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.Cancellable;
import cn.jiguang.verifysdk.auth.EventDispatcher;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.auth2.AuthManager;

public class CtLoginActivity extends Activity implements LoginCallback {
    /** Page events as the app hears them through its AuthPageEventListener. */
    public static final int EVENT_BACK = 1;
    public static final int EVENT_SHOWN = 2;
    public static final int EVENT_LOGIN_PRESSED = 8;

    public TextView numberView;
    public Button loginButton;
    private boolean finishedByFamily;

    private Cancellable family() {
        if (VerifyProvider.hasInstance() && VerifyProvider.getInstance(this).isEnabled()) {
            return VerifyProvider.getInstance(this);
        }
        if (VerifyManager.hasInstance() && VerifyManager.getInstance(this).isReady()) {
            return VerifyManager.getInstance(this);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerifyUIConfig config = AuthManager.getInstance().getUIConfig(
                getResources().getConfiguration().orientation);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        numberView = new TextView(this);
        numberView.setTextColor(config.getNumberColor());
        numberView.setTextSize(config.getNumberSize());
        numberView.getPaint().setFakeBoldText(config.isNumberTextBold());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !((String) value).isEmpty()) {
                    numberView.setText((String) value);
                    break;
                }
            }
        }
        root.addView(numberView);
        loginButton = new Button(this);
        loginButton.setTextColor(config.getLogBtnTextColor());
        loginButton.setTextSize(config.getLogBtnTextSize());
        if (config.getLogBtnText() != null) {
            loginButton.setText(config.getLogBtnText());
        }
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        root.addView(loginButton);
        for (JVerifyUIConfig.CustomView custom : config.getCustomViews()) {
            final JVerifyUIConfig.CustomView cv = custom;
            if (cv.view.getParent() == null) {
                root.addView(cv.view);
            }
            cv.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cv.callback != null) {
                        cv.callback.onClicked(CtLoginActivity.this, v);
                    }
                    if (cv.finishOnClick) {
                        onBackPressed();
                    }
                }
            });
        }
        setContentView(root);
        Cancellable family = family();
        if (family != null) {
            family.setCallback(this);
            family.onInit();
        }
        EventDispatcher.dispatch(EVENT_SHOWN, "");
    }

    /** The login button: the family under way hands the token to the app's listener. */
    public void login() {
        EventDispatcher.dispatch(EVENT_LOGIN_PRESSED, "");
        loginButton.setEnabled(false);
        VerifyListener done = new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                closePage();
            }
        };
        if (VerifyProvider.hasInstance() && VerifyProvider.getInstance(this).isEnabled()) {
            VerifyProvider.getInstance(this).setVerifyListener(done);
        } else if (VerifyManager.hasInstance() && VerifyManager.getInstance(this).isReady()) {
            VerifyManager.getInstance(this).verify(done);
        } else {
            closePage();
        }
    }

    private void closePage() {
        if (AuthManager.getInstance().authEnabled) {
            finishedByFamily = true;
            finish();
        } else {
            refresh();
        }
    }

    @Override
    public void onBackPressed() {
        EventDispatcher.dispatch(EVENT_BACK, "");
        Cancellable family = family();
        if (family != null) {
            family.onError(6002);
        }
        finishedByFamily = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Cancellable family = family();
        if (family != null) {
            if (!finishedByFamily) {
                family.notifyState();
            }
            family.clearCallback();
            family.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void requestToken(boolean animate, RequestCallback<String> callback) {
        finishedByFamily = true;
        finish();
        if (callback != null) {
            callback.onResult(1, "");
        }
    }

    @Override
    public void refresh() {
        if (loginButton != null) {
            loginButton.setEnabled(true);
        }
    }

}
