package app.vip.order;

/** A placeholder page the app's config may give the VIP page for a failed load: its layout and its reload and
 *  retry views. */
public interface BaseFragment {
    int getLayoutId();

    int getReloadId();

    int getRetryId();
}
