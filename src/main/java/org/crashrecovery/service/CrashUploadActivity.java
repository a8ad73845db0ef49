package org.crashrecovery.service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.util.StringKeys;
import app.cache8.CacheDirs;
import app.crash.ui.CrashReportDialog;
import app.crash.ui.UploadParams;

/**
 * Shown after a crash of a beta build: the pending logs are dealt with (see CacheDirs.flushPending) and the
 * crash screen asks to send the report that CrashHandler attached.
 */
public class CrashUploadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheDirs.flushPending(this);
        UploadParams params = getIntent().getParcelableExtra(StringKeys.decode(""));
        if (params == null) {
            finish();
        } else if (savedInstanceState == null) {
            CrashReportDialog.showUploadPrompt(this, params);
        }
    }
}
