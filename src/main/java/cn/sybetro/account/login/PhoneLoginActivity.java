package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login.core.ActivityResultHandler;

/**
 * The phone-number sign-in screen as its callers open it: it shows the app's sign-in page
 * (snow.LoginActivity), and tells the caller the sign-in state when that page closes.
 */
public class PhoneLoginActivity extends Activity {
    public static final String EXTRA_LOGGED_IN = "logged_in";

    /** Told whether a user is signed in when the screen closes. */
    public interface OnLoginResult {
        void onResult(boolean loggedIn);
    }

    public static volatile OnLoginResult pending;

    /** The phone sign-in flow under way, handed the results of the pages it opens. */
    public static ActivityResultHandler phoneLoginFlow;

    public static void startActivity(Context context, Boolean loggedIn, OnLoginResult callback) {
        pending = callback;
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(EXTRA_LOGGED_IN, loggedIn != null && loggedIn);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loggedIn = getIntent() != null && getIntent().getBooleanExtra(EXTRA_LOGGED_IN, false);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, snow.LoginActivity.class), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loggedIn = app.ads.LoginHelper.Companion.isLoggedIn(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        OnLoginResult callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(loggedIn);
        }
        super.onDestroy();
    }
}
