/*
 * Listener2 extended with close and dismissal callbacks.
 */
package app.ui.tree.listener;

public interface ClosableListener extends Listener2
{
    void close();

    void onDismissed();
}
