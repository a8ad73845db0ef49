package app.core.base.feature.core.listener;

/** Told when the item at a position (an ad slot closed by the user) is to leave the list. */
public interface ItemRemoveListener {
    void onRemove(int position);
}
