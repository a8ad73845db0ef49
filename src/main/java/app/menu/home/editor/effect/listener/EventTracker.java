/*
 * Listener2 extension given a PazzleItem and a position, with per-position value updates.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.Listener2;
import app.cache.model.PazzleItem;

public interface EventTracker extends Listener2{

    void setItem(PazzleItem item);

    void setPosition(int position);

    void updateValue(int position, float imageSize, int adLoader);
}
