package org.crashrecovery.service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.cache8.CacheDirs;

/** Shown after a crash of a beta build: the pending logs are dealt with (see CacheDirs.flushPending) and the page closes. */
public class CrashUploadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheDirs.flushPending(this);
        finish();
    }
}
