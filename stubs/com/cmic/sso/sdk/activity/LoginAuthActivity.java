/* Stands in for the China Mobile login SDK's own login page, written from its callers (its class is looked up and
   compared): it closes itself when the SDK asks (AuthnHelper.quitAuthActivity). */
package com.cmic.sso.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class LoginAuthActivity extends Activity {
    private static volatile WeakReference<LoginAuthActivity> current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
    }

    public static void quit() {
        LoginAuthActivity a = current == null ? null : current.get();
        if (a != null) {
            a.finish();
        }
    }
}
