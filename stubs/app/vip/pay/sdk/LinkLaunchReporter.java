/* Stand-in for the pay SDK's link launch report (app.vip.pay.sdk, not served): the SDK's attribution service can't be
   had, so nothing is sent. */
package app.vip.pay.sdk;

public final class LinkLaunchReporter {
    public static final LinkLaunchReporter INSTANCE = new LinkLaunchReporter();

    public void launch(String url) {
    }
}
