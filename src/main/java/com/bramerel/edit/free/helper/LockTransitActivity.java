package com.bramerel.edit.free.helper;

import android.content.Intent;
import android.os.Bundle;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;

import snow.FragmentHostActivity2;
import snow.PageActivity;

import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.permission.PermissionHelper;
import app.toast.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LockTransitActivity extends BaseActivity2 {

    public static final String EXTRA_MODE;

    public static final String MODE_NONE;

    public static final String MODE_PERMISSION;
    public String mode = StringKeys.decode("UQ==");
    public PermissionHelper permissionHelper;

    static {
        StringKeys.decode("LQVaPjkTC1cmBBUrWiEEFwNNLA==");

        EXTRA_MODE = StringKeys.decode("BBJNJww+HkAlCA==");

        MODE_NONE = StringKeys.decode("UQ==");

        MODE_PERMISSION = StringKeys.decode("UA==");
    }

    public LockTransitActivity() {
        super();
        new LinkedHashMap<>();
    }

    public final void handleFallback() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (Intrinsics.areEqual(this.mode, MODE_NONE)) {
                FragmentHostActivity2.Companion.launch$default(FragmentHostActivity2.Companion, this, StringKeys.decode("DQVaPjIRC14w"), 0, 4, null);
            } else {
                if (Intrinsics.areEqual(this.mode, MODE_PERMISSION)) {
                    handleFallback();
                }
            }
            finish();
        } else if (resultCode == 9001) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        super.onCreate(savedInstanceState);
        if (this.permissionHelper == null) {
            this.permissionHelper = new PermissionHelper();
        }
        Intent intent = getIntent();
        if (intent == null || (stringExtra = intent.getStringExtra(EXTRA_MODE)) == null) {
            stringExtra = MODE_NONE;
        }
        this.mode = stringExtra;
        if (Intrinsics.areEqual(stringExtra, MODE_NONE)) {
            PermissionHelper permissionHelper2 = this.permissionHelper;
            if (permissionHelper2 == null || !permissionHelper2.checkPermission(this, StringKeys.decode("DQVaPjIRC14w"))) {
                PageActivity.launch(this, StringKeys.decode("DQVaPjIRC14w"), true, false);
                finish();
            } else {
                ToastHelper.showResource(this, R.string.a1_);
            }
        } else if (Intrinsics.areEqual(this.mode, MODE_PERMISSION)) {
            PermissionHelper permissionHelper3 = this.permissionHelper;
            if (permissionHelper3 == null || !permissionHelper3.requestPermission(this, StringKeys.decode("DQVaPjIRC14w"), true)) {
                handleFallback();
                finish();
            } else {
                ToastHelper.showResource(this, R.string.a1_);
            }
        } else {
            finish();
        }
    }
}
