package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;

import app.ads.util.StringKeys;

public class SimpleActionIntent extends BaseIntentHandler {
    public SimpleActionIntent(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(StringKeys.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        return intent;
    }
}
