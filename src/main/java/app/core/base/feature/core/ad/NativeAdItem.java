package app.core.base.feature.core.ad;

/** A native ad slot placed between the templates of the detail pager. */
public final class NativeAdItem {
    public final String id;

    public NativeAdItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
