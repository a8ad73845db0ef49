package com.ss.android.downloadlib.guide.install;

/** Stand-in for com.ss.android.downloadlib.guide.install.InstallGuide (the download SDK; written from its callers in this tree): the install guide the host shows. */
public interface InstallGuide {
    void show();

    void onDestroy();
}
