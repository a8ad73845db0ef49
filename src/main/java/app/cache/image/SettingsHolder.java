package app.cache.image;

import app.cache.pages2.Page;
import app.ads.callbacks.VersionParser;
import app.core.startup.main.model.ItemDetails;

public final class SettingsHolder {

    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public static ItemDetails itemDetails;
    public static Page page;
    public static int retryCount;
    public static app.library.common.ui.request.RequestInfo requestInfo;

    public final app.library.common.ui.request.RequestInfo getRequestInfo() {
        return SettingsHolder.requestInfo;
    }

    public final void setRequestInfo(app.library.common.ui.request.RequestInfo requestInfo) {
        SettingsHolder.requestInfo = requestInfo;
    }

    public final ItemDetails getItemDetails() {
        return SettingsHolder.itemDetails;
    }

    public final void setItemDetails(ItemDetails itemDetails) {
        SettingsHolder.itemDetails = itemDetails;
    }

    public final Page getPage() {
        return SettingsHolder.page;
    }

    public final void setPage(Page page) {
        SettingsHolder.page = page;
    }

    public final int getRetryCount() {
        return SettingsHolder.retryCount;
    }

    public final void setRetryCount(int value) {
        SettingsHolder.retryCount = value;
    }

    /** The hint a result page passes on when it has nothing to show; none unless set. */
    public static String hint = "";

    public final String getHint() {
        return SettingsHolder.hint;
    }

    public final int parseVersion(String obj) {
        return obj != null ? VersionParser.parse(obj) : 0;
    }
}
