package com.ss.android.socialbase.appdownloader;

import app.ads.util.StringKeys;

public class DownloadSettingsReader {

    public static int readSettingNn() {
        return ResourceLookup.findResourceByName(StringKeys.decode(""));
    }

    public static int readSettingVf() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingHz() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingTc() {
        return ResourceLookup.findResourceIdentifier(StringKeys.decode(""));
    }

    public static int readSettingHw() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int readSettingP() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int readSettingZ() {
        return ResourceLookup.findResourceIdInPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int readSettingW() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingR() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingUn() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingB() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingJ() {
        return ResourceLookup.findResourceIdInPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int readSettingSl() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingXq() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingJl() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingIf3() {
        return ResourceLookup.findResourceId(StringKeys.decode(""));
    }

    public static int readSettingXe() {
        return ResourceLookup.findResourceIdForPackage(StringKeys.decode(""));
    }

    public static int readSettingK() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingUu() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int readSettingX() {
        return ResourceLookup.findResourceByName(StringKeys.decode(""));
    }

    public static int readSettingLa() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int readSettingBw() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getLayoutId() {
        return ResourceLookup.findResourceIdentifier(StringKeys.decode(""));
    }

    public static int getRootViewId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getActionButtonId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getTitleTextId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getIconViewId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getProgressBarId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getStyledProgressBarId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getResultLayoutId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getProgressInfoLayoutId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getProgressSizeTextId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getProgressStatusTextId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getResultSizeTextId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getResultStatusTextId() {
        return ResourceLookup.findResourceForTag(StringKeys.decode(""));
    }

    public static int getBackgroundColorId() {
        return ResourceLookup.findResourceByName(StringKeys.decode(""));
    }

    public static int getButtonBackgroundId() {
        return ResourceLookup.findResourceByName(StringKeys.decode(""));
    }

    public static int getDownloadingIconId() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int getPausedIconId() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static int getCompletedIconId() {
        return ResourceLookup.findResourceIdInNamedPackage(StringKeys.decode(""), StringKeys.decode(""));
    }
}
