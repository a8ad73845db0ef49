package cn.sybetro.account;

import android.app.Activity;
import android.content.Intent;

import snow.LoginActivity;

/** Opens the login page for a screen that wants the result (the screen reloads on its request code). */
public final class AccountLoginDialogActivity {

    private AccountLoginDialogActivity() {
    }

    public static void startForResult(Activity activity, int requestCode, String from, String extra) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
    }
}
