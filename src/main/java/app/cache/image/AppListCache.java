package app.cache.image;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.share.model2.ShareTarget;

public class AppListCache {

    // decoded value not used
    static {
        StringKeys.get("");
    }

    public final static String PRIMARY_PACKAGE = StringKeys.get("");
    public final static String PRIMARY_ACTIVITY = StringKeys.get("");
    public final static String SECONDARY_PACKAGE = StringKeys.get("");
    public final static String SECONDARY_ACTIVITY = StringKeys.get("");
    public final static String TERTIARY_PACKAGE = StringKeys.get("");
    public final static String TERTIARY_ACTIVITY = StringKeys.get("");

    // decoded values not used
    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
    }

    public final static String SECOND_PRIORITY_ACTIVITY = StringKeys.get("");

    // decoded value not used
    static {
        StringKeys.get("");
    }

    public final static String FIRST_PRIORITY_ACTIVITY = StringKeys.get("");
    public final static String EXCLUDED_ACTIVITY = StringKeys.get("");

    public static ArrayList<String> packageWhitelist = new ArrayList<>();
    final public static ArrayList<String> defaultPackages = new ArrayList<String>() {{
        add(StringKeys.get(""));
        add(StringKeys.get(""));
        add(StringKeys.get(""));
        add(StringKeys.get(""));
        add(StringKeys.get(""));
    }};
    public final Object lock = new Object();
    public static final AppListCache instance = new AppListCache();
    public static Context appContext;
    public ArrayList<ShareTarget> primaryList = null;
    public ArrayList<ShareTarget> secondaryList = null;
    public ArrayList<ShareTarget> fallbackList = null;

    public static void loadAll(Context context) {
        try {
            if (instance.primaryList == null || (instance.primaryList != null && instance.primaryList.size() == 0)) {
                instance.primaryList = queryActivities(context, true);
            }
            if (instance.secondaryList == null || (instance.secondaryList != null && instance.secondaryList.size() == 0)) {
                instance.secondaryList = queryActivities(context, false);
            }
            if (instance.fallbackList == null || (instance.fallbackList != null && instance.fallbackList.size() == 0)) {
                instance.fallbackList = queryFallbackActivities(context);
            }

        } catch (Exception ignored){}

    }

    public static void copyDefaults(ArrayList<String> packagerWhiteList, Context context) {
        packagerWhiteList.clear();
        packagerWhiteList.addAll(defaultPackages );
    }

    public static AppListCache getInstance() {
        return instance;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        copyDefaults(packageWhitelist,context);
        loadAll(context);
    }

    // Whitelisted targets come first in whitelist order, followed by all others.
    public static ArrayList<ShareTarget> queryActivities(Context context, boolean fullListMode) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<ShareTarget> activities = new ArrayList<>();

        Intent shareIntent;

        if (fullListMode) {
            shareIntent = new Intent(StringKeys.get(""), null);
        } else {
            shareIntent = new Intent(StringKeys.get(""), null);
        }

        shareIntent.addCategory(StringKeys.get(""));
        shareIntent.setType(StringKeys.get(""));
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ArrayList<ShareTarget> whiteList = new ArrayList<>();
        ArrayList<ShareTarget> regularList = new ArrayList<>();
        for (int i = 0; i < resolveInfos.size(); i++) {
            ShareTarget s = new ShareTarget();
            ResolveInfo info = resolveInfos.get(i);
            s.setLabel(info.loadLabel(packageManager).toString());
            s.setPackageName(info.activityInfo.packageName);
            s.setName(info.activityInfo.name);
            if (TextUtils.equals(EXCLUDED_ACTIVITY, info.activityInfo.name)) {
                continue;
            }
            if (packageWhitelist.contains(info.activityInfo.packageName)) {
                if (FIRST_PRIORITY_ACTIVITY.equals(info.activityInfo.name)) {
                    whiteList.add(0, s);
                } else if (SECOND_PRIORITY_ACTIVITY.equals(info.activityInfo.name)) {
                    if (whiteList.size() > 1) {
                        whiteList.add(1, s);
                    } else {
                        whiteList.add(s);
                    }
                } else {
                    whiteList.add(s);
                }
            } else {
                regularList.add(s);
            }
        }

        if (whiteList.size() > 0) {
            boolean hasPreferredActivity = false;
            for (int j = 0; j < packageWhitelist.size(); j++) {
                for (int i = 0; i < whiteList.size(); i++) {
                    ShareTarget s = whiteList.get(i);
                    if ((PRIMARY_PACKAGE.equals(s.getPackageName()) && PRIMARY_ACTIVITY.equals(s.getName())) ||
                            (SECONDARY_PACKAGE.equals(s.getPackageName()) && SECONDARY_ACTIVITY.equals(s.getName())) ||
                            (TERTIARY_PACKAGE.equals(s.getPackageName()) && TERTIARY_ACTIVITY.equals(s.getName()))
                    ) {
                        hasPreferredActivity = true;
                        break;
                    }
                }
                if (hasPreferredActivity) {
                    break;
                }
            }

            for (int j = 0; j < packageWhitelist.size(); j++) {
                String name = packageWhitelist.get(j);
                for (int i = 0; i < whiteList.size(); i++) {
                    ShareTarget s = whiteList.get(i);
                    if (name.equals(s.getPackageName())) {
                        if (!PRIMARY_PACKAGE.equals(s.getPackageName())
                                && !SECONDARY_PACKAGE.equals(s.getPackageName())
                                && !TERTIARY_PACKAGE.equals(s.getPackageName())
                        ) {
                            activities.add(s);
                            continue;
                        }
                        if (hasPreferredActivity) {
                            if (PRIMARY_ACTIVITY.equals(s.getName())) {
                                activities.add(s);
                            } else if (SECONDARY_ACTIVITY.equals(s.getName())) {
                                activities.add(s);
                            } else if (TERTIARY_ACTIVITY.equals(s.getName())) {
                                activities.add(s);
                            }
                        } else {
                            activities.add(s);
                        }
                    }
                }
            }

        }
        activities.addAll(regularList);
        return activities;
    }

    // One target per whitelisted package in whitelist order, followed by all others.
    public static ArrayList<ShareTarget> queryFallbackActivities(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<ShareTarget> activities = new ArrayList<>();

        Intent shareIntent;

        shareIntent = new Intent(StringKeys.get(""), null);

        shareIntent.addCategory(StringKeys.get(""));
        shareIntent.setType(StringKeys.get(""));
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        ArrayList<ShareTarget> whiteList = new ArrayList<>();
        ArrayList<ShareTarget> regularList = new ArrayList<>();
        for (int i = 0; i < resolveInfos.size(); i++) {
            ShareTarget s = new ShareTarget();
            ResolveInfo info = resolveInfos.get(i);
            s.setLabel(info.loadLabel(packageManager).toString());
            s.setPackageName(info.activityInfo.packageName);
            s.setName(info.activityInfo.name);
            if (packageWhitelist.contains(info.activityInfo.packageName)) {
                whiteList.add(s);
            } else {
                regularList.add(s);
            }
        }
        if (whiteList.size() > 0) {

            for (int j = 0; j < packageWhitelist.size(); j++) {
                String name = packageWhitelist.get(j);
                for (int i = 0; i < whiteList.size(); i++) {
                    ShareTarget s = whiteList.get(i);
                    if (name.equals(s.getPackageName())) {
                        activities.add(s);
                        break;
                    }
                }
            }

        }

        activities.addAll(regularList);
        return activities;
    }

    @Nullable
    public ArrayList<ShareTarget> getPrimaryList() {
        if (primaryList == null) {
            loadAll(appContext);
        }
        synchronized (lock) {
            return primaryList;
        }
    }

    @Nullable
    public ArrayList<ShareTarget> getFallbackList() {
        if (fallbackList == null) {
            loadAll(appContext);
        }
        synchronized (lock) {
            return fallbackList;
        }
    }

    @Nullable
    public ArrayList<ShareTarget> getSecondaryList() {
        if (secondaryList == null) {
            loadAll(appContext);
        }
        synchronized (lock) {
            return secondaryList;
        }
    }
}
