package com.kwad.sdk.core.download.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;

import java.util.List;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public final class DeepLinkOpener {
    public static int openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return 0;
        }
        try {
            Logger2.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + url);

            Uri uri = Uri.parse(url);

            Intent intent = new Intent();
            intent.setAction(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            final PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (list != null && list.size() > 0) {
                context.startActivity(intent);
                return 1;
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return -1;
        }

        return 0;
    }
}
