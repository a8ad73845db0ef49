/*
 * Closable listener contract exposing read and write access to FilterParams, plus dismissal.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.filter.model.FilterParams;

public interface AppConfig extends ClosableListener {

    FilterParams getParams();

    void setParams(FilterParams param);

    void dismiss();
}
