package com.ss.android.socialbase.appdownloader.intent;

import android.content.Intent;

/** Stand-in for com.ss.android.socialbase.appdownloader.intent.IntentProvider (written from its callers in this tree): builds the intent one install route starts. */
public interface IntentProvider {
    Intent buildIntent();
}
