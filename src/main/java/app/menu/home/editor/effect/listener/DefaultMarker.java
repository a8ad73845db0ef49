/*
 * Closable listener contract that takes a MarkerCallback through onHelper and can be dismissed.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.menu.home.editor.effect.download.marker.MarkerCallback;

public interface DefaultMarker extends ClosableListener {

     void onHelper(MarkerCallback callback);

     void dismiss();

}
