package com.ss.android.downloadlib.w;

import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

/** Stand-in for com.ss.android.downloadlib.w.tc (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): an ad download's settings, as DownloadSettingsHelper finds them. */
public class tc {
    public static DownloadSetting if__5(AdConfig2 config) {
        return DownloadSettingsHelper.getSettingForAd(config);
    }
}
