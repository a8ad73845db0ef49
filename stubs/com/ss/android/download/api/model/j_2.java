package com.ss.android.download.api.model;

/** Stand-in for com.ss.android.download.api.model.j_2 (the download SDK; written from its callers in this tree): the quick app an ad may open instead. */
public class j_2 {
    public final String openUrl;

    public j_2(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }
}
