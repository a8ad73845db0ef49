package com.ss.android.download.api.model;

/** Stand-in for com.ss.android.download.api.model.DeepLink (the download SDK; written from its callers in this tree): where an ad opens its app or web page. */
public class DeepLink {
    public final String openUrl;
    public final String webUrl;
    public final String webTitle;
    public long id;
    public String packageName;

    public DeepLink(String openUrl, String webUrl, String webTitle) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
        this.webTitle = webTitle;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getWebTitle() {
        return webTitle;
    }
}
