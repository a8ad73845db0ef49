package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

import app.ads.util.StringKeys;

public class ResourceLookup {
    public static int findResourceId(String name) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceIdentifier(String name) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceByName(String name) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceForTag(String name) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceIdInApp(String name) {
        return findResourceIdWithContext(DownloadComponentManager.getAppContext(), name);
    }

    public static int findResourceIdForPackage(String name) {
        try {
            return findResourceIdInNamedPackage(name, DownloadComponentManager.getAppContext().getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceIdInPackage(String name, String packageName) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), packageName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceIdWithContext(Context ctx, String name) {
        try {
            return ctx.getResources().getIdentifier(name, StringKeys.decode(""), ctx.getPackageName());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }

    public static int findResourceIdInNamedPackage(String name, String packageName) {
        try {
            return DownloadComponentManager.getAppContext().getResources().getIdentifier(name, StringKeys.decode(""), packageName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return 0;
    }


}
