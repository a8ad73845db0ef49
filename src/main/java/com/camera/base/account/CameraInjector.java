package com.camera.base.account;

import android.app.Activity;
import android.widget.TextView;

/**
 * What the host app hands the account pages: it records the login state and fills in the agreement
 * text. The host sets {@link #instance}; with none set, get() answers null and the pages skip these steps.
 */
public abstract class CameraInjector {
    public static CameraInjector instance;

    public static CameraInjector get() {
        return instance;
    }

    public abstract void setLoginState(int state);

    public abstract void bindAgreement(Activity activity, TextView textView);
}
