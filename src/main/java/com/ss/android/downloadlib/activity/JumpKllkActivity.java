package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.DownloadJumpHelper;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;

import app.ads.util.StringKeys;

public class JumpKllkActivity extends TTDelegateActivity {

    @Override
    public void dispatchIntent() {
        Intent intent = getIntent();
        if (getIntent() == null) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode("CQtXMQEEI1chCA8eGTweQQRMOQE="));
            DownloadInstallUtils.finishActivity(this);
            return;
        }
        String url = intent.getStringExtra(StringKeys.decode("EQ=="));
        long id = intent.getLongExtra(StringKeys.decode("CA4="), 0);
        if (TextUtils.isEmpty(url) || id == 0) {
            ExceptionMonitor.getInstance().reportError(StringKeys.decode("Bg9NBQwCAVgyCEEFS3UEBUpQJk0PH1U5"));
            DownloadInstallUtils.finishActivity(this);
            return;
        }
        boolean deepLinkOpen = intent.getBooleanExtra(StringKeys.decode("BQY="), false);
        String openUrl = intent.getStringExtra(StringKeys.decode("AwE="));
        if (deepLinkOpen & !TextUtils.isEmpty(openUrl)) {
            DownloadJumpHelper.jumpWithDeepLink(this, url, id, openUrl, true);
            DownloadInstallUtils.finishActivity(this);
            return;
        }
        boolean jumpDetail = DownloadGlobals.getSettings().optInt(StringKeys.decode("AAg="), 0) == 1;
        DownloadJumpHelper.jumpToDownload(this, url, id, jumpDetail);
        if (!jumpDetail) {
            DownloadInstallUtils.finishActivity(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadInstallUtils.finishActivity(this);
    }
}
