package cn.sybetro.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login.core.ActivityResultHandler;

/**
 * The phone-number sign-in screen. It is opened with whether a user is signed in already, and tells
 * the caller the sign-in state when it closes.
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
