package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

/** Stand-in for com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity (written from its callers in this tree): the screen asking to allow unknown sources. */
public class JumpUnknownSourceActivity extends Activity {
}
