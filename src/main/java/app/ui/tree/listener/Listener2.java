/*
 * Empty marker interface; ClosableListener extends it.
 */
package app.ui.tree.listener;

public interface Listener2
{

}
