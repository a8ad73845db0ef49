/* Stand-in for the pay SDK's link helper (app.vip.pay.sdk, not served): a link is opened in the app's web page
   (snow.WebActivity2), as the app's own web page opener does. */
package app.vip.pay.sdk;

import app.sdk.device.AppFacade;
import snow.WebActivity2;

public final class LinkOpener {
    public static final LinkOpener INSTANCE = new LinkOpener();

    public void openUrl(String url) {
        WebActivity2.start(AppFacade.getContext(), url, 0, null, null);
    }
}
