package com.ss.android.socialbase.appdownloader.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.ads.util.StringKeys;

@RequiresApi(api = Build.VERSION_CODES.O)
public class PackageSettingsIntent extends BaseIntentHandler {
    public PackageSettingsIntent(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent buildIntent() {
        Intent intent = new Intent(StringKeys.decode(""), Uri.parse(StringKeys.decode("") + this.context.getPackageName()));
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
