/*
 * Listener2 extension receiving name/value string events that can also close.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.Listener2;

public interface Callback2 extends Listener2{

	void onEvent(String name, String value);

	void close();

}
