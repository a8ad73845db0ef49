package app.search.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ads.util.StringKeys;

public class ShareHelper {
    public static void shareText(Context context, String text) {
        boolean hasText = !TextUtils.isEmpty(text);
        Intent intent = new Intent(StringKeys.decode(""));
        intent.setType(StringKeys.decode(""));

        if (hasText) {
            intent.putExtra(StringKeys.decode(""), text);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) { }
    }
}
