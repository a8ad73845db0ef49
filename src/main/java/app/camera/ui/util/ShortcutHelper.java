package app.camera.ui.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bxxjandroid.cameraaccts.R;

import java.util.HashMap;

import snow.LaunchActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.util.StringKeys;
import app.ads.util.EventTracker;
import config.flags.FeatureFlags;
import app.launcher.PageLauncher;

public final class ShortcutHelper {
    public static final String shortcutId1;
    public static final String shortcutId2;
    public static final String extraKey;
    public static final ShortcutHelper instance;

    static {
        StringKeys.get("");
        shortcutId1 = StringKeys.get("");
        shortcutId2 = StringKeys.get("");
        extraKey = StringKeys.get("");
        instance = new ShortcutHelper();
    }

    private ShortcutHelper() {
    }

    public final void pushShortcuts(Context context) {
        String[] labels = FeatureFlags.getShortcutLabels();
        String str = labels[0];
        Intent intent1 = new Intent(context, LaunchActivity.class);
        intent1.setAction(StringKeys.get(""));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra(extraKey, shortcutId1);
        ShortcutInfoCompat shortcutInfo1 = new ShortcutInfoCompat.Builder(context, shortcutId1).setShortLabel(str).setLongLabel(str).setIcon(IconCompat.createWithResource(context, R.drawable.aem)).setIntent(intent1).build();
        String str1 = labels[1];
        Intent intent2 = new Intent(context, LaunchActivity.class);
        intent2.setAction(StringKeys.get(""));
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.putExtra(extraKey, shortcutId2);
        ShortcutInfoCompat shortcutInfo2 = new ShortcutInfoCompat.Builder(context, shortcutId2).setShortLabel(str1).setLongLabel(str1).setIcon(IconCompat.createWithResource(context, R.drawable.ael)).setIntent(intent2).build();
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo1);
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo2);
    }

    public final void launchPage(Context context, String str) {
        HashMap<String, String> map = new HashMap<>();
        if (Intrinsics.areEqual(str, shortcutId1)) {
            map.put(StringKeys.get(""), StringKeys.get(""));
            map.put(shortcutId1, StringKeys.get(""));
        } else if (Intrinsics.areEqual(str, shortcutId2)) {
            map.put(StringKeys.get(""), StringKeys.get(""));
            map.put(shortcutId1, StringKeys.get(""));
        }
        EventTracker.sendEventWithParams$default(StringKeys.get(""), null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, 130558, null);
        PageLauncher.openPageInternal$default(context, StringKeys.get(""), 0, map, 0.0f, null, null, 116, null);
    }
}
