package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ads.util.StringKeys;

/** The crash screen's details: the name of the report the user is asked to send. */
public class CrashDetailsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(StringKeys.decode("")));
        setContentView(text);
    }
}
