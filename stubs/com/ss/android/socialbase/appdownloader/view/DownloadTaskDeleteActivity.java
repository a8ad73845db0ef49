package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity (the download SDK's
 * "delete this download?" screen; written from its callers in this tree): no confirmation UI here, it closes.
 */
public class DownloadTaskDeleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
