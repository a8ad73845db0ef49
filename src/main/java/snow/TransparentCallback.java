package snow;

/** The template pager's ad loader callback; it lets every load event pass through unhandled. */
public final class TransparentCallback {
    public void onLoaded(String placement) {
    }

    public void onFailed(String placement) {
    }
}
