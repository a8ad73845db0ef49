/*
 * Closable listener contract taking an int function code with tracks, plus dismissal.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.common.util.strings.StringDecoder2;

public interface AdLogger extends ClosableListener {

    void dismiss();

    void log(int function, StringDecoder2[] tracks);
}
