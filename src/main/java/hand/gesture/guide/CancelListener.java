package hand.gesture.guide;

/** Told when a gesture guide is cancelled, with the tag of the guide. */
public interface CancelListener {
    void onCancel(String tag);
}
